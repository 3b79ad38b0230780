/* Stand-in for the simulation framework's window element, written from the callers in this project. */
package org.colos.ejs.library.control.swing;

import java.awt.*;
import java.util.ArrayList;
import java.util.List;
import javax.swing.*;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** A window; its component is its content pane. It shows once setKeepHidden(false) is called, unless captured. */
public class ControlWindow extends ControlElement {
  private static final List<ControlWindow> waiting = new ArrayList<>();
  private final JFrame frame;
  private boolean captured;

  public ControlWindow() {
    super(new JFrame().getContentPane());
    frame = (JFrame) SwingUtilities.getWindowAncestor(getComponent());
    waiting.add(this);
  }

  /** While true no window shows; set to false, the windows built meanwhile show, but the captured ones. */
  public static void setKeepHidden(boolean hidden) {
    if (!hidden) for (ControlWindow window : waiting) if (!window.captured) window.show();
    waiting.clear();
  }

  /** The content, for a caller to place; the window itself stays hidden. */
  public JComponent capture() {
    captured = true;
    frame.setVisible(false);
    return (JComponent) frame.getContentPane();
  }

  private void show() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen > 0 && screen < screens.length) {
      Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
      frame.setLocation(bounds.x + frame.getX(), bounds.y + frame.getY());
    }
    frame.setVisible(true);
  }

  /** Sets "title", "size" ("w,h") or "location" ("x,y"), else the common properties. */
  @Override public ControlElement setProperty(String name, String value) {
    String[] pair = value.split(",");
    switch (name) {
      case "title": frame.setTitle(value); break;
      case "size": frame.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
      case "location": frame.setLocation(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
      default: return super.setProperty(name, value);
    }
    return this;
  }
}

/* Stand-in for the simulation framework's drawing panel, written from the callers in this project. */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A white panel on which drawables are placed, with a message at its top left ("TLmessage"). */
public class ControlDrawingPanel extends ControlElement {
  private final JLabel message = new JLabel();

  public ControlDrawingPanel() {
    super(new JPanel(null));
    getComponent().setBackground(Color.WHITE);
    add(new ControlElement(message), 5, 5, 250, 20);
  }

  /** Places the drawable's component at x, y with the given size; the drawables added first lie on top. */
  public void add(ControlElement drawable, int x, int y, int width, int height) {
    Component component = drawable.getComponent();
    component.setBounds(x, y, width, height);
    ((JPanel) getComponent()).add(component);
  }

  @Override public ControlElement setProperty(String name, String value) {
    if (!name.equals("TLmessage")) return super.setProperty(name, value);
    message.setText(value);
    return this;
  }
}

/* Stand-in for the simulation framework's two-state button, written from the callers in this project. */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** In state on it shows "imageOn" and a press runs actionOn; in state off "imageOff" and actionOff. A press flips it. */
public class ControlTwoStateButton extends ControlElement {
  private Icon imageOn, imageOff;
  private boolean on = true;

  public ControlTwoStateButton(Runnable actionOn, Runnable actionOff) {
    super(new JButton());
    ((JButton) getComponent()).addActionListener(e -> {
      boolean wasOn = on;
      setState(!on);
      (wasOn ? actionOn : actionOff).run();
    });
  }

  public void setState(boolean on) {
    this.on = on;
    ((JButton) getComponent()).setIcon(on ? imageOn : imageOff);
  }

  @Override public ControlElement setProperty(String name, String value) {
    if (name.equals("imageOn")) imageOn = icon(value);
    else if (name.equals("imageOff")) imageOff = icon(value);
    else return super.setProperty(name, value);
    setState(on);
    return this;
  }
}

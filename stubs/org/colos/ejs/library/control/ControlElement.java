/* Stand-in for the simulation framework's view element, written from the callers in this project. */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.net.URL;

import javax.swing.*;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlElement {
  private final Component component;

  public ControlElement(Component component) { this.component = component; }

  public Component getComponent() { return component; }

  /** Sets "text", "tooltip" or a button's "image"; returns this element, so calls chain. */
  public ControlElement setProperty(String name, String value) {
    switch (name) {
      case "text":
        if (component instanceof JLabel) ((JLabel) component).setText(value);
        else ((AbstractButton) component).setText(value);
        break;
      case "tooltip": ((JComponent) component).setToolTipText(value); break;
      case "image": ((AbstractButton) component).setIcon(icon(value)); break;
    }
    return this;
  }

  protected static Icon icon(String resource) {
    URL url = ResourceLoader.getResource(resource);
    return url == null ? null : new ImageIcon(url);
  }
}

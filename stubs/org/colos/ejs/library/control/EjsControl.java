/* Stand-in for the simulation framework's element registry, written from the callers in this project. */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

public class EjsControl {
  private static int defaultScreen;
  private final Map<String, ControlElement> elements = new HashMap<>();

  /** The screen on which the windows open. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public <T extends ControlElement> T addElement(String name, T element) {
    elements.put(name, element);
    return element;
  }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }
}

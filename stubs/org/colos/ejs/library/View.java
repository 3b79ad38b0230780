/* Stand-in for the simulation framework's view interface, written from the callers in this project. */
package org.colos.ejs.library;

public interface View {
  /** The named element's component; for a window, its content pane. */
  java.awt.Component getComponent(String name);
  /** Clears what the view collected. */
  void reset();
  /** Reads the model into the elements. */
  void update();
  /** Collects the data of the step just taken. */
  void collectData();
}

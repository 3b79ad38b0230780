/* Stand-in for the simulation framework's applet base, written from the callers in this project. */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Shows the content of the model's named window inside the applet; the window itself stays hidden. */
  public void captureWindow(Model model, String name) {
    getContentPane().add(((ControlWindow) ((EjsControl) model._getView()).getConfigurableElement(name)).capture());
    validate();
  }
}

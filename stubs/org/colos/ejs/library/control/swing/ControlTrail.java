/* Stand-in for the simulation framework's trail, written from the callers in this project. */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.jfree.data.xy.XYSeries;

/** A curve of the plotting panel that it is made for: it gains points and can be cleared. */
public class ControlTrail extends ControlElement {
  private final XYSeries points;

  public ControlTrail(ControlPlottingPanel panel) {
    super(null);
    points = new XYSeries(panel.data.getSeriesCount(), false);
    panel.data.addSeries(points);
  }

  public void addPoint(double x, double y) { points.add(x, y); }

  public void clear() { points.clear(); }
}

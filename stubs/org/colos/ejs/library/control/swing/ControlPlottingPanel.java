/* Stand-in for the simulation framework's plotting panel, handing the graph on to JFreeChart. */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.colos.ejs.library.control.ControlElement;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeriesCollection;

/** A graph of its trails: "titleX", "titleY", and "xFormat", "yFormat" in which a point's tool tip shows it. */
public class ControlPlottingPanel extends ControlElement {
  final XYSeriesCollection data = new XYSeriesCollection();
  private final XYPlot plot;
  private DecimalFormat xFormat = new DecimalFormat(), yFormat = new DecimalFormat();

  public ControlPlottingPanel() {
    super(new ChartPanel(ChartFactory.createXYLineChart(null, null, null, null, PlotOrientation.VERTICAL, false, true, false)));
    plot = ((ChartPanel) getComponent()).getChart().getXYPlot();
    plot.setDataset(data);
    ((NumberAxis) plot.getRangeAxis()).setAutoRangeIncludesZero(false);
  }

  @Override public ControlElement setProperty(String name, String value) {
    switch (name) {
      case "titleX": plot.getDomainAxis().setLabel(value); break;
      case "titleY": plot.getRangeAxis().setLabel(value); break;
      case "xFormat": xFormat = format(value); break;
      case "yFormat": yFormat = format(value); break;
      default: return super.setProperty(name, value);
    }
    plot.getRenderer().setDefaultToolTipGenerator(new StandardXYToolTipGenerator("{1}{2}", xFormat, yFormat));
    return this;
  }

  private static DecimalFormat format(String pattern) { return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT)); }
}

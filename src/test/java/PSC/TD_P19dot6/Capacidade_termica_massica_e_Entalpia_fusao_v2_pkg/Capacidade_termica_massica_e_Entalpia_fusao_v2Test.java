/*
 * JUnit 5 tests build the model as its main method would, then drive it by pressing and reading
 * the view's named components. Each test's model is stored in a field so that end() can close it.
 * end() then disposes every window, so tests do not see each other's frames. Some tests change
 * static state (look and feel, _sSwingView) and put it back before finishing.
 */
package PSC.TD_P19dot6.Capacidade_termica_massica_e_Entalpia_fusao_v2_pkg;

import static PSC.TD_P19dot6.Capacidade_termica_massica_e_Entalpia_fusao_v2_pkg.Capacidade_termica_massica_e_Entalpia_fusao_v2.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.WindowEvent;
import java.io.*;
import java.util.Arrays;
import javax.swing.*;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.jfree.chart.ChartPanel;
import org.jfree.data.xy.XYDataset;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Capacidade_termica_massica_e_Entalpia_fusao_v2Test {
  static { System.setProperty("org.osp.launcher", "true"); } // closing the main window must not end the tests
  static final String TITLE = "Capacidade Térmica Mássica e Entalpia de Fusão";
  Capacidade_termica_massica_e_Entalpia_fusao_v2 model;

  /**
   * Requires the common initialization to succeed before the model is built.
   */
  Capacidade_termica_massica_e_Entalpia_fusao_v2 start(String... args) {
    assertTrue(_common_initialization(args));
    return model = new Capacidade_termica_massica_e_Entalpia_fusao_v2(args);
  }

  @AfterEach void end() {
    // onExit disposes only the simulation's windows, so the loop below also closes the
    // description, host and test-made frames.
    if (model != null) model._simulation.onExit();
    for (Window window : Window.getWindows()) window.dispose();
  }

  Component get(String name) { return model._view.getComponent(name); }
  JFrame window(String name) { return (JFrame) SwingUtilities.getWindowAncestor(get(name)); }
  String text(String name) { return ((JLabel) get(name)).getText(); }
  /**
   * Component 0 of the drawing panel is the message label added when the panel is built, ahead of
   * the T label.
   */
  String message() { return ((JLabel) ((Container) get("drawingPanel")).getComponent(0)).getText(); }
  /**
   * The graph has a single trail, so series 0 is the run's curve.
   */
  XYDataset trail() { return ((ChartPanel) get("plottingPanel")).getChart().getXYPlot().getDataset(); }
  void press(String name) { ((AbstractButton) get(name)).doClick(); }
  /**
   * Counts visible frames that carry the main window's title. It is used to check that the main
   * window does not open on its own.
   */
  long shown() { return Arrays.stream(Window.getWindows()).filter(w -> w.isVisible() && w instanceof Frame && ((Frame) w).getTitle().equals(TITLE)).count(); }

  @Test void startShowsBothWindows() {
    start();
    assertEquals(TITLE, window("frame").getTitle());
    assertEquals(new Dimension(300, 300), window("frame").getSize());
    assertTrue(window("frame").isVisible() && window("plottingFrame").isVisible());
    assertEquals("Gráfico T=f(t)", window("plottingFrame").getTitle());
    assertEquals("T / K", ((ChartPanel) get("plottingPanel")).getChart().getXYPlot().getRangeAxis().getLabel());
    // Reads the three labels joined by spaces, as the model sets them before any step.
    assertEquals("T = 540.0 K 2400 W Tempo = 0.00 s", text("T") + " " + text("power") + " " + message());
  }

  @Test void playDrawsTheCurveAndPausesItselfAt16s() throws Exception {
    start();
    press("playPauseButton");
    Thread.sleep(1000);
    press("playPauseButton");
    double t = model.t;
    // Trail point i lies at t = 0.01(i + 1) s, so 20 frames of one step add about 0.2 s in one
    // second. The bounds allow for timer jitter.
    assertTrue(t > 0.1 && t < 0.25, "20 frames of one step a second: " + t);
    Thread.sleep(200);
    // Once paused, t must stay put.
    assertEquals(t, model.t);
    // At 1000 frames a second the rest of the run takes little time. The loop waits up to 300 ×
    // 100 ms for the model to stop itself.
    model._simulation.setFPS(1000);
    press("playPauseButton");
    for (int i = 0; i < 300 && model._simulation.isPlaying(); i++) Thread.sleep(100);
    // The play icon shows that the button went back to its not-playing state after the self-pause.
    assertTrue(((ImageIcon) ((JButton) get("playPauseButton")).getIcon()).getDescription().endsWith("play.gif"));
    assertEquals("Tempo = 16.01 s", message());
    XYDataset trail = trail();
    // Index 399 is the 400th point, at t = 4 s, and index 1199 is at t = 12 s. The temperature
    // near 620 K holds within 4 K over that span, then rises about 28 K by the end.
    assertEquals(4, trail.getXValue(0, 399), 1e-6);
    assertEquals(620, trail.getYValue(0, 399), 8);
    assertEquals(trail.getYValue(0, 399), trail.getYValue(0, 1199), 4);
    assertEquals(trail.getYValue(0, 1199) + 28, model.T, 5);
  }

  @Test void resetClearsTheRun() throws Exception {
    // Plays through the model rather than the button.
    start()._play();
    Thread.sleep(300);
    press("resetButton");
    assertEquals(0, trail().getItemCount(0));
    // Reset empties the trail and restores the starting texts.
    assertEquals("T = 540.0 K Tempo = 0.00 s", text("T") + " " + message());
    assertFalse(model._simulation.isPlaying());
  }

  @Test void descriptionShowsTheFourPages() {
    start();
    press("Descrição");
    // The description window is found by its width of 693 pixels. Its content pane's first
    // component is the tab pane.
    JTabbedPane tabs = (JTabbedPane) Arrays.stream(Window.getWindows()).filter(w -> w.isVisible() && w.getWidth() == 693)
        .findFirst().map(w -> ((JFrame) w).getContentPane().getComponent(0)).orElseThrow();
    assertEquals("[Apresentação, Descrição, Exploração, Ajuda]", Arrays.toString(new String[] {tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2), tabs.getTitleAt(3)}));
    // Tab index 2 is the "Exploração" page.
    assertTrue(((JEditorPane) ((JScrollPane) tabs.getComponentAt(2)).getViewport().getView()).getText().contains("19 200 J"));
  }

  @Test void startOptions() {
    _common_initialization(new String[] {"-_serverPort", "8000"});
    assertEquals(8000, _getServerPort());
    _common_initialization(new String[] {"-_serverPort", "x"});
    // A port that is not a number gives -1.
    assertEquals(-1, _getServerPort());
    _common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // Metal is restored so that later tests do not run under Nimbus.
    _common_initialization(new String[] {"-_lookAndFeel", "Metal"});
    try {
      start("-_noSwingView");
      assertFalse(window("frame").isVisible() || window("plottingFrame").isVisible());
    } finally { _sSwingView = true; }
  }

  @Test void closingTheMainWindowEndsTheRun() {
    start()._play();
    JFrame frame = window("frame");
    // With the launcher property set, the close handler ends the run without exiting the JVM.
    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    assertFalse(model._simulation.isPlaying() || frame.isDisplayable() || window("plottingFrame").isDisplayable());
  }

  @Test void setPageEnabledStopsTheEvolution() throws Exception {
    start()._setPageEnabled("Evol Page", false);
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The message for an unknown page goes to standard output, which is captured and then
    // restored.
    System.setOut(new PrintStream(printed));
    model._setPageEnabled("Other Page", true);
    System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out)));
    assertTrue(printed.toString().contains("Page not found: Other Page"));
    model._play();
    Thread.sleep(300);
    // With the evolution page disabled, playing advances nothing.
    assertEquals(0, model.t);
  }

  @Test void appletRunsInItsHost() throws Exception {
    // Each space-separated word is one name=value applet parameter.
    String code = "code=" + Capacidade_termica_massica_e_Entalpia_fusao_v2Applet.class.getName(), moodle = "moodle_upload_file=f ejsapp_id=1 user_id=2 context_id=3 language=pt";
    var applet = (Capacidade_termica_massica_e_Entalpia_fusao_v2Applet) host.AppletHost.start((code + " width=300 height=300 locale=pt username=u " + moodle).split(" "));
    model = (Capacidade_termica_massica_e_Entalpia_fusao_v2) applet._model;
    // The main window's content is moved into the applet, which is why no main frame is shown
    // while the graph window is.
    assertSame(applet.getContentPane(), get("frame").getParent());
    assertTrue(shown() == 0 && window("plottingFrame").isVisible());
    assertEquals(LocaleItem.getLocaleItem("pt"), model._simulation.getLocaleItem());
    assertNotNull(model._simulation.moodle);
    model.t = 5;
    applet._reset();
    assertEquals(0, model.t);
    Window window = SwingUtilities.getWindowAncestor(applet);
    window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
    assertFalse(window("plottingFrame").isDisplayable());
    // With the username and locale parameters left out, no Moodle connection is made even though
    // the Moodle parameters are given.
    assertNull(((LauncherApplet) host.AppletHost.start((code + " width=1 height=1 " + moodle).split(" ")))._simulation.moodle);
  }

  @Test void modelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame();
    // The model builds into a caller's frame, so no window with the main title opens.
    JComponent pane = getModelPane(new String[0], frame);
    frame.add(pane);
    frame.setVisible(true);
    assertEquals(0, shown());
    BorderLayout layout = (BorderLayout) pane.getLayout();
    JButton play = (JButton) ((Container) layout.getLayoutComponent(BorderLayout.SOUTH)).getComponent(0);
    play.doClick();
    Thread.sleep(300);
    play.doClick();
    // In the centre panel, component 0 is the message label and component 1 is the T label, which
    // has changed after about 300 ms of play.
    assertNotEquals("T = 540.0 K", ((JLabel) ((Container) layout.getLayoutComponent(BorderLayout.CENTER)).getComponent(1)).getText());
  }

  @Test void pageRegistryPrefersTheExactLocaleThenTheDefault() {
    _addHtmlPageInfo("key", "_default_", "default", "d.html");
    _addHtmlPageInfo("key", "en_GB", "english", "e.html");
    _addHtmlPageInfo("bad", "not a locale", "bad", "b.html");
    // An exact locale match wins. "pt" has no page, so it falls back to "_default_".
    assertEquals("english", _getHtmlPageClassInfo("key", LocaleItem.getLocaleItem("en_GB")).getTitle());
    assertEquals("default", _getHtmlPageClassInfo("key", LocaleItem.getLocaleItem("pt")).getTitle());
    // A key registered under an unreadable locale is not found.
    assertNull(_getHtmlPageClassInfo("bad", LocaleItem.getLocaleItem("_default_")));
    assertNull(_getHtmlPageClassInfo("unknown", null));
  }

  @Test void everyListedResourceExists() {
    // The resource path is given as the failure message, so a missing file is named.
    for (String resource : _getEjsResources()) assertNotNull(getClass().getResource(resource), resource);
  }
}

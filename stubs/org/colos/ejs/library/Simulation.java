/* Stand-in for the simulation framework's simulation base, written from the callers in this project. */
package org.colos.ejs.library;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.swing.*;
import javax.swing.Timer;

import org.colos.ejs.library.utils.*;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(0, e -> step());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Dimension> descriptionPages = new LinkedHashMap<>();
  private JFrame descriptionWindow;

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  /** The framework's own paths and mode: nothing here reads them. */
  public static void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }

  /** Keeps the view; closing the main window ends the run, and the program unless in launcher mode. */
  public void setView(View view) {
    this.view = view;
    SwingUtilities.getWindowAncestor(view.getComponent(getMainWindow())).addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) {
        onExit();
        if (!OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
  }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return timer.isRunning(); }

  public void play() { timer.start(); view.update(); }
  public void pause() { timer.stop(); view.update(); }

  public void reset() {
    timer.stop();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
      view.collectData();
    }
    view.update();
  }

  /** Options of the start are read by the model; none is left for the simulation. */
  public void processArguments(String[] args) { }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    if (visible) descriptionPages.put(name, new Dimension(width, height));
  }

  /** Builds the description window: a tab per page, in the order added, with the model's page for the locale. */
  public void recreateDescriptionPanel() {
    if (descriptionWindow != null) descriptionWindow.dispose();
    descriptionWindow = new JFrame();
    JTabbedPane tabs = new JTabbedPane();
    for (Map.Entry<String, Dimension> page : descriptionPages.entrySet()) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.getKey(), localeItem);
      if (info == null) continue;
      JEditorPane pane = new JEditorPane("text/html", readPage(info.getResource()));
      pane.setEditable(false);
      tabs.addTab(info.getTitle(), new JScrollPane(pane));
      descriptionWindow.setSize(page.getValue());
    }
    descriptionWindow.add(tabs);
  }

  private static String readPage(String resource) {
    URL url = ResourceLoader.getResource(resource);
    if (url == null) return "Not found: " + resource;
    try (InputStream in = url.openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException exc) {
      return exc.toString();
    }
  }

  public void showDescription(boolean show) { descriptionWindow.setVisible(show); }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean updating) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void setEnded() { timer.stop(); }

  /** Ends the run: frees the model and disposes the windows of the simulation. */
  public void onExit() {
    model._freeMemory();
    for (String name : getWindowsList()) {
      Window window = SwingUtilities.getWindowAncestor(view.getComponent(name));
      if (window != null) window.dispose();
    }
    if (descriptionWindow != null) descriptionWindow.dispose();
  }
}

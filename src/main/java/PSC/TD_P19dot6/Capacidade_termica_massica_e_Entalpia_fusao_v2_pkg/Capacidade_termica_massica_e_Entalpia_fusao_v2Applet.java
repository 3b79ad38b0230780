/*
 * Applet entry point. Before any instance exists, a static block turns off four optional OSP
 * tools. init then adds resource search paths, registers the same four description pages as the
 * application path, builds the model, keeps its simulation and view, and finally tries to set up
 * the Moodle link. _reset and _initialize forward to the model, and stop runs the simulation's
 * exit handling.
 */
package PSC.TD_P19dot6.Capacidade_termica_massica_e_Entalpia_fusao_v2_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * Applet version of the model
 */ 
public class Capacidade_termica_massica_e_Entalpia_fusao_v2Applet extends LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; 
    org.opensourcephysics.display.OSPRuntime.loadVideoTool = false; 
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false; 
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false; 
  }

  /** Initializes the applet */
  public void init() {
    super.init();

    // Adds three search paths: a classpath-style one, one relative to the applet's code base, and
    // a plain relative one.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/PSC/TD_P19dot6/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"PSC/TD_P19dot6/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("PSC/TD_P19dot6/");
    // Add the info for the HTML pages
    Capacidade_termica_massica_e_Entalpia_fusao_v2._addHtmlPageInfo("Apresentação", "_default_", "Apresentação", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_1.html");
    Capacidade_termica_massica_e_Entalpia_fusao_v2._addHtmlPageInfo("Descrição", "_default_", "Descrição", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_2.html");
    Capacidade_termica_massica_e_Entalpia_fusao_v2._addHtmlPageInfo("Exploração", "_default_", "Exploração", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_3.html");
    Capacidade_termica_massica_e_Entalpia_fusao_v2._addHtmlPageInfo("Ajuda", "_default_", "Ajuda", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_4.html");
    // Load the model
    if (getParentFrame()!=null) {
      _model = new Capacidade_termica_massica_e_Entalpia_fusao_v2("frame",getParentFrame(),getCodeBase(),this,null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new Capacidade_termica_massica_e_Entalpia_fusao_v2(null,null,getCodeBase(),this,null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Comes last because it needs _simulation, which exists only after the model is built.
    _simulation.initMoodle();
  }

  /** Resets the applet */
  public void _reset() {
    _model._reset (); 	
  }

  /** Initializes the model */
  public void _initialize() {
    _model._initialize (); 	
  }

  /** Stops the applet */
  public void stop() {
    _model.getSimulation().onExit();
  }

}

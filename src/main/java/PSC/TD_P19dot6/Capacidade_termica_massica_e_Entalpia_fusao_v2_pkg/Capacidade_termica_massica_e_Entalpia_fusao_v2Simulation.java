/*
 * Ties the model to its view and to the EJS run loop. The constructor sets the code base and
 * model, creates the view and stores it back into the model, sets 20 frames per second, resets
 * without autoplay, and registers the four description pages at 693 by 326. The locale comes from
 * the applet's "locale" parameter when present, otherwise from the current setting. setViewLocale
 * applies the Portuguese titles, sizes, tooltips and icons to named view elements, and initMoodle
 * adds a Moodle connection only when the applet supplies all its parameters.
 */
package PSC.TD_P19dot6.Capacidade_termica_massica_e_Entalpia_fusao_v2_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class Capacidade_termica_massica_e_Entalpia_fusao_v2Simulation extends Simulation {
    
  /**
   * Kept so setViewLocale can look up view elements by name.
   */
  private Capacidade_termica_massica_e_Entalpia_fusao_v2View mMainView;

  public Capacidade_termica_massica_e_Entalpia_fusao_v2Simulation(Capacidade_termica_massica_e_Entalpia_fusao_v2 _model, String _name, java.awt.Frame _frame, java.net.URL _url, boolean _autoplay) {
   	// Initialize the video util
	videoUtil = new VideoUtil ();
	try{
		// Any exception while reading the property counts as not running under EJS.
		setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
	}catch(Exception exc) { setUnderEjs(false); }
    
    setCodebase(_url);
    setModel (_model);
    // Makes the model refer to this simulation while the view is still being built, before the
    // model constructor's own assignment runs.
    _model._simulation = this;
    
    // Create the view
    mMainView = new Capacidade_termica_massica_e_Entalpia_fusao_v2View(this,_name, _frame);
    _model._view = mMainView;
    setView(_model._view);
    // Applet case only: the window named "frame" is captured into the applet, so this name must
    // match getMainWindow and the name the applet passes.
    if (_model._isApplet()) { // capture the window in the applet
      _model._getApplet().captureWindow (_model,"frame");
    }
    setFPS (20);
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off and reset once; _autoplay only decides whether autoplay is
    // turned off before or after the reset.
    if (_autoplay) {setAutoplay(false);reset();}
    else {reset();setAutoplay(false);}
	// Page names must match the keys registered with _addHtmlPageInfo.
	addDescriptionPage("Apresentação", 693, 326, true);
	addDescriptionPage("Descrição", 693, 326, true);
	addDescriptionPage("Exploração", 693, 326, true);
	addDescriptionPage("Ajuda", 693, 326, true);
    recreateDescriptionPanel();
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem (LocaleItem.getLocaleItem (_model._getApplet().getParameter("locale")),false);
    } else {
      setLocaleItem (getLocaleItem(),false);
    }
  } // end of constructor

  /**
   * Both names must exist as windows in the view; "frame" is also the main window.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add ("frame");  
    list.add ("plottingFrame");  
    return list;
  }

  public String getMainWindow() {
    return "frame";
  }

  protected void setViewLocale() {
    mMainView.getConfigurableElement("frame").setProperty("title", "Capacidade Térmica Mássica e Entalpia de Fusão").setProperty("size", "300,300");
    mMainView.getConfigurableElement("drawingPanel");
    mMainView.getConfigurableElement("tank");
    mMainView.getConfigurableElement("shape");
    mMainView.getConfigurableElement("T");
    mMainView.getConfigurableElement("power").setProperty("text", "2400 W");
    mMainView.getConfigurableElement("plottingFrame").setProperty("title", "Gráfico T=f(t)").setProperty("size", "550,342");
    mMainView.getConfigurableElement("plottingPanel").setProperty("titleX", "tempo / s").setProperty("titleY", "T / K").setProperty("xFormat", "t = 0.00 s ").setProperty("yFormat", " T = 0.0 K");
    mMainView.getConfigurableElement("trail");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip", "Iniciar / Pausar a simulação").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reiniciar a simulação");
    mMainView.getConfigurableElement("Descrição").setProperty("text", "Descrição").setProperty("tooltip", "Descrição da simulação");
    super.setViewLocale ();
  }

  public LauncherApplet initMoodle(){
	LauncherApplet applet=super.initMoodle();

	// All six parameters must be present. If any is missing, or there is no applet, moodle is left
	// untouched and the applet is returned as is, possibly null.
	if (applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null
			&& applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && applet.getParameter("language")!=null	
			&& applet.getParameter("username")!=null){
		moodle = new MoodleConnection(applet,this);
	}
	
	return applet;
  }
}

/*
 * Runs a one-variable heating simulation. Each step advances time t by dt and updates temperature
 * T in three phases: it rises at P/cs before t1, holds with small noise between t1 and t2, then
 * rises at P/cl until the run pauses at t = 16. The class also holds static launch setup: argument
 * parsing, resource search paths and a key-to-page registry for the description pages. A
 * constructor builds the companion Simulation object, which creates the View and writes both back
 * into the public _simulation and _view fields. The library then calls _resetModel,
 * _initializeModel and repeated _stepModel, and the button methods route to _play, _pause and
 * _reset.
 */
package PSC.TD_P19dot6.Capacidade_termica_massica_e_Entalpia_fusao_v2_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public class Capacidade_termica_massica_e_Entalpia_fusao_v2 extends Model {
  static {
    __translatorUtil = new TranslatorUtil();
  }
  static public boolean _sSwingView = true;  // can be turned to false by an "-_noSwingView" argument 
  static public int _sServerPort = -1;  // can be set by a "-_serverPort" argument 
  static public int _getServerPort() { return _sServerPort; }
  public Capacidade_termica_massica_e_Entalpia_fusao_v2Simulation _simulation = null;
  public Capacidade_termica_massica_e_Entalpia_fusao_v2View _view = null;
  public Capacidade_termica_massica_e_Entalpia_fusao_v2 _model = this;
	
  /**
   * Static, so every instance and the applet share it: maps a page key to the set of pages
   * registered for it under different locales.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  /**
   * Creates the set for a new key lazily, so the key becomes known even when localeStr resolves to
   * no LocaleItem and nothing is added.
   */
  public static void _addHtmlPageInfo (String key, String localeStr, String title, String resource) {
    // Recover the localized pages for "key"
    Set<HtmlPageInfo> localizedPages = __htmlPagesMap.get(key);
    if (localizedPages==null) {
    	localizedPages =  new HashSet<HtmlPageInfo>();
    	__htmlPagesMap.put(key, localizedPages);
    }
    // Look for a given locale
    LocaleItem locale = LocaleItem.getLocaleItem(localeStr);
    if (locale!=null) localizedPages.add(new HtmlPageInfo (locale, title, resource));
  }
	
  /**
   * Returns the first page whose locale equals the requested one. Otherwise it returns the last
   * default-locale page seen, or null if the key was never registered or has no default page.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String key, LocaleItem locale) {
    Set<HtmlPageInfo> localizedPages = __htmlPagesMap.get(key);
    if (localizedPages==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo htmlPageInfo : localizedPages) {
    	if (htmlPageInfo.getLocaleItem().isDefaultItem()) defaultPage = htmlPageInfo;
    	if (htmlPageInfo.getLocaleItem().equals(locale)) return htmlPageInfo;
    }
    return defaultPage;
  }

  public HtmlPageInfo _getHtmlPageInfo (String key, LocaleItem locale) { return _getHtmlPageClassInfo(key,locale); }

  /**
   * Returns the name of the model (ejs file)
   */
  static public String _getEjsModel() {
    return "/PSC/TD_P19dot6/Capacidade termica massica_e_Entalpia fusao_v2.ejs";
  }

  /**
   * Returns the name of the "directory path" of the model 
   * It is used by the ResourceLoader as a "root" to find the resources
   */
  static public String _getModelDirectory() {
    return "PSC/TD_P19dot6/";
  }

  /**
   * Returns the preferred dimension for the applet version
   */
  static public java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(300,300);
  }

  /**
   * Returns the resources used by the model
   */
  static public Set<String> _getEjsResources () {
	Set<String> resources = new HashSet<String>();
	resources.add("/PSC/M_E5dot1/ejs.jpg");
	resources.add("/PSC/TD_P19dot6/Creative_Commons_logo.png");
	resources.add("/PSC/M_E5dot1/logo_FCup_Banred.jpg");
	resources.add("/PSC/M_E5dot1/fundo branco.png");
	resources.add("/PSC/TD_P19dot6/logo_simulacao.png");
	resources.add("/PSC/TD_P19dot6/logo_aprovacao.jpg");
	resources.add("/PSC/M_E5dot1/IFIMUP_IN.png");

	return resources;
  }

  /**
   * Scans the arguments once. -_lookAndFeel and -_serverPort read the next argument by advancing
   * i, so their values are never tested as flags. A non-numeric port is caught and leaves
   * _sServerPort at -1. After the scan it sets the search path and library path, registers the
   * four description pages, and returns true.
   */
  public static boolean _common_initialization (String[] _arguments) {
    String _theLookAndFeel = null;
    boolean _theDecorated = true;
    if (_arguments!=null) {
      for (int i=0; i<_arguments.length; i++) {
        if (_arguments[i].equals("-_lookAndFeel")) _theLookAndFeel =_arguments[++i];
        else if (_arguments[i].equals("-_decorateWindows")) _theDecorated = true;
        else if (_arguments[i].equals("-_doNotDecorateWindows")) _theDecorated = false;
        else if (_arguments[i].equals("-_noSwingView")) _sSwingView = false;
        else if (_arguments[i].equals("-_serverPort")) {
          try {
          _sServerPort = Integer.parseInt(_arguments[++i]);
          } catch (Exception exc) { _sServerPort = -1; exc.printStackTrace(); }
         }
      }
    }
    // The decoration flag only takes effect together with a look and feel; without -_lookAndFeel
    // it is ignored.
    if (_theLookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_theDecorated,_theLookAndFeel);

    /** Add the search path */
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("PSC/TD_P19dot6/");
	boolean _isDebug = false;
	boolean _ejsPathSet = false;
	try{
    _isDebug = "true".equals(java.lang.System.getProperty("org.osp.launcher"));
    if (_isDebug) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
	}catch(Exception exc) { /* Do nothing */ }
	try{
    // This reassigns _isDebug, so only the osp_ejs property decides it. When that property is set,
    // the library path is set here and the later fallback call is skipped.
    _isDebug = (java.lang.System.getProperty("osp_ejs")!=null);
    if (_isDebug) {
    	org.colos.ejs.library.Simulation.setPathToLibrary("/Applications/EjsS_5.3/bin/config/");
    	_ejsPathSet=true;
    }
	}catch(Exception exc) { _ejsPathSet = false; }

	/** Set the default screen */
	try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(java.lang.System.getProperty("screen"))); } catch(Exception e){ /* Do nothing */ }
	
	/** Set the pathToLibrary */
	if (!_ejsPathSet) org.colos.ejs.library.Simulation.setPathToLibrary("/Applications/EjsS_5.3/bin/config/");
 
    // All four pages use the "_default_" locale. Their keys must match the names passed to
    // addDescriptionPage in the simulation class.
    _addHtmlPageInfo("Apresentação", "_default_", "Apresentação", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_1.html");
    _addHtmlPageInfo("Descrição", "_default_", "Descrição", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_2.html");
    _addHtmlPageInfo("Exploração", "_default_", "Exploração", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_3.html");
    _addHtmlPageInfo("Ajuda", "_default_", "Ajuda", "./Capacidade_termica_massica_e_Entalpia_fusao_v2_Intro_4.html");
    return true;
  } // end common_initialization
  

  /**
   * Enables the model to be run as an application
   * @param _arguments String[] command-line arguments
   */ 
  static public void main(String[] _arguments) {
    if (!_common_initialization(_arguments)) {
    	if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
    	else System.exit(-1);
    }
    // Construction alone starts the application, since the constructor builds the simulation and
    // its view.
    new Capacidade_termica_massica_e_Entalpia_fusao_v2(_arguments);
  }

  /**
   * Returns the simulation component for external use (e.g. JSP)
   * @param _arguments String[] simulation arguments
   * @param _frame javax.swing.JFrame
   */
  static public javax.swing.JComponent getModelPane(String[] _arguments, javax.swing.JFrame _frame) {
    if (!_common_initialization(_arguments)) return null;
    // The window name "frame" lets the main window be fetched back from the view by that name and
    // returned for embedding.
    Capacidade_termica_massica_e_Entalpia_fusao_v2 model = new Capacidade_termica_massica_e_Entalpia_fusao_v2("frame",_frame,null,null,_arguments, true);
    return (javax.swing.JComponent) model._getView().getComponent("frame");    
  }


  public Capacidade_termica_massica_e_Entalpia_fusao_v2 () { this(null,null,null,null,null,false); }

  public Capacidade_termica_massica_e_Entalpia_fusao_v2 (String[] args) { this(null,null,null,null,args, true); }

  /** Constructor for external simulations (e.g. JSP) */
  public Capacidade_termica_massica_e_Entalpia_fusao_v2 (final String _windowName, final java.awt.Frame _frame, final java.net.URL _codeBase, final LauncherApplet _applet, final String[] _arguments, final boolean _autoplayFirst) {
    // Control windows stay hidden while the simulation and view are built. They are released only
    // when the Swing view is enabled, so -_noSwingView leaves them hidden.
    ControlWindow.setKeepHidden(true);

    __theArguments = _arguments;
    __theApplet = _applet;
    java.text.NumberFormat _currentNumberFormat = java.text.NumberFormat.getInstance();
    if (_currentNumberFormat instanceof java.text.DecimalFormat) {
    	java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat) _currentNumberFormat).getDecimalFormatSymbols();
    	_symbols.setDecimalSeparator('.');
    	((java.text.DecimalFormat) _currentNumberFormat).setDecimalFormatSymbols(_symbols);
    }

    // The Simulation constructor assigns _simulation and _view on this object, so _getView returns
    // the view only after this line.
    _simulation = new Capacidade_termica_massica_e_Entalpia_fusao_v2Simulation (this,_windowName,_frame,_codeBase,_autoplayFirst);
    _simulation.processArguments(_arguments);
    if (_sSwingView) ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel() {  return _getEjsModel(); }
  public Set<String> _getClassEjsResources() {  return _getEjsResources(); }

  public String _getClassModelDirectory() {  return _getModelDirectory(); }

  public View _getView() {  return _view; }

  public Simulation _getSimulation() {  return _simulation; }

  /**
   * Combined with setStepsPerDisplay and 20 FPS in the simulation class, each frame advances one
   * step of dt = 0.01 s, so the 16 s run spans about 1600 steps.
   */
  public int _getPreferredStepsPerDisplay() {  return 1; }

  /**
   * Restores the same values as the field initializers. r and fr are not reset because _evolution1
   * recomputes them before each use.
   */
  public void _resetModel() {
    // reset the variables
    _isEnabled_evolution1 = true;
    P = 2400.0;
    cs = 120.0;
    cl = 340.0;
    T = 540.0;
    t = 0.0;
    dt = 0.01;
    t1 = 4.0;
    t2 = 12.0;
  }

  public void _initializeSolvers () {}

  public void _initializeModel () {
    // initialize the control flags
    __shouldBreak = false;
    _initializeSolvers();
  }

  public void _automaticResetSolvers () {}

  public void _resetSolvers () {}

  public void _stepModel () {
    // initialize the control flags
    __shouldBreak = false;

    // The evolution page can be switched off with _setPageEnabled("Evol Page", false), after which
    // steps leave t and T unchanged.
    if (_isEnabled_evolution1) _evolution1();

    if (__shouldBreak) return;
  } // end stepModel method

  public void _updateModel () {
    // initialize the control flags
    __shouldBreak = false;

  } // end updateModel method

  public void _readFromViewAfterUpdate () {
  }

  public void _freeMemory () {

    getSimulation().setEnded();
    // free the memory (variables, solvers, frames, references, etc.)
    java.lang.System.gc();
  }

  /**
   * Gives the library the model time t, not wall-clock time.
   */
  protected double _getRealTime() { return t;  } 


// Declaration of the variables
  public double P = 2400.0;
  public double cs = 120.0;
  public double cl = 340.0;
  public double T = 540.0;
  public double t = 0.0;
  public double dt = 0.01;
  public double t1 = 4.0;
  public double t2 = 12.0;
  /**
   * Noise added to T in a step, drawn uniformly from [-fr, fr).
   */
  public double r;
  /**
   * Noise amplitude for the current phase: 0.18, 0.05 or 0.1.
   */
  public double fr;

  private boolean _isEnabled_evolution1 = true;
  public void _setPageEnabled(String page, boolean value) {
    boolean _foundPage = false;
    if ("Evol Page".equals(page)) {
      _foundPage = true;
      _isEnabled_evolution1 = value;
    }
    // An unknown page name only prints a warning and changes no state.
    if (!_foundPage) java.lang.System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }

  public void _evolution1 () {
    // Time advances before the phase tests, so the first step already sees t = 0.01.
    t = t+dt;
    // First phase: P*dt/cs = 2400*0.01/120 = 0.2 K per step, plus noise of up to ±0.18 K. About
    // 400 steps raise T from 540 K to roughly 620 K on average.
    if (t<t1) {
      fr = 0.18;
      r = Math.random()*fr*2-fr;
      T = T+P*dt/cs+r;
    }
    // Between t1 and t2 no heater term is added, only up to ±0.05 K of noise, so T stays near its
    // value at t1.
    if (t>=t1 & t<=t2) {
      fr = 0.05;
      r = Math.random()*fr*2-fr;
      T = T+r;
    } else if (t>t2) {
      fr = 0.1;
      r = Math.random()*fr*2-fr;
      if (t<16) {
        T = T+P*dt/cl+r;
      } else {
        // Once t reaches 16 s, T is left unchanged and the run pauses. The noise r is still drawn
        // but not applied.
        _pause();
      }
    }
  }

  public String _method_for_drawingPanel_TLmessage () {
    // Label text with t to two decimals, in seconds; the next method shows T to one decimal in
    // kelvin.
    return "Tempo = "+_format( t,  "0.00") + " s";
  }

  public String _method_for_T_text () {
    return "T = "+_format( T,  "0.0") + " K";
  }

  /**
   * Play and pause share one two-state button: the On action starts the run and the Off action
   * below pauses it.
   */
  public void _method_for_playPauseButton_actionOn () {
  _play();
  }

  public void _method_for_playPauseButton_actionOff () {
  _pause();
  }

  public void _method_for_resetButton_action () {
  _reset();
  }

  public void _method_for_Descrição_action () {
_view.showDescription(true);
  }

}

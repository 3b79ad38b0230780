/*
 * Builds two windows from named elements and links them to the model. The frame window holds a
 * drawing panel (temperature label, sample, tank, power label) in its centre and the play/pause,
 * reset and description buttons along its bottom. The plottingFrame window holds the T(t) graph.
 * The buttons call the model's methods, and update() copies the model's texts into the labels.
 * collectData() adds one (t, T) point to the trail after each step, and reset() clears that trail.
 */
package PSC.TD_P19dot6.Capacidade_termica_massica_e_Entalpia_fusao_v2_pkg;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTrail;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * The view: the window "frame" with the sample in its container and the buttons, and the window
 * "plottingFrame" with the graph T(t).
 */
class Capacidade_termica_massica_e_Entalpia_fusao_v2View extends EjsControl implements View {
  private Capacidade_termica_massica_e_Entalpia_fusao_v2Simulation _simulation;
  private Capacidade_termica_massica_e_Entalpia_fusao_v2 _model;
  private ControlDrawingPanel drawingPanel;
  /**
   * Label whose text update() replaces with the model's temperature text.
   */
  private ControlElement T;
  private ControlTrail trail;
  private ControlTwoStateButton playPauseButton;

  /** The window named _replaceName is not opened: its content is for the caller. */
  public Capacidade_termica_massica_e_Entalpia_fusao_v2View (Capacidade_termica_massica_e_Entalpia_fusao_v2Simulation _sim, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    _simulation = _sim;
    // The cast requires the simulation to hold this program's model, and it must run before
    // createControl, whose button handlers are bound to _model.
    _model = (Capacidade_termica_massica_e_Entalpia_fusao_v2) _sim.getModel();
    // createControl must come first, because capture() looks the window up by the name
    // createControl registered. _replaceName must therefore be "frame" or "plottingFrame", since
    // any other element fails the ControlWindow cast.
    createControl();
    if (_replaceName!=null) ((ControlWindow) getConfigurableElement(_replaceName)).capture();
  }

  private void createControl() {
    // The window's component is its content pane, which Swing gives a BorderLayout. The drawing
    // panel goes in CENTER and the buttons in SOUTH, where the tests look for them.
    JPanel frame = (JPanel) addElement("frame", new ControlWindow()).setProperty("location", "0,0").getComponent();
    drawingPanel = addElement("drawingPanel", new ControlDrawingPanel());
    T = addElement("T", new ControlElement(new JLabel()));
    // Arguments are x, y, width and height in pixels. The drawables added earlier are painted over
    // the later ones, so the sample covers the tank.
    drawingPanel.add(T, 105, 40, 100, 20);
    // The sample spans x 105..195 and y 125..180, which lies inside the tank's walls (89..211
    // across, bottom wall starting at 181), so it rests on the tank's floor.
    drawingPanel.add(addElement("shape", new ControlElement(box(new Color(230, 140, 60), 1))), 105, 125, 90, 55);
    drawingPanel.add(addElement("tank", new ControlElement(box(null, 4))), 85, 70, 130, 115);
    // y 190 puts the power label just under the tank, whose outer edge ends at 70 + 115 = 185.
    drawingPanel.add(addElement("power", new ControlElement(new JLabel())), 128, 190, 60, 20);
    frame.add(drawingPanel.getComponent(), BorderLayout.CENTER);

    JPanel buttonsPanel = (JPanel) addElement("buttonsPanel", new ControlElement(new JPanel())).getComponent();
    // Pressed in state on, the button runs actionOn, and in state off it runs actionOff. update()
    // sets the state from whether the simulation is playing.
    playPauseButton = addElement("playPauseButton", new ControlTwoStateButton(_model::_method_for_playPauseButton_actionOn, _model::_method_for_playPauseButton_actionOff));
    JButton resetButton = new JButton();
    resetButton.addActionListener(e -> _model._method_for_resetButton_action());
    JButton descricao = new JButton();
    descricao.addActionListener(e -> _model._method_for_Descrição_action());
    // The order of adding fixes the order left to right: play, reset, description. The tests take
    // component 0 of SOUTH as the play button.
    buttonsPanel.add(playPauseButton.getComponent());
    buttonsPanel.add(addElement("resetButton", new ControlElement(resetButton)).getComponent());
    buttonsPanel.add(addElement("Descrição", new ControlElement(descricao)).getComponent());
    frame.add(buttonsPanel, BorderLayout.SOUTH);

    // x 310 places the graph window just right of the 300-pixel-wide main window.
    JPanel plottingFrame = (JPanel) addElement("plottingFrame", new ControlWindow()).setProperty("location", "310,0").getComponent();
    ControlPlottingPanel plottingPanel = addElement("plottingPanel", new ControlPlottingPanel());
    // Building the trail on plottingPanel makes its points appear in that graph.
    trail = addElement("trail", new ControlTrail(plottingPanel));
    plottingFrame.add(plottingPanel.getComponent(), BorderLayout.CENTER);
  }

  /** A filled box, or with no fill a container open at its top. */
  private static JPanel box(Color fill, int wall) {
    JPanel box = new JPanel();
    box.setOpaque(fill!=null);
    box.setBackground(fill);
    // The matte border takes top, left, bottom and right widths. box(null, 4) gives 0, 4, 4, 4: an
    // unfilled container with no top edge, drawn transparent so the drawing panel shows through.
    box.setBorder(BorderFactory.createMatteBorder(fill==null ? 0 : wall, wall, wall, wall, Color.DARK_GRAY));
    return box;
  }

  /**
   * Called after each frame, play, pause and initialize.
   */
  public void update() {
    drawingPanel.setProperty("TLmessage", _model._method_for_drawingPanel_TLmessage());
    T.setProperty("text", _model._method_for_T_text());
    // The state is the inverse of isPlaying, so the button offers "play" whenever the timer has
    // stopped, including when the model pauses itself. The next press then runs the matching
    // action.
    playPauseButton.setState(!_simulation.isPlaying());
  }

  /**
   * Runs once per model step rather than once per frame, reading t and T after _updateModel.
   */
  public void collectData() { trail.addPoint(_model.t, _model.T); }

  /**
   * Clears only the graph. The labels are refreshed by the update() that initialize runs next.
   */
  public void reset() { trail.clear(); }

  public void showDescription(boolean show) { _simulation.showDescription(show); }
}

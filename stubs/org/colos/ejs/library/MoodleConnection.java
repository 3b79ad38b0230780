/* Stand-in for the link to a Moodle server: no server is reached and no network is used. */
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}

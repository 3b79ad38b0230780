/* Stand-in for a browser's applet plug-in. Its arguments are an applet tag's name=value parameters: code, width, height and the applet's own. */
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class AppletHost {
  public static void main(String[] args) throws ReflectiveOperationException { start(args); }

  /** Places the applet in a window, calls init() and start(), and stop() when the window closes. */
  public static JApplet start(String... args) throws ReflectiveOperationException {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    JApplet applet = (JApplet) Class.forName(parameters.get("code")).getDeclaredConstructor().newInstance();
    URL codeBase = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.setPreferredSize(new Dimension(Integer.parseInt(parameters.get("width")), Integer.parseInt(parameters.get("height"))));
    JFrame window = new JFrame(parameters.get("code"));
    window.add(applet);
    window.pack();
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) { applet.stop(); }
    });
    applet.init();
    applet.start();
    window.setVisible(true);
    return applet;
  }
}

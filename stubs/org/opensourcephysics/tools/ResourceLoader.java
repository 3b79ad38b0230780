/* Stand-in for the physics library's resource loader, written from the callers in this project. */
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /** An absolute name on the class path; a relative one through the search paths, on the class path or as a URL. */
  public static URL getResource(String name) {
    if (name.startsWith("/")) return ResourceLoader.class.getResource(name);
    name = name.replaceFirst("^\\./", "");
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getResource((path.startsWith("/") ? "" : "/") + path + name);
      if (url == null) {
        try {
          url = new URL(path + name);
          url.openStream().close();
        } catch (IOException exc) {
          url = null;
        }
      }
      if (url != null) return url;
    }
    return null;
  }
}

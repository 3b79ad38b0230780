/* Stand-in for the simulation framework's video tool: nothing here calls more than its constructor. */
package org.colos.ejs.library.utils;

public class VideoUtil { }

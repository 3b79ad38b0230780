/* Stand-in for the simulation framework's translation tool: nothing here calls more than its constructor. */
package org.colos.ejs.library.utils;

public class TranslatorUtil { }

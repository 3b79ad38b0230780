/* Stand-in for the simulation framework's description page record, written from the callers in this project. */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, resource;

  public HtmlPageInfo(LocaleItem localeItem, String title, String resource) {
    this.localeItem = localeItem;
    this.title = title;
    this.resource = resource;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public String getTitle() { return title; }
  public String getResource() { return resource; }
}

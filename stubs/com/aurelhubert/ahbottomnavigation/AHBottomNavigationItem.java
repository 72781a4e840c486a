/*
 * Stand-in for AHBottomNavigation's tab item (the library is not served): a title and an icon
 * resource. Only the members the project calls.
 */
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
  private final String title;
  private final int resource;

  public AHBottomNavigationItem(String title, int resource) {
    this.title = title;
    this.resource = resource;
  }

  public String getTitle() {
    return title;
  }

  public int getResource() {
    return resource;
  }
}

/*
 * Stand-in for the AHBottomNavigation bar (2.3.4 is not served; 2.2.0 needs the pre-AndroidX
 * support library): a plain view that keeps the look it is given. Only the members the project
 * calls.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AHBottomNavigation extends FrameLayout {
  private boolean forceTint;
  private int notificationBackgroundColor;
  private int accentColor;
  private int defaultBackgroundColor;
  private int inactiveColor;
  private TitleState titleState = TitleState.ALWAYS_SHOW;
  private int currentItem;
  private boolean behaviorTranslationEnabled = true;
  private float activeTextSize;
  private float inactiveTextSize;

  public enum TitleState {
    ALWAYS_SHOW
  }

  public AHBottomNavigation(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setForceTint(boolean forceTint) {
    this.forceTint = forceTint;
  }

  public void setNotificationBackgroundColor(int color) {
    this.notificationBackgroundColor = color;
  }

  public void setAccentColor(int color) {
    this.accentColor = color;
  }

  public void setDefaultBackgroundColor(int color) {
    this.defaultBackgroundColor = color;
    setBackgroundColor(color);
  }

  public void setInactiveColor(int color) {
    this.inactiveColor = color;
  }

  public void setTitleState(TitleState titleState) {
    this.titleState = titleState;
  }

  public void setCurrentItem(int position) {
    this.currentItem = position;
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setBehaviorTranslationEnabled(boolean enabled) {
    this.behaviorTranslationEnabled = enabled;
  }

  public void setTitleTextSize(float activeSize, float inactiveSize) {
    this.activeTextSize = activeSize;
    this.inactiveTextSize = inactiveSize;
  }
}

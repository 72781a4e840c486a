/*
 * Stand-in for the AHBottomNavigation bar (2.3.4 is not served; 2.2.0 needs the pre-AndroidX
 * support library): a plain view that keeps the look it is given, with a row of tabs (title and
 * icon, the current one in the accent colour) that report their selection. Only the members the
 * project calls.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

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

  private final List<AHBottomNavigationItem> items = new ArrayList<>();
  private final LinearLayout tabs;
  private OnTabSelectedListener tabSelectedListener;
  private OnNavigationPositionListener navigationPositionListener;

  public enum TitleState {
    ALWAYS_SHOW
  }

  /** Hears a tab tap (or setCurrentItem); wasSelected tells a tap on the tab already current. */
  public interface OnTabSelectedListener {
    boolean onTabSelected(int position, boolean wasSelected);
  }

  /** Hears the bar's vertical position; this stand-in never moves the bar. */
  public interface OnNavigationPositionListener {
    void onPositionChange(int y);
  }

  public AHBottomNavigation(Context context, AttributeSet attrs) {
    super(context, attrs);
    tabs = new LinearLayout(context);
    addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** Adds a tab: its title over its icon; a tap selects it. */
  public void addItem(AHBottomNavigationItem item) {
    final int position = items.size();
    items.add(item);
    TextView tab = new TextView(getContext());
    tab.setText(item.getTitle());
    tab.setGravity(Gravity.CENTER);
    tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getResource(), 0, 0);
    tab.setOnClickListener(v -> setCurrentItem(position));
    tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    updateTabs();
  }

  public int getItemsCount() {
    return items.size();
  }

  public void setOnTabSelectedListener(OnTabSelectedListener listener) {
    this.tabSelectedListener = listener;
  }

  public void setOnNavigationPositionListener(OnNavigationPositionListener listener) {
    this.navigationPositionListener = listener;
  }

  public void setForceTint(boolean forceTint) {
    this.forceTint = forceTint;
  }

  /**
   * Stored only; this stub draws no notification badges, unlike the library.
   */
  public void setNotificationBackgroundColor(int color) {
    this.notificationBackgroundColor = color;
  }

  public void setAccentColor(int color) {
    this.accentColor = color;
    updateTabs();
  }

  public void setDefaultBackgroundColor(int color) {
    this.defaultBackgroundColor = color;
    setBackgroundColor(color);
  }

  public void setInactiveColor(int color) {
    this.inactiveColor = color;
    updateTabs();
  }

  public void setTitleState(TitleState titleState) {
    this.titleState = titleState;
  }

  /** Selects a tab and reports it to the tab listener, which may refuse the change. */
  public void setCurrentItem(int position) {
    setCurrentItem(position, true);
  }

  /** Selects a tab; with useCallback the tab listener hears it first and may refuse the change. */
  public void setCurrentItem(int position, boolean useCallback) {
    boolean wasSelected = position == currentItem;
    if (useCallback && tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) {
      return;
    }
    this.currentItem = position;
    updateTabs();
  }

  /** Marks the current tab and colours each tab (and, with forceTint, its icon). */
  private void updateTabs() {
    for (int i = 0; i < tabs.getChildCount(); i++) {
      TextView tab = (TextView) tabs.getChildAt(i);
      int color = i == currentItem ? accentColor : inactiveColor;
      tab.setSelected(i == currentItem);
      tab.setTextColor(color);
      Drawable icon = ContextCompat.getDrawable(getContext(), items.get(i).getResource());
      if (icon != null && forceTint) {
        icon = icon.mutate();
        icon.setTint(color);
      }
      tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }
  }

  public int getCurrentItem() {
    return currentItem;
  }

  /**
   * Stored only: the bar never hides on scroll here, unlike the library when this is on.
   */
  public void setBehaviorTranslationEnabled(boolean enabled) {
    this.behaviorTranslationEnabled = enabled;
  }

  /**
   * Stored only: titles keep the TextView's default size here, where the library sizes active and
   * inactive titles with these.
   */
  public void setTitleTextSize(float activeSize, float inactiveSize) {
    this.activeTextSize = activeSize;
    this.inactiveTextSize = inactiveSize;
  }
}

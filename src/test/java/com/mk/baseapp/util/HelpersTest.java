/*
 * Robolectric tests of shared helpers: the cached typeface, a one-shot live event, a debounced
 * text watcher, duration formatting, menu icon tinting, a fade animation, and the store link and
 * pinned shortcut. Each test gets a freshly set-up FragmentActivity from setUp. Callbacks append
 * to received, so an assertion can check both the order and the count of calls.
 */
package com.mk.baseapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.mk.baseapp.R;
import com.mk.baseapp.bases.BaseApplication;
import com.mk.baseapp.views.RobotoTextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The views and helpers the app and the picker call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HelpersTest {
  private FragmentActivity activity;
  /**
   * JUnit makes a new test instance for each test method, so this list starts empty in every test.
   */
  private final List<Object> received = new ArrayList<>();

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  @Test
  public void robotoTextViewUsesTheBundledFont() {
    Typeface regular = TypefaceCache.INSTANCE.loadTypeface("Roboto-Regular.ttf", activity);
    // The bundled font must load as a real face, not the fallback.
    assertNotSame(Typeface.DEFAULT, regular);
    // assertSame shows that the view takes the very instance the cache returned, so a second load
    // reuses it rather than creating a new one.
    assertSame(regular, new RobotoTextView(activity, null).getTypeface());
    // A file that cannot be found falls back to Typeface.DEFAULT instead of throwing.
    assertSame(Typeface.DEFAULT, TypefaceCache.INSTANCE.loadTypeface("Missing.ttf", activity));
  }

  @Test
  public void singleLiveEventDeliversOncePerValue() {
    SingleLiveEvent<String> event = new SingleLiveEvent<>();
    event.observe(activity, received::add);
    event.setValue("shown");
    // This observer is added after "shown" was already consumed, so it must not get that value
    // again.
    event.observe(activity, value -> received.add("again " + value));
    event.trigger();
    // Two entries means "shown" once plus exactly one delivery for the trigger, not one per
    // observer.
    assertEquals(2, received.size());
    assertEquals("shown", received.get(0));
  }

  @Test
  public void debouncedWatcherReportsEachEditAndTheLastTextAfterASecond() {
    EditText field = new EditText(activity);
    TextWatcherUtilsKt.addTextWatcher(field, text -> {
      received.add("edit " + text);
      return Unit.INSTANCE;
    }, (text, watcher) -> {
      received.add("done " + text);
      return Unit.INSTANCE;
    });
    field.setText("a");
    field.setText("ab");
    // Each edit is reported immediately, in order.
    assertEquals(List.of("edit a", "edit ab"), received);
    // Advancing the main looper by one second lets the debounce fire once, with only the last
    // text.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("done ab", received.get(2));
  }

  @Test
  public void timeUtilsSplitAndFormatDurations() {
    // 3,723,000 ms is 3,723 s, which splits into 1 h, 2 min and 3 s.
    assertEquals(new Triple<>(1L, 2L, 3L), TimeUtilsKt.toHourMinuteSecond(3_723_000L));
    // Minutes within the hour and seconds, each padded to two digits.
    assertEquals("02:03", TimeUtilsKt.formatMinuteSecond(3_723_000L));
    // Hours and minutes; the 3 seconds are dropped.
    assertEquals("01:02", TimeUtilsKt.formatHourMinute(3_723_000L));
  }

  @Test
  public void menuIconsAreDyedSubmenusIncluded() {
    Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
    menu.add("top").setIcon(new ColorDrawable());
    SubMenu more = menu.addSubMenu("more");
    more.getItem().setIcon(new ColorDrawable());
    more.add("inner").setIcon(new ColorDrawable());
    // Tints every icon, including the icons of items inside a submenu.
    ThemeUtils.dyeMenuItems(menu, activity, R.attr.iconColor);
    assertNotNull(menu.getItem(0).getIcon().getColorFilter());
    // Checks the item nested in the submenu as well as the top-level item.
    assertNotNull(menu.getItem(1).getSubMenu().getItem(0).getIcon().getColorFilter());
  }

  @Test
  public void fadeOutRunsItsEndAction() {
    View view = new View(activity);
    // Fades to alpha 0 over 300 ms, then runs the end action.
    ViewAnimationsKt.fadeOut(view, 0f, 300L, () -> {
      received.add("faded");
      return Unit.INSTANCE;
    });
    // 400 ms is past the 300 ms duration, so the animation has finished and its end action has run
    // once.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertEquals(0f, view.getAlpha(), 0f);
    assertEquals(List.of("faded"), received);
  }

  @Test
  public void storeListingAndShortcutGoToTheSystem() {
    AppUtilsKt.openStoreListing(activity);
    Intent store = shadowOf(activity).getNextStartedActivity();
    // The listing is opened as a Play Store web URL built from the app's own package name.
    assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());

    Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    AppUtilsKt.createShortcut(activity, "id1", new Intent(Intent.ACTION_VIEW), icon, "Shortcut", null);
    android.content.pm.ShortcutManager shortcuts = activity.getSystemService(android.content.pm.ShortcutManager.class);
    // The shortcut is pinned, and its short label is the text that was passed in.
    assertEquals("Shortcut", shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());
  }
}

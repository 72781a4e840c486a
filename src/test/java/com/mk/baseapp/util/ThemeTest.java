/*
 * Checks that ThemeUtils and BaseActivity take the app theme from the settings stored through
 * PrefsHelper. The tests cover the resolved style resource, the accent an activity resolves, its
 * redraw when the setting changes between pause and resume, and the tiled background chosen by an
 * image category. Stored settings are cleared before each test so that none carries over.
 */
package com.mk.baseapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mk.baseapp.R;
import com.mk.baseapp.bases.BaseActivity;
import com.mk.baseapp.bases.BaseApplication;
import com.mk.baseapp.views.ShaderTileDrawable;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The theme follows the stored setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ThemeTest {
  /**
   * An empty subclass that gives Robolectric a concrete BaseActivity to launch, so the base
   * class's theme handling runs unchanged.
   */
  public static class Host extends BaseActivity {
  }

  private final Context ctx = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    PrefsHelper.clearAll();
  }

  @Test
  public void storedNightSettingResolvesToTheStoredNightTheme() {
    PrefsHelper.putBoolean(SettingsKey.USE_ONLY_NIGHT_THEME, true);
    PrefsHelper.putString(SettingsKey.APP_THEME_NIGHT, AppTheme.NIGHT_SCS_TEAL.name());
    // The pair holds the night flag and the style resource; with only the night theme allowed, the
    // two false arguments still yield night and the stored teal style.
    Pair<Boolean, Integer> theme = ThemeUtils.getAppTheme(ctx, false, false);
    assertEquals(true, theme.getFirst());
    assertEquals(R.style.AppTheme_Night_Scs_Teal, (int) theme.getSecond());
  }

  @Test
  public void activityWearsTheStoredThemeAndIsRedrawnWhenItChanges() {
    PrefsHelper.putBoolean(SettingsKey.USE_ONLY_DAY_THEME, true);
    PrefsHelper.putString(SettingsKey.APP_THEME_DAY, AppTheme.DAY_MD_BG_BLUE.name());
    ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
    Host activity = controller.get();
    assertEquals(ContextCompat.getColor(ctx, R.color.theme_blue_day), ThemeUtils.resolveThemeColor(activity, R.attr.accent));

    PrefsHelper.putString(SettingsKey.APP_THEME_DAY, AppTheme.DAY_MD_BG_RED.name());
    // Pausing and resuming is what lets the activity see the changed day setting; idling then runs
    // whatever that queued on the main looper.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    // Redrawn, not closed: the old screen is replaced as on a configuration change.
    assertFalse(activity.isFinishing());
    // controller.get() gives the current instance, which now resolves the red day accent instead
    // of the blue one.
    assertEquals(ContextCompat.getColor(ctx, R.color.theme_red_day), ThemeUtils.resolveThemeColor(controller.get(), R.attr.accent));
  }

  @Test
  public void storedImageStyleTilesTheBackground() {
    PrefsHelper.putString(SettingsKey.APP_THEME_BACKGROUND_STYLE, ImageCategory.CATS.name());
    View view = new View(ctx);
    ThemeUtils.applyBackgroundStyle(view, false, R.attr.tileTint, null);
    assertTrue(view.getBackground() instanceof ShaderTileDrawable);
  }
}

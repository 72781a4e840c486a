package com.mk.baseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mk.baseapp.dialogs.color_picker.ColorPalette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The holders' fixed numbers are the ids the resource table gives their resources. */
@RunWith(RobolectricTestRunner.class)
public class IdHoldersTest {
  @Test
  public void pinnedResourcesKeepTheHoldersNumbers() {
    Context ctx = RuntimeEnvironment.getApplication();
    assertEquals(R.anim.screen_enter, AttrIds.enterAnim);
    assertEquals(R.anim.screen_exit, AttrIds.exitAnim);
    assertEquals(R.dimen.bottom_navigation_text_size, MiscIds.bottomNavigationDimen);
    assertEquals("Device sounds", ctx.getString(com.mk.music_picker.StringRes.stringDevice));
    assertEquals(R.drawable.ic_sound_radio, com.mk.music_picker.DrawableRes.drawableRadio);
    assertEquals(R.dimen.time_unit_text_size, MiscIds.unitTextSize);
    assertEquals(R.color.hue04_tone5, ResourceIds.hue04_tone5);
    assertEquals(146, ColorPalette.getColors().length);
    assertNotEquals(ContextCompat.getColor(ctx, ResourceIds.extra01), ContextCompat.getColor(ctx, ResourceIds.extra06));
  }
}

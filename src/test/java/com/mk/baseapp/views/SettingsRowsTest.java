/*
 * Builds one row of each kind into a LinearLayout through SettingsItemViews. Each add call
 * inflates a row, appends it to the page, passes its binding to the configuring block and returns
 * that binding so the test can read it. The test then checks the texts and visibility each setter
 * produced. Last, it clicks the switch row and checks that the setting it is bound to was written.
 */
package com.mk.baseapp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.mk.baseapp.R;
import com.mk.baseapp.bases.BaseApplication;
import com.mk.baseapp.binding.ImageSwitchBinding;
import com.mk.baseapp.binding.ItemCircleIconBinding;
import com.mk.baseapp.binding.ItemColorSwatchBinding;
import com.mk.baseapp.binding.ItemDividerBinding;
import com.mk.baseapp.binding.SwitchItemBinding;
import com.mk.baseapp.util.PrefsHelper;
import com.mk.baseapp.util.SettingsKey;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SettingsItemViews builds the rows into a settings page and a switch row stores its setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingsRowsTest {
  @Test
  public void rowsShowTheirTextsAndTheSwitchStoresItsSetting() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Starting the setting at false means the later click must flip it to true.
    PrefsHelper.putBoolean(SettingsKey.USE_ONLY_DAY_THEME, false);
    LinearLayout page = new LinearLayout(activity);
    // Text comes from a string resource; the header title must read "Sign".
    ItemDividerBinding header = SettingsItemViews.addHeaderItem(page, activity, it -> {
      SettingsItemViews.setHeaderTitle(it, R.string.sign, null);
      return Unit.INSTANCE;
    });
    ItemCircleIconBinding group = SettingsItemViews.addGroupItem(page, activity, it -> {
      // The test expects the round icon view to be visible after this call.
      SettingsItemViews.setGroupIcon(it, R.drawable.cats, null, true, false);
      // Setting a subtitle from a plain string, with no resource id.
      SettingsItemViews.setGroupSubtitle(it, null, "Group");
      return Unit.INSTANCE;
    });
    SwitchItemBinding toggle = SettingsItemViews.addSwitchItem(page, activity, it -> {
      // Binds the row to USE_ONLY_DAY_THEME with false as its default.
      SettingsItemViews.setSwitchState(it, null, SettingsKey.USE_ONLY_DAY_THEME, false, null);
      return Unit.INSTANCE;
    });
    ItemColorSwatchBinding color = SettingsItemViews.addColorItem(page, activity, it -> {
      SettingsItemViews.setColorTitle(it, null, "Colour");
      // An opaque white ARGB colour, for which the test expects the shape outline to be visible.
      SettingsItemViews.setColorIndicator(it, 0xFFFFFFFF);
      return Unit.INSTANCE;
    });
    ImageSwitchBinding value = SettingsItemViews.addValueItem(page, activity, it -> {
      // Shows R.string.imageDogs, which must resolve to "Dogs".
      SettingsItemViews.setValueText(it, null, R.string.imageDogs, null, null, null);
      return Unit.INSTANCE;
    });

    // Each of the five add calls appended exactly one child.
    assertEquals(5, page.getChildCount());
    assertEquals("Sign", header.title.getText().toString());
    assertEquals("Group", group.subtitle.getText().toString());
    assertEquals(View.VISIBLE, group.roundIconView.getVisibility());
    assertEquals("Colour", color.title.getText().toString());
    assertEquals(View.VISIBLE, color.shapeOutline.getVisibility());
    assertEquals("Dogs", value.value.getText().toString());
    // Clicking the row's container, not the switch itself, is enough to store the new value.
    toggle.container.performClick();
    assertTrue(PrefsHelper.getBoolean(SettingsKey.USE_ONLY_DAY_THEME));
  }
}

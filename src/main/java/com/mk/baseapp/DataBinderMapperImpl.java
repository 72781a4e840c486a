/*
 * Turns an inflated root view and its layout resource id into the matching ViewDataBinding for
 * this module's layouts, and maps a root view's string tag back to its layout id. getDataBinder
 * first turns the layout id into a small case number through viewIdToCode, then checks the view's
 * tag against the one expected "layout/<name>_0" string before constructing the binding;
 * getLayoutId goes the other way through LayoutIdLookup. Both tables are static, filled once when
 * their class is initialised, and only read afterwards. Unknown ids and tags give null or 0, while
 * a known id with a missing or wrong tag throws.
 */
package com.mk.baseapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.binding.CardSettingsBindingImpl;
import com.mk.baseapp.binding.ClockPickerSheetBindingImpl;
import com.mk.baseapp.binding.ColorPickerCustomBindingImpl;
import com.mk.baseapp.binding.ColorPickerSheetBindingImpl;
import com.mk.baseapp.binding.ColorPickerTemplatesBindingImpl;
import com.mk.baseapp.binding.CoordinatorDetailBinding;
import com.mk.baseapp.binding.EditCoordinatorDetailBinding;
import com.mk.baseapp.binding.EditTextFormDetailBinding;
import com.mk.baseapp.binding.FooterBinding;
import com.mk.baseapp.binding.HeaderBinding;
import com.mk.baseapp.binding.HomeCardBinding;
import com.mk.baseapp.binding.ImageLinearLayoutBindingImpl;
import com.mk.baseapp.binding.ImageSwitchDetailBinding;
import com.mk.baseapp.binding.ImageTextConstraintBindingImpl;
import com.mk.baseapp.binding.ItemCircleIconBindingImpl;
import com.mk.baseapp.binding.ItemColorSwatchBindingImpl;
import com.mk.baseapp.binding.ItemHeaderBinding;
import com.mk.baseapp.binding.ItemImagePairBindingImpl;
import com.mk.baseapp.binding.ItemRelativeBinding;
import com.mk.baseapp.binding.ItemTextBindingImpl;
import com.mk.baseapp.binding.MultiTextCoordinatorBindingImpl;
import com.mk.baseapp.binding.MultiTextSheetBindingImpl;
import com.mk.baseapp.binding.PlayerControlBinding;
import com.mk.baseapp.binding.RecyclerDetailBinding;
import com.mk.baseapp.binding.SeekBarDetailBinding;
import com.mk.baseapp.binding.SwitchItemDetailBinding;
import com.mk.baseapp.binding.TimePickerSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves a binding class for each layout listed in viewIdToCode and defers the library's own
 * layouts to the mapper returned by collectDependencies. R.layout, viewIdToCode, the switch in
 * getDataBinder and LayoutIdLookup must all list the same 27 layouts; adding a layout to only some
 * of them makes it silently unbindable here.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {


  // Maps layout resource ids to the case numbers used in getDataBinder.
  private static final SparseIntArray viewIdToCode = new SparseIntArray(27);
  static {

    // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as "not one of these layouts", so no layout can be given code 0.
    viewIdToCode.put(R.layout.layout_circle_icon, 1);
    viewIdToCode.put(R.layout.layout_sheet_clock_time_picker, 2);
    viewIdToCode.put(R.layout.layout_sheet_clock_time_picker_selector, 3);
    viewIdToCode.put(R.layout.layout_sheet_color_picker, 4);
    viewIdToCode.put(R.layout.layout_sheet_color_picker_custom, 5);
    viewIdToCode.put(R.layout.layout_sheet_color_picker_templates, 6);
    viewIdToCode.put(R.layout.layout_sheet_color_picker_templates_item, 7);
    viewIdToCode.put(R.layout.layout_sheet_color_picker_top, 8);
    viewIdToCode.put(R.layout.layout_sheet_info, 9);
    viewIdToCode.put(R.layout.layout_sheet_input_content, 10);
    viewIdToCode.put(R.layout.layout_sheet_input_text, 11);
    viewIdToCode.put(R.layout.layout_sheet_options, 12);
    viewIdToCode.put(R.layout.layout_sheet_options_grid_item, 13);
    viewIdToCode.put(R.layout.layout_sheet_options_list_item, 14);
    viewIdToCode.put(R.layout.layout_sheet_time_picker, 15);
    viewIdToCode.put(R.layout.layout_sheet_time_picker_selector, 16);
    viewIdToCode.put(R.layout.settings_divider, 17);
    viewIdToCode.put(R.layout.settings_group_item, 18);
    viewIdToCode.put(R.layout.settings_item_color, 19);
    viewIdToCode.put(R.layout.settings_item_drawable, 20);
    viewIdToCode.put(R.layout.settings_item_header, 21);
    viewIdToCode.put(R.layout.settings_item_slider, 22);
    viewIdToCode.put(R.layout.settings_item_switch, 23);
    viewIdToCode.put(R.layout.settings_item_value, 24);
    viewIdToCode.put(R.layout.settings_item_value_large, 25);
    viewIdToCode.put(R.layout.settings_profile_item, 26);
    // SparseIntArray.put replaces the value for a key already present, so two entries sharing one
    // R.layout value would leave one case number unreachable.
    viewIdToCode.put(R.layout.settings_theme_item, 27);
  }


  /**
   * Builds a new one-element list on every call; the mapper it holds comes from the
   * androidx.databinding.library.baseAdapters package, and nothing from this class is passed to
   * it.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  /**
   * The layout id picks the case, the view's tag confirms it, and the binding is built around the
   * same view with bindingComponent passed through unchanged. For example,
   * R.layout.settings_item_switch gives code 23, and a root tagged "layout/settings_item_switch_0"
   * yields a SwitchItemDetailBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id not in viewIdToCode reads as 0, fails the test below and falls through to the final
    // return null.
    int localizedLayoutId = viewIdToCode.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only once the id is known to be one of these layouts, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag cannot be matched at all, so this throws a
        // RuntimeException instead of the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, so a tag valid for another layout still throws:
      // id settings_item_slider gives case 22, and a tag of "layout/settings_item_switch_0"
      // reaches case 22's throw.
      switch (localizedLayoutId) {
          case 1: {
            // Calling equals on the string constant means a tag that is not a String simply fails
            // the match instead of causing a cast error.
            if ("layout/layout_circle_icon_0".equals(tag)) {
                return new ImageLinearLayoutBindingImpl(bindingComponent, view);
            }
            // The message is built by string concatenation, which uses the received tag's
            // toString().
            throw new IllegalArgumentException("The tag for layout_circle_icon is invalid. Received: " + tag);
        }
          case 2: {
            if ("layout/layout_sheet_clock_time_picker_0".equals(tag)) {
                return new ClockPickerSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_clock_time_picker is invalid. Received: " + tag);
        }
          case 3: {
            if ("layout/layout_sheet_clock_time_picker_selector_0".equals(tag)) {
                return new MultiTextCoordinatorBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_clock_time_picker_selector is invalid. Received: " + tag);
        }
          case 4: {
            if ("layout/layout_sheet_color_picker_0".equals(tag)) {
                return new ColorPickerSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_color_picker is invalid. Received: " + tag);
        }
          case 5: {
            if ("layout/layout_sheet_color_picker_custom_0".equals(tag)) {
                return new ColorPickerCustomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_color_picker_custom is invalid. Received: " + tag);
        }
          case 6: {
            if ("layout/layout_sheet_color_picker_templates_0".equals(tag)) {
                return new ColorPickerTemplatesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_color_picker_templates is invalid. Received: " + tag);
        }
          case 7: {
            if ("layout/layout_sheet_color_picker_templates_item_0".equals(tag)) {
                return new ItemImagePairBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_color_picker_templates_item is invalid. Received: " + tag);
        }
          case 8: {
            if ("layout/layout_sheet_color_picker_top_0".equals(tag)) {
                return new HeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_color_picker_top is invalid. Received: " + tag);
        }
          case 9: {
            if ("layout/layout_sheet_info_0".equals(tag)) {
                return new CoordinatorDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_info is invalid. Received: " + tag);
        }
          case 10: {
            if ("layout/layout_sheet_input_content_0".equals(tag)) {
                return new EditTextFormDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_input_content is invalid. Received: " + tag);
        }
          case 11: {
            if ("layout/layout_sheet_input_text_0".equals(tag)) {
                return new EditCoordinatorDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_input_text is invalid. Received: " + tag);
        }
          case 12: {
            if ("layout/layout_sheet_options_0".equals(tag)) {
                return new RecyclerDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_options is invalid. Received: " + tag);
        }
          case 13: {
            if ("layout/layout_sheet_options_grid_item_0".equals(tag)) {
                return new ItemHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_options_grid_item is invalid. Received: " + tag);
        }
          case 14: {
            if ("layout/layout_sheet_options_list_item_0".equals(tag)) {
                return new ImageTextConstraintBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_options_list_item is invalid. Received: " + tag);
        }
          case 15: {
            if ("layout/layout_sheet_time_picker_0".equals(tag)) {
                return new TimePickerSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_time_picker is invalid. Received: " + tag);
        }
          case 16: {
            if ("layout/layout_sheet_time_picker_selector_0".equals(tag)) {
                return new MultiTextSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_sheet_time_picker_selector is invalid. Received: " + tag);
        }
          // The settings_ cases from 17 onward have the same check-then-construct shape as the
          // layout_ cases above; only the tag string and binding class differ.
          case 17: {
            if ("layout/settings_divider_0".equals(tag)) {
                return new ItemRelativeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_divider is invalid. Received: " + tag);
        }
          case 18: {
            if ("layout/settings_group_item_0".equals(tag)) {
                return new ItemCircleIconBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_group_item is invalid. Received: " + tag);
        }
          case 19: {
            if ("layout/settings_item_color_0".equals(tag)) {
                return new ItemColorSwatchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_item_color is invalid. Received: " + tag);
        }
          case 20: {
            if ("layout/settings_item_drawable_0".equals(tag)) {
                return new ItemTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_item_drawable is invalid. Received: " + tag);
        }
          case 21: {
            if ("layout/settings_item_header_0".equals(tag)) {
                return new PlayerControlBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_item_header is invalid. Received: " + tag);
        }
          case 22: {
            if ("layout/settings_item_slider_0".equals(tag)) {
                return new SeekBarDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_item_slider is invalid. Received: " + tag);
        }
          case 23: {
            if ("layout/settings_item_switch_0".equals(tag)) {
                return new SwitchItemDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_item_switch is invalid. Received: " + tag);
        }
          case 24: {
            if ("layout/settings_item_value_0".equals(tag)) {
                return new ImageSwitchDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_item_value is invalid. Received: " + tag);
        }
          case 25: {
            if ("layout/settings_item_value_large_0".equals(tag)) {
                return new HomeCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_item_value_large is invalid. Received: " + tag);
        }
          case 26: {
            if ("layout/settings_profile_item_0".equals(tag)) {
                return new FooterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for settings_profile_item is invalid. Received: " + tag);
        }
          case 27: {
            if ("layout/settings_theme_item_0".equals(tag)) {
                return new CardSettingsBindingImpl(bindingComponent, view);
            }
            // The last case: viewIdToCode holds only codes 1 to 27, each with a case here, so
            // every positive code either returns a binding or throws before leaving the switch.
            throw new IllegalArgumentException("The tag for settings_theme_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from viewIdToCode, because every listed code returns or
    // throws above.
    return null;
  }


  /**
   * A null or empty array returns null before any lookup; for a known layout only the tag of
   * views[0] is looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToCode.get(layoutId);
    if (localizedLayoutId > 0) {
      // The other views in the array are not examined; a missing tag on the first one throws just
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known and the tag present, this overload ends with null here;
    // the exception above is its only other outcome.
    return null;
  }


  /**
   * Returns the layout resource id for a tag such as "layout/settings_theme_item_0", or 0 when the
   * tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before LayoutIdLookup is touched means a null tag never triggers that class's
    // static initialiser.
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup on the full tag string: "layout/settings_divider_0" finds
    // R.layout.settings_divider, while the same name without "layout/" or "_0" finds nothing and
    // gives 0.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The null test is required because unboxing a null Integer for an unlisted tag would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }


  /**
   * As a separate nested class, its map is built under the JVM's class initialisation rules on the
   * first read of tagToLayoutId, not when DataBinderMapperImpl is initialised; getDataBinder never
   * reads it.
   */
  private static class LayoutIdLookup {
    /**
     * 27 is only a starting capacity: HashMap rounds it to 32 buckets with a resize threshold of
     * 24 at the default load factor, so the 27 puts below grow the table once, and more entries
     * are still accepted.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(27);
    static {
      // Keys must stay character-for-character equal to the tags compared in getDataBinder;
      // otherwise getLayoutId could resolve a tag that getDataBinder then rejects, or the reverse.
      tagToLayoutId.put("layout/layout_circle_icon_0", R.layout.layout_circle_icon);
      tagToLayoutId.put("layout/layout_sheet_clock_time_picker_0", R.layout.layout_sheet_clock_time_picker);
      tagToLayoutId.put("layout/layout_sheet_clock_time_picker_selector_0", R.layout.layout_sheet_clock_time_picker_selector);
      tagToLayoutId.put("layout/layout_sheet_color_picker_0", R.layout.layout_sheet_color_picker);
      tagToLayoutId.put("layout/layout_sheet_color_picker_custom_0", R.layout.layout_sheet_color_picker_custom);
      tagToLayoutId.put("layout/layout_sheet_color_picker_templates_0", R.layout.layout_sheet_color_picker_templates);
      tagToLayoutId.put("layout/layout_sheet_color_picker_templates_item_0", R.layout.layout_sheet_color_picker_templates_item);
      tagToLayoutId.put("layout/layout_sheet_color_picker_top_0", R.layout.layout_sheet_color_picker_top);
      tagToLayoutId.put("layout/layout_sheet_info_0", R.layout.layout_sheet_info);
      tagToLayoutId.put("layout/layout_sheet_input_content_0", R.layout.layout_sheet_input_content);
      tagToLayoutId.put("layout/layout_sheet_input_text_0", R.layout.layout_sheet_input_text);
      tagToLayoutId.put("layout/layout_sheet_options_0", R.layout.layout_sheet_options);
      tagToLayoutId.put("layout/layout_sheet_options_grid_item_0", R.layout.layout_sheet_options_grid_item);
      tagToLayoutId.put("layout/layout_sheet_options_list_item_0", R.layout.layout_sheet_options_list_item);
      tagToLayoutId.put("layout/layout_sheet_time_picker_0", R.layout.layout_sheet_time_picker);
      tagToLayoutId.put("layout/layout_sheet_time_picker_selector_0", R.layout.layout_sheet_time_picker_selector);
      tagToLayoutId.put("layout/settings_divider_0", R.layout.settings_divider);
      tagToLayoutId.put("layout/settings_group_item_0", R.layout.settings_group_item);
      tagToLayoutId.put("layout/settings_item_color_0", R.layout.settings_item_color);
      tagToLayoutId.put("layout/settings_item_drawable_0", R.layout.settings_item_drawable);
      tagToLayoutId.put("layout/settings_item_header_0", R.layout.settings_item_header);
      tagToLayoutId.put("layout/settings_item_slider_0", R.layout.settings_item_slider);
      tagToLayoutId.put("layout/settings_item_switch_0", R.layout.settings_item_switch);
      tagToLayoutId.put("layout/settings_item_value_0", R.layout.settings_item_value);
      tagToLayoutId.put("layout/settings_item_value_large_0", R.layout.settings_item_value_large);
      tagToLayoutId.put("layout/settings_profile_item_0", R.layout.settings_profile_item);
      // HashMap.put replaces the value for a repeated key, so a duplicated tag line would keep
      // only the layout id put last.
      tagToLayoutId.put("layout/settings_theme_item_0", R.layout.settings_theme_item);
    }
  }
}

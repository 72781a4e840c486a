/*
 * Turns Android layout resources into data-binding objects for this module and maps binding tags
 * back to layout resources. A call to getDataBinder goes through two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource ID into a local constant from 1 to 26, then a
 * switch checks the root view's tag and builds the binding class for that layout. getLayoutId runs
 * the other way, from a tag string such as "layout/main_act_0" to the resource ID, through the map
 * in InnerLayoutIdLookup. collectDependencies lists the mappers of other modules, so their layouts
 * can be resolved by those mappers. Both lookup tables and the switch must list the same 26
 * layouts.
 */
package com.mk.sign.spotifyv2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.sign.spotifyv2.binding.ToolbarFrameBindingImpl;
import com.mk.sign.spotifyv2.binding.TrackItemBindingImpl;
import com.mk.sign.spotifyv2.binding.MainBottomNavBindingImpl;
import com.mk.sign.spotifyv2.binding.MainBoardFragBindingImpl;
import com.mk.sign.spotifyv2.binding.ToolbarFrameAltBindingImpl;
import com.mk.sign.spotifyv2.binding.MainContentFragBindingImpl;
import com.mk.sign.spotifyv2.binding.FetcherFragBindingImpl;
import com.mk.sign.spotifyv2.binding.ViewPagerContentBindingImpl;
import com.mk.sign.spotifyv2.binding.SettingsItemBindingImpl;
import com.mk.sign.spotifyv2.binding.RadioItemBindingImpl;
import com.mk.sign.spotifyv2.binding.ButtonLayoutBindingImpl;
import com.mk.sign.spotifyv2.binding.SettingsFragmentBindingImpl;
import com.mk.sign.spotifyv2.binding.CardItemBindingImpl;
import com.mk.sign.spotifyv2.binding.ActionCardBindingImpl;
import com.mk.sign.spotifyv2.binding.WidgetConfigContentBindingImpl;
import com.mk.sign.spotifyv2.binding.ImageItemBindingImpl;
import com.mk.sign.spotifyv2.binding.CoordinatorViewPagerBinding;
import com.mk.sign.spotifyv2.binding.TitleBinding;
import com.mk.sign.spotifyv2.binding.WidgetSettingsContainerBinding;
import com.mk.sign.spotifyv2.binding.WidgetSettingsBinding;
import com.mk.sign.spotifyv2.binding.AppBarContentBinding;
import com.mk.sign.spotifyv2.binding.SpotifyErrorBinding;
import com.mk.sign.spotifyv2.binding.WidgetControlsContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all lookups go through the static tables below, which are only read
 * after class initialization, so one instance can be shared.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 26 and are never 0, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder uses that 0 to mean "not a layout of this module".
   */
  private static final int LAYOUT_CONTENTDETAILSACT = 1;

  private static final int LAYOUT_CONTENTDETAILSFRAG = 2;

  private static final int LAYOUT_FETCHERACT = 3;

  private static final int LAYOUT_FETCHERFRAG = 4;

  private static final int LAYOUT_LAYOUTCONTAINERITEM = 5;

  private static final int LAYOUT_LAYOUTCONTAINERSELECTIONITEM = 6;

  private static final int LAYOUT_LAYOUTCONTENTADDITEM = 7;

  private static final int LAYOUT_LAYOUTCONTENTEMPTITEM = 8;

  private static final int LAYOUT_LAYOUTCONTENTHINTEMPTITEM = 9;

  private static final int LAYOUT_LAYOUTCONTENTITEM = 10;

  private static final int LAYOUT_LAYOUTCONTENTMOREITEM = 11;

  private static final int LAYOUT_LAYOUTDETAILCONTENTITEM = 12;

  private static final int LAYOUT_LAYOUTERRORVIEW = 13;

  private static final int LAYOUT_LAYOUTTOPCONTENTITEM = 14;

  private static final int LAYOUT_MAINACT = 15;

  private static final int LAYOUT_MAINBOARDFRAG = 16;

  private static final int LAYOUT_MAINCONTENTFRAG = 17;

  private static final int LAYOUT_MAINFRAG = 18;

  private static final int LAYOUT_SETTINGSACT = 19;

  private static final int LAYOUT_SETTINGSFRAG = 20;

  private static final int LAYOUT_WIDGETCONFIGACT = 21;

  private static final int LAYOUT_WIDGETCONFIGCONTENTFRAG = 22;

  private static final int LAYOUT_WIDGETCONFIGFRAG = 23;

  private static final int LAYOUT_WIDGETCONFIGSETTINGSFRAG = 24;

  private static final int LAYOUT_WIDGETCONTROLSCONFIGACT = 25;

  private static final int LAYOUT_WIDGETCONTROLSCONFIGFRAG = 26;

  /**
   * Maps R.layout resource IDs to the local constants above; the initial capacity of 26 matches
   * the number of entries put in the static block, so no resizing happens.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each resource ID needs an entry here and a matching case in getDataBinder; a layout left out
    // of this block falls through to the null return even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.content_details_act, LAYOUT_CONTENTDETAILSACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.content_details_frag, LAYOUT_CONTENTDETAILSFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.fetcher_act, LAYOUT_FETCHERACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.fetcher_frag, LAYOUT_FETCHERFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_container_item, LAYOUT_LAYOUTCONTAINERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_container_selection_item, LAYOUT_LAYOUTCONTAINERSELECTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_content_add_item, LAYOUT_LAYOUTCONTENTADDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_content_empt_item, LAYOUT_LAYOUTCONTENTEMPTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_content_hint_empt_item, LAYOUT_LAYOUTCONTENTHINTEMPTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_content_item, LAYOUT_LAYOUTCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_content_more_item, LAYOUT_LAYOUTCONTENTMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_detail_content_item, LAYOUT_LAYOUTDETAILCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_error_view, LAYOUT_LAYOUTERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.layout_top_content_item, LAYOUT_LAYOUTTOPCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.main_act, LAYOUT_MAINACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.main_board_frag, LAYOUT_MAINBOARDFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.main_content_frag, LAYOUT_MAINCONTENTFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.main_frag, LAYOUT_MAINFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.settings_act, LAYOUT_SETTINGSACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.settings_frag, LAYOUT_SETTINGSFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.widget_config_act, LAYOUT_WIDGETCONFIGACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.widget_config_content_frag, LAYOUT_WIDGETCONFIGCONTENTFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.widget_config_frag, LAYOUT_WIDGETCONFIGFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.widget_config_settings_frag, LAYOUT_WIDGETCONFIGSETTINGSFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.widget_controls_config_act, LAYOUT_WIDGETCONTROLSCONFIGACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.sign.spotifyv2.R.layout.widget_controls_config_frag, LAYOUT_WIDGETCONTROLSCONFIGFRAG);
  }

  /**
   * Returns a new list on each call with the mappers of five other modules, so layouts not listed
   * here can still be resolved by one of those mappers; the capacity of 5 matches the number of
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.mk.baseapp.DataBinderMapperImpl());
    result.add(new com.mk.music_picker.DataBinderMapperImpl());
    result.add(new com.mk.spotify.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: resource ID to local constant, then
   * a tag check, then the binding class constructor. For example, R.layout.fetcher_frag gives 4; a
   * tag of "layout/fetcher_frag_0" then yields a FetcherFragBindingImpl, while any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that is not in the table gives 0 here, which skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts that this mapper knows, so views of other modules never
      // hit the missing-tag exception below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a miss, so the exception is
      // thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0", and compares
      // it with equals, so a tag with any other suffix or a non-String tag throws.
      switch(localizedLayoutId) {
        // The binding class for a layout is fixed by this switch and not derived from the layout
        // name: content_details_act is bound by ToolbarFrameBindingImpl.
        case  LAYOUT_CONTENTDETAILSACT: {
          if ("layout/content_details_act_0".equals(tag)) {
            return new ToolbarFrameBindingImpl(bindingComponent, view);
          }
          // The received tag is put in the message so a mismatch between the inflated layout and
          // its expected tag shows up in the stack trace.
          throw new IllegalArgumentException("The tag for content_details_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDETAILSFRAG: {
          if ("layout/content_details_frag_0".equals(tag)) {
            return new com.mk.sign.spotifyv2.binding.ContentDetailsFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_details_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_FETCHERACT: {
          if ("layout/fetcher_act_0".equals(tag)) {
            return new ToolbarFrameAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fetcher_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FETCHERFRAG: {
          if ("layout/fetcher_frag_0".equals(tag)) {
            return new FetcherFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fetcher_frag is invalid. Received: " + tag);
        }
        // layout_container_item is bound through SettingsItemBindingImpl; changing the constructor
        // of that class affects this case.
        case  LAYOUT_LAYOUTCONTAINERITEM: {
          if ("layout/layout_container_item_0".equals(tag)) {
            return new SettingsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTAINERSELECTIONITEM: {
          if ("layout/layout_container_selection_item_0".equals(tag)) {
            return new RadioItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTADDITEM: {
          if ("layout/layout_content_add_item_0".equals(tag)) {
            return new ButtonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTEMPTITEM: {
          if ("layout/layout_content_empt_item_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_empt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTHINTEMPTITEM: {
          if ("layout/layout_content_hint_empt_item_0".equals(tag)) {
            return new ActionCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_hint_empt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTITEM: {
          if ("layout/layout_content_item_0".equals(tag)) {
            return new ImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_item is invalid. Received: " + tag);
        }
        // Several cases here construct classes without the Impl suffix, such as TitleBinding; they
        // are called with the same two arguments as the others.
        case  LAYOUT_LAYOUTCONTENTMOREITEM: {
          if ("layout/layout_content_more_item_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILCONTENTITEM: {
          if ("layout/layout_detail_content_item_0".equals(tag)) {
            return new WidgetSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIEW: {
          if ("layout/layout_error_view_0".equals(tag)) {
            return new SpotifyErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPCONTENTITEM: {
          if ("layout/layout_top_content_item_0".equals(tag)) {
            return new TrackItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_content_item is invalid. Received: " + tag);
        }
        // MainBottomNavBindingImpl is also returned for widget_config_act further down, so a
        // change to that class affects both layouts.
        case  LAYOUT_MAINACT: {
          if ("layout/main_act_0".equals(tag)) {
            return new MainBottomNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBOARDFRAG: {
          if ("layout/main_board_frag_0".equals(tag)) {
            return new MainBoardFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_board_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCONTENTFRAG: {
          if ("layout/main_content_frag_0".equals(tag)) {
            return new MainContentFragBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_content_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAG: {
          if ("layout/main_frag_0".equals(tag)) {
            return new ViewPagerContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_frag is invalid. Received: " + tag);
        }
        // AppBarContentBinding is also returned for widget_controls_config_act, so both layouts
        // share this binding class.
        case  LAYOUT_SETTINGSACT: {
          if ("layout/settings_act_0".equals(tag)) {
            return new AppBarContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_act is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAG: {
          if ("layout/settings_frag_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_frag is invalid. Received: " + tag);
        }
        // Same binding class as the main_act case above, chosen only by the different tag string.
        case  LAYOUT_WIDGETCONFIGACT: {
          if ("layout/widget_config_act_0".equals(tag)) {
            return new MainBottomNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_config_act is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONFIGCONTENTFRAG: {
          if ("layout/widget_config_content_frag_0".equals(tag)) {
            return new WidgetConfigContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_config_content_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONFIGFRAG: {
          if ("layout/widget_config_frag_0".equals(tag)) {
            return new CoordinatorViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_config_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONFIGSETTINGSFRAG: {
          if ("layout/widget_config_settings_frag_0".equals(tag)) {
            return new WidgetSettingsContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_config_settings_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONTROLSCONFIGACT: {
          if ("layout/widget_controls_config_act_0".equals(tag)) {
            return new AppBarContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_controls_config_act is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONTROLSCONFIGFRAG: {
          if ("layout/widget_controls_config_frag_0".equals(tag)) {
            return new WidgetControlsContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_controls_config_frag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 26 resource IDs in INTERNAL_LAYOUT_ID_LOOKUP,
    // because every known case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root yields several views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant; an unknown layoutId gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws, just as in the single-view
      // method; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Has no switch, so each call that does not throw returns null, whether the layout is known or
    // not.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given "layout/settings_frag_0" it returns
   * R.layout.settings_frag, and it returns 0 for null or for any tag that is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched also means that a null tag does not trigger loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys makes the JVM initialize InnerLayoutIdLookup on first use, so the map is built
    // once, on the first non-null tag, and class initialization makes it visible to all threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class, so the tag map is only built when getLayoutId first needs it and not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings accepted by getDataBinder and values are R.layout IDs; the
     * capacity of 26 matches the number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Every key here must match the string compared in the corresponding getDataBinder case, or
      // a tag that getLayoutId resolves would be rejected when the binding is created.
      sKeys.put("layout/content_details_act_0", com.mk.sign.spotifyv2.R.layout.content_details_act);
      sKeys.put("layout/content_details_frag_0", com.mk.sign.spotifyv2.R.layout.content_details_frag);
      sKeys.put("layout/fetcher_act_0", com.mk.sign.spotifyv2.R.layout.fetcher_act);
      sKeys.put("layout/fetcher_frag_0", com.mk.sign.spotifyv2.R.layout.fetcher_frag);
      sKeys.put("layout/layout_container_item_0", com.mk.sign.spotifyv2.R.layout.layout_container_item);
      sKeys.put("layout/layout_container_selection_item_0", com.mk.sign.spotifyv2.R.layout.layout_container_selection_item);
      sKeys.put("layout/layout_content_add_item_0", com.mk.sign.spotifyv2.R.layout.layout_content_add_item);
      sKeys.put("layout/layout_content_empt_item_0", com.mk.sign.spotifyv2.R.layout.layout_content_empt_item);
      sKeys.put("layout/layout_content_hint_empt_item_0", com.mk.sign.spotifyv2.R.layout.layout_content_hint_empt_item);
      sKeys.put("layout/layout_content_item_0", com.mk.sign.spotifyv2.R.layout.layout_content_item);
      sKeys.put("layout/layout_content_more_item_0", com.mk.sign.spotifyv2.R.layout.layout_content_more_item);
      sKeys.put("layout/layout_detail_content_item_0", com.mk.sign.spotifyv2.R.layout.layout_detail_content_item);
      sKeys.put("layout/layout_error_view_0", com.mk.sign.spotifyv2.R.layout.layout_error_view);
      sKeys.put("layout/layout_top_content_item_0", com.mk.sign.spotifyv2.R.layout.layout_top_content_item);
      sKeys.put("layout/main_act_0", com.mk.sign.spotifyv2.R.layout.main_act);
      sKeys.put("layout/main_board_frag_0", com.mk.sign.spotifyv2.R.layout.main_board_frag);
      sKeys.put("layout/main_content_frag_0", com.mk.sign.spotifyv2.R.layout.main_content_frag);
      sKeys.put("layout/main_frag_0", com.mk.sign.spotifyv2.R.layout.main_frag);
      sKeys.put("layout/settings_act_0", com.mk.sign.spotifyv2.R.layout.settings_act);
      sKeys.put("layout/settings_frag_0", com.mk.sign.spotifyv2.R.layout.settings_frag);
      sKeys.put("layout/widget_config_act_0", com.mk.sign.spotifyv2.R.layout.widget_config_act);
      sKeys.put("layout/widget_config_content_frag_0", com.mk.sign.spotifyv2.R.layout.widget_config_content_frag);
      sKeys.put("layout/widget_config_frag_0", com.mk.sign.spotifyv2.R.layout.widget_config_frag);
      sKeys.put("layout/widget_config_settings_frag_0", com.mk.sign.spotifyv2.R.layout.widget_config_settings_frag);
      sKeys.put("layout/widget_controls_config_act_0", com.mk.sign.spotifyv2.R.layout.widget_controls_config_act);
      sKeys.put("layout/widget_controls_config_frag_0", com.mk.sign.spotifyv2.R.layout.widget_controls_config_frag);
    }
  }
}

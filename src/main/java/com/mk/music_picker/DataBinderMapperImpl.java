package com.mk.music_picker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.music_picker.binding.ConstraintTextBindingImpl;
import com.mk.music_picker.binding.CoordinatorRecyclerBindingImpl;
import com.mk.music_picker.binding.EmptyStateBinding;
import com.mk.music_picker.binding.HeaderBinding;
import com.mk.music_picker.binding.LinearImageBindingImpl;
import com.mk.music_picker.binding.ListScreenBindingImpl;
import com.mk.music_picker.binding.RingtoneItemBinding;
import com.mk.music_picker.binding.SongItemBinding;
import com.mk.music_picker.binding.TextRowBindingImpl;
import com.mk.music_picker.binding.ToolbarNavBindingImpl;
import com.mk.music_picker.binding.ViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the music picker's data-binding layouts to their binding classes (the shape the data
 * binding compiler generates); other layouts are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COORDINATORRECYCLER = 1;

  private static final int LAYOUT_ITEMHEADER = 2;

  private static final int LAYOUT_ITEMSOUND = 3;

  private static final int LAYOUT_ITEMSOUNDADD = 4;

  private static final int LAYOUT_ITEMSOUNDHEADER = 5;

  private static final int LAYOUT_ITEMSPOTIFY = 6;

  private static final int LAYOUT_ITEMSPOTIFYLOADMORE = 7;

  private static final int LAYOUT_LISTSCREEN = 8;

  private static final int LAYOUT_SPOTIFYFRAGERRORVIEW = 9;

  private static final int LAYOUT_TOOLBARNAV = 10;

  private static final int LAYOUT_VIEWPAGER = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.coordinator_recycler, LAYOUT_COORDINATORRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.item_sound_add, LAYOUT_ITEMSOUNDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.item_sound_header, LAYOUT_ITEMSOUNDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.item_spotify, LAYOUT_ITEMSPOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.item_spotify_load_more, LAYOUT_ITEMSPOTIFYLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.list_screen, LAYOUT_LISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.spotify_frag_error_view, LAYOUT_SPOTIFYFRAGERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.toolbar_nav, LAYOUT_TOOLBARNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.music_picker.R.layout.view_pager, LAYOUT_VIEWPAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COORDINATORRECYCLER: {
          if ("layout/coordinator_recycler_0".equals(tag)) {
            return new CoordinatorRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coordinator_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new LinearImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDADD: {
          if ("layout/item_sound_add_0".equals(tag)) {
            return new TextRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDHEADER: {
          if ("layout/item_sound_header_0".equals(tag)) {
            return new ConstraintTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTIFY: {
          if ("layout/item_spotify_0".equals(tag)) {
            return new RingtoneItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spotify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTIFYLOADMORE: {
          if ("layout/item_spotify_load_more_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spotify_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSCREEN: {
          if ("layout/list_screen_0".equals(tag)) {
            return new ListScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTIFYFRAGERRORVIEW: {
          if ("layout/spotify_frag_error_view_0".equals(tag)) {
            return new SongItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spotify_frag_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNAV: {
          if ("layout/toolbar_nav_0".equals(tag)) {
            return new ToolbarNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGER: {
          if ("layout/view_pager_0".equals(tag)) {
            return new ViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.mk.baseapp.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/coordinator_recycler_0", com.mk.music_picker.R.layout.coordinator_recycler);
      sKeys.put("layout/item_header_0", com.mk.music_picker.R.layout.item_header);
      sKeys.put("layout/item_sound_0", com.mk.music_picker.R.layout.item_sound);
      sKeys.put("layout/item_sound_add_0", com.mk.music_picker.R.layout.item_sound_add);
      sKeys.put("layout/item_sound_header_0", com.mk.music_picker.R.layout.item_sound_header);
      sKeys.put("layout/item_spotify_0", com.mk.music_picker.R.layout.item_spotify);
      sKeys.put("layout/item_spotify_load_more_0", com.mk.music_picker.R.layout.item_spotify_load_more);
      sKeys.put("layout/list_screen_0", com.mk.music_picker.R.layout.list_screen);
      sKeys.put("layout/spotify_frag_error_view_0", com.mk.music_picker.R.layout.spotify_frag_error_view);
      sKeys.put("layout/toolbar_nav_0", com.mk.music_picker.R.layout.toolbar_nav);
      sKeys.put("layout/view_pager_0", com.mk.music_picker.R.layout.view_pager);
    }
  }
}

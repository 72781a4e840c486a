package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.sign.spotifyv2.R;

/**
 * Views of the settings screen: the coordinator root and the linear layout that holds the rows.
 */
public abstract class SettingsFragBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout linearLayout;

    /**
     * Both views are final and set once. The root is passed in as coordinatorLayout.
     */
    protected SettingsFragBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    CoordinatorLayout coordinatorLayout,
    LinearLayout linearLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
    }

  /**
   * Inflates settings_frag with the default binding component.
   */
  public static SettingsFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last given to DataBindingUtil, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static SettingsFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The binding created for settings_frag must extend this class; any other type throws
    // ClassCastException on this cast.
    return (SettingsFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_frag, root, attachToRoot, bindingComponent);
  }

}

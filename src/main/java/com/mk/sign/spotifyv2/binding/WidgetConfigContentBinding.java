package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.sign.spotifyv2.R;

/**
 * Views of the widget content page: the list of containers to pick from.
 */
public abstract class WidgetConfigContentBinding extends ViewDataBinding {

  public final EpoxyRecyclerView recyclerView;

    /**
     * recyclerView is set once from the subclass's mapped views.
     */
    protected WidgetConfigContentBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

  /**
   * Inflates widget_config_content_frag with the default binding component.
   */
  public static WidgetConfigContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil was given, or null if none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static WidgetConfigContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The binding created for this layout must extend this class, or the cast throws
    // ClassCastException.
    return (WidgetConfigContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_config_content_frag, root, attachToRoot, bindingComponent);
  }

}

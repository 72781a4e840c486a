/*
 * Replacement for androidx.databinding's runtime (not served here): inflates or binds a layout
 * through the app's DataBinderMapperImpl and the mappers it depends on. Only the members the
 * project calls.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DataBindingUtil {
  private static final WeakHashMap<View, ViewDataBinding> BOUND = new WeakHashMap<>();
  private static List<DataBinderMapper> mappers;
  private static DataBindingComponent defaultComponent;

  private DataBindingUtil() {
  }

  public static DataBindingComponent getDefaultComponent() {
    return defaultComponent;
  }

  public static void setDefaultComponent(DataBindingComponent component) {
    defaultComponent = component;
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // Here and in inflate only the last child is bound, so a layout with a merge root that adds
    // several views gets a binding for one of them, while the library binds every view the layout
    // added.
    return bind(defaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent component) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
    return bind(component, root, layoutId);
  }

  /** The binding of an inflated view, found by its root tag "layout/<name>_0". */
  public static <T extends ViewDataBinding> T bind(View root) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    int layoutId = 0;
    if (tag instanceof String) {
      for (DataBinderMapper mapper : mappers()) {
        layoutId = mapper.getLayoutId((String) tag);
        if (layoutId != 0) {
          break;
        }
      }
    }
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return bind(defaultComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return view == null ? null : (T) BOUND.get(view);
  }

  static void remember(View view, ViewDataBinding binding) {
    if (binding == null) {
      BOUND.remove(view);
    } else {
      BOUND.put(view, binding);
    }
  }

  private static synchronized List<DataBinderMapper> mappers() {
    if (mappers == null) {
      List<DataBinderMapper> all = new ArrayList<>();
      collect(new DataBinderMapperImpl(), all);
      mappers = all;
    }
    return mappers;
  }

  private static void collect(DataBinderMapper mapper, List<DataBinderMapper> all) {
    for (DataBinderMapper known : all) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    all.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      collect(dependency, all);
    }
  }
}

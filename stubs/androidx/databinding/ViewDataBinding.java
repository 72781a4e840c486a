/*
 * Replacement for androidx.databinding's runtime (not served here): the base of the generated
 * *Binding classes. It maps a layout's views into the bindings array by their tags
 * ("layout/<name>_0" on the root, "binding_N") and ids, binds included layouts, and runs
 * executeBindings when a rebind is asked for. Only the members the project calls.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
  private final View root;
  private final List<ViewDataBinding> contained = new ArrayList<>();
  protected final DataBindingComponent mBindingComponent;

  /**
   * localFieldCount is ignored and the calling thread is not checked, while the library keeps one
   * weak listener slot per local field for observed fields and throws when the calling thread has
   * no looper.
   */
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    this.mBindingComponent = bindingComponent;
    this.root = root;
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  public View getRoot() {
    return root;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  /** Bindings without variables or observed fields don't override these. */
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected abstract void executeBindings();

  /** Bindings run at once here: there is no frame callback to wait for. */
  protected void requestRebind() {
    executePendingBindings();
  }

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
    for (ViewDataBinding child : contained) {
      child.executePendingBindings();
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executePendingBindings();
  }

  protected void setContainedBinding(ViewDataBinding binding) {
    if (binding != null && !contained.contains(binding)) {
      contained.add(binding);
    }
  }

  protected void setRootTag(View view) {
    DataBindingUtil.remember(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      DataBindingUtil.remember(view, this);
    }
  }

  public void unbind() {
    DataBindingUtil.remember(root, null);
  }

  @SuppressWarnings("unchecked")
  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
  }

  protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(component, root, bindings, includes, viewsWithIds, true);
    // The root fills slot 0 whenever no tag or id gave that slot a view, which the library's
    // mapBindings does not do: there slot 0 stays null.
    if (bindings[0] == null) {
      bindings[0] = root;
    }
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(component, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (DataBindingUtil.getBinding(view) != null) {
      return;
    }
    Object tag = view.getTag();
    String text = tag instanceof String ? (String) tag : null;
    int index = -1;
    if (isRoot && text != null && text.startsWith("layout")) {
      int underscore = text.lastIndexOf('_');
      index = underscore > 0 && isNumber(text, underscore + 1) ? Integer.parseInt(text.substring(underscore + 1)) : 0;
    } else if (text != null && text.startsWith("binding_") && isNumber(text, 8)) {
      index = Integer.parseInt(text.substring(8));
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (!bindInclude(component, child, bindings, includes, index)) {
        mapBindings(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
      IncludedLayouts includes, int parentIndex) {
    if (includes == null || parentIndex < 0 || parentIndex >= includes.layouts.length
        || includes.layouts[parentIndex] == null || !(child.getTag() instanceof String)) {
      return false;
    }
    String tag = (String) child.getTag();
    if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return false;
    }
    String name = tag.substring("layout/".length(), tag.length() - 2);
    String[] names = includes.layouts[parentIndex];
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(name)) {
        int index = includes.indexes[parentIndex][i];
        if (bindings[index] == null) {
          bindings[index] = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][i]);
        }
        return true;
      }
    }
    return false;
  }

  private static boolean isNumber(String text, int start) {
    if (start >= text.length()) {
      return false;
    }
    for (int i = start; i < text.length(); i++) {
      if (!Character.isDigit(text.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** Which layouts are included where: per parent index, their names, binding indexes and ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}

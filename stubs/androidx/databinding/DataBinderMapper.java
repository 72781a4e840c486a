/*
 * Replacement for androidx.databinding's runtime (not served here): a module's table from layout
 * ids to generated binding classes. Written from the project's callers.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /** Layout id for a root tag such as "layout/main_act_0", or 0. */
  public abstract int getLayoutId(String tag);

  /** The mappers of the modules whose layouts this one can inflate. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}

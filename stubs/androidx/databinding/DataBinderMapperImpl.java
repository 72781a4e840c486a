/*
 * Stand-in for the mapper that the data binding compiler (not served here) generates for the
 * app: it registers the app's mapper, whose collectDependencies bring the libraries' mappers.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null here; the generated class asks its added mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.singletonList(new com.mk.sign.spotifyv2.DataBinderMapperImpl());
  }
}

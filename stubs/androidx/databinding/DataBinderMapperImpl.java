/*
 * Stand-in for the mapper that the data binding compiler (not served here) generates for the
 * app: it registers the module mappers, whose collectDependencies bring the libraries' mappers.
 */
package androidx.databinding;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
    // The start issue switches this to the app's mapper (com.mk.sign.spotifyv2.DataBinderMapperImpl).
    return Arrays.asList(new com.mk.baseapp.DataBinderMapperImpl(),
        new com.mk.music_picker.DataBinderMapperImpl());
  }
}

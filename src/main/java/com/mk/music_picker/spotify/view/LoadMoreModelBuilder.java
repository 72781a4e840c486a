/*
 * Chained setters for the load-more row: an id from one or more keys, a click function and a
 * count.
 */
package com.mk.music_picker.spotify.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LoadMoreModelBuilder {
  LoadMoreModelBuilder withId(CharSequence key, CharSequence...
          otherKeys);

  LoadMoreModelBuilder listener(Function0<Unit> listener);

  LoadMoreModelBuilder moreItems(int moreItems);
}

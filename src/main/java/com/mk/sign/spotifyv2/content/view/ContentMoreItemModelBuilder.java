/*
 * Chained setters for the load-more model: its key, tap callback and item count.
 */
package com.mk.sign.spotifyv2.content.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContentMoreItemModelBuilder {

    ContentMoreItemModelBuilder key(CharSequence key);

    ContentMoreItemModelBuilder listener(Function0<Unit> listener);

    ContentMoreItemModelBuilder moreItems(int moreItems);

}

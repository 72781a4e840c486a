/*
 * Captures the generic type List<ContentItem> so Gson can parse a JSON array into ContentItem
 * objects.
 */
package com.mk.sign.spotifyv2.data;

import com.google.gson.reflect.TypeToken;
import com.mk.sign.spotifyv2.data.container.ContentItem;

import java.util.List;

public final class ContentListTypeToken extends TypeToken<List<ContentItem>> {
    ContentListTypeToken() {
    }
}

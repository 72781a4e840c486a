/*
 * Stateless singleton function that maps an artist to its name as a CharSequence. A null artist or
 * a null name becomes an empty string.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Artist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContentNameJoiner extends Lambda<CharSequence> implements Function1<Artist2, CharSequence> {
    /**
     * The single shared instance can serve every call, because invoke keeps no state.
     */
    public static final ContentNameJoiner INSTANCE = new ContentNameJoiner();

    ContentNameJoiner() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Artist2 artist2) {
        String name;
        if (artist2 == null || (name = artist2.getName()) == null) {
            name = "";
        }
        return name;
    }
}

/*
 * Stateless singleton function that maps an artist to its name, giving an empty string when the
 * artist or its name is null. Its body matches ContentNameJoiner's.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Artist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContentNameMapper extends Lambda<CharSequence> implements Function1<Artist2, CharSequence> {
    /**
     * The single shared instance is reusable, because invoke reads only its argument.
     */
    public static final ContentNameMapper INSTANCE = new ContentNameMapper();

    ContentNameMapper() {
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

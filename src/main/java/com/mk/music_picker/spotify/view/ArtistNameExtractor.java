/*
 * Stateless one-argument Kotlin function that turns an artist into display text, giving its name
 * or an empty string when the artist or its name is null.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Artist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArtistNameExtractor extends Lambda<CharSequence> implements Function1<Artist2, CharSequence> {
    public static final ArtistNameExtractor INSTANCE = new ArtistNameExtractor();

    /**
     * The arity of 1 tells the Kotlin Lambda base that this function takes one argument.
     */
    ArtistNameExtractor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final CharSequence invoke(Artist2 it) {
        String name;
        return (it == null || (name = it.getName()) == null) ? "" : name;
    }
}

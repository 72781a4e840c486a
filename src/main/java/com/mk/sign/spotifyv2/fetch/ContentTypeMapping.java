package com.mk.sign.spotifyv2.fetch;

import com.mk.sign.spotifyv2.sort.ContentType;

// Maps ContentType ordinals to switch branch indices.
public final class ContentTypeMapping {
    /**
     * Indexed by ContentType ordinal; the array length follows values() so new constants fit but
     * read 0 until listed.
     */
    public static final int[] $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType = new int[ContentType.values().length];

    static {
        // Six content kinds get branches 1 to 6.
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[ContentType.ARTIST.ordinal()] = 1;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[ContentType.TRACK.ordinal()] = 2;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[ContentType.ALBUM.ordinal()] = 3;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[ContentType.PLAYLIST.ordinal()] = 4;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[ContentType.SHOW.ordinal()] = 5;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[ContentType.EPISODE.ordinal()] = 6;
    }
}

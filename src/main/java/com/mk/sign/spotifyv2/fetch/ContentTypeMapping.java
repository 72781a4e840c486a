/*
 * Table from each SpotifyUriType ordinal to a branch number, so a switch can pick a case per type:
 * ARTIST gives 1 and EPISODE gives 6. The array is sized from SpotifyUriType.values(), and any
 * type not set below keeps the default 0, matching no numbered case.
 */
package com.mk.sign.spotifyv2.fetch;

import com.mk.sign.spotifyv2.sort.SpotifyUriType;

// Maps ContentType ordinals to switch branch indices.
public final class ContentTypeMapping {
    public static final int[] $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType = new int[SpotifyUriType.values().length];

    static {
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[SpotifyUriType.ARTIST.ordinal()] = 1;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[SpotifyUriType.TRACK.ordinal()] = 2;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[SpotifyUriType.ALBUM.ordinal()] = 3;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[SpotifyUriType.PLAYLIST.ordinal()] = 4;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[SpotifyUriType.SHOW.ordinal()] = 5;
        $SwitchMap$com$mk$sign$spotifyv2$sort$ContentType[SpotifyUriType.EPISODE.ordinal()] = 6;
    }
}

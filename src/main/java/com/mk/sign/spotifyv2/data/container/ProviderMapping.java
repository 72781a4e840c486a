package com.mk.sign.spotifyv2.data.container;

import com.mk.music_picker.data.SoundType;

// Maps SoundType ordinals to switch branch indices.
public final class ProviderMapping {
    /**
     * Only SPOTIFY has a branch; every other provider maps to 0, the default case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SoundType.values().length];

    static {
        $EnumSwitchMapping$0[SoundType.SPOTIFY.ordinal()] = 1;
    }
}

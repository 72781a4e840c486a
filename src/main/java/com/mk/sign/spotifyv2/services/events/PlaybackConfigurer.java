/*
 * Kotlin Function1 that EventService passes to SoundService.setSoundWith. invoke casts its
 * argument to SoundService, calls play with a null first argument and the stored shuffle and
 * switch-to-local-device flags, and returns Unit. super(1) declares the lambda's arity.
 */
package com.mk.sign.spotifyv2.services.events;

import com.mk.sign.spotifyv2.sound.SoundService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaybackConfigurer extends Lambda implements Function1 {
    final boolean shuffle;
    final boolean switchToLocalDevice;

    PlaybackConfigurer(boolean shuffle, boolean switchToLocalDevice) {
        super(1);
        this.shuffle = shuffle;
        this.switchToLocalDevice = switchToLocalDevice;
    }

    public final void configure(SoundService soundService) {
        Intrinsics.checkNotNullParameter(soundService, "$receiver");
        soundService.play(null, this.shuffle, this.switchToLocalDevice);
    }

    @Override
    public Object invoke(Object o) {
        configure((SoundService) o);
        return Unit.INSTANCE;
    }
}

/*
 * Chained setters SoundController uses to configure one sound row: its id, title, selected and
 * last-row flags, delete visibility, and the tap and remove callbacks.
 */
package com.mk.music_picker.sound.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SoundItemBuilder {
    SoundItemBuilder text(CharSequence builder);

    SoundItemBuilder title(String builder);

    SoundItemBuilder lastItem(boolean builder);

    SoundItemBuilder selected(boolean builder);

    SoundItemBuilder onSelectListener(Function0<Unit> builder);

    SoundItemBuilder onRemoveListener(Function0<Unit> builder);

    SoundItemBuilder showDelete(boolean builder);
}

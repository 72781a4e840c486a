/*
 * Chained setters for configuring the add-sound row, each returning the builder.
 */
package com.mk.music_picker.sound.view;

import com.mk.music_picker.sound.listener.SoundListener;

public interface SoundAddItemBuilder {
    SoundAddItemBuilder text(CharSequence builder);

    SoundAddItemBuilder listener(SoundListener builder);
}

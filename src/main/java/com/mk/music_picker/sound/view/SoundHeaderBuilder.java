/*
 * Chained setters for a section header's id and title resource.
 */
package com.mk.music_picker.sound.view;

public interface SoundHeaderBuilder {
    SoundHeaderBuilder text(CharSequence builder);

    SoundHeaderBuilder titleRes(Integer builder);
}

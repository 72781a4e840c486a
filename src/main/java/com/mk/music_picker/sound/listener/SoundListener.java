package com.mk.music_picker.sound.listener;

import com.mk.music_picker.data.music.Music;

public interface SoundListener {
    /** вызывает при нажатии на кнопку для добавления шаблона на устройстве */
    void onAddClick();

    /** удаление пользователем у себя в списке кастомной музыки с телефона */
    void onRemoveSound(String uri);

    /**
     * The controller calls this before adding the URI to its selection.
     */
    void onSoundSelected(Music sound);

    void onSoundDeselected(String uri);
}

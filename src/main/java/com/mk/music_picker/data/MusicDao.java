package com.mk.music_picker.data;

import androidx.lifecycle.LiveData;

import com.mk.music_picker.data.music.CustomSource;

import java.util.List;

/**
 * Data access for saved device music entries keyed by uri.
 */
public interface MusicDao {
    void insert(CustomSource music);
    void deleteByUri(String uri);
    LiveData<List<CustomSource>> observeAll();
}

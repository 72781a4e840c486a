/*
 * Holds the picker's state across configuration changes: the sources, a unique id, and loaded
 * music grouped by SoundType. loadMusic groups a flat list by each item's type and merges the
 * groups into musicByType. getAllMusic flattens that map back into one list. The loading and
 * complete events are single-shot LiveData for observers, and nothing in this class fires them.
 */
package com.mk.music_picker;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.mk.baseapp.util.SingleLiveEvent;
import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.music_picker.data.SoundType;
import com.mk.music_picker.data.music.Music;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MusicPickerViewModel extends AndroidViewModel {

    private final SingleLiveEvent<Void> loadingEvent;

    private final SingleLiveEvent<Void> completeEvent;

    private String uniqueId;

    private List<MusicSource> sources;

    /**
     * LinkedHashMap keeps each type in the order it was first added, and that order decides the
     * order of getAllMusic.
     */
    private Map<SoundType, List<Music>> musicByType;

    public MusicPickerViewModel(Application app) {
        super(app);
        loadingEvent = new SingleLiveEvent<>();
        uniqueId = TextWatcherUtilsKt.generateId();
        sources = new ArrayList<>();
        completeEvent = new SingleLiveEvent<>();
        musicByType = new LinkedHashMap<>();
    }

    public final List<MusicSource> getSources() {
        return this.sources;
    }

    public final SingleLiveEvent<Void> getLoadingEvent() {
        return this.loadingEvent;
    }

    public final SingleLiveEvent<Void> getCompleteEvent() {
        return this.completeEvent;
    }

    public final Map<SoundType, List<Music>> getMusicByType() {
        return this.musicByType;
    }

    /**
     * Builds a new list on every call by joining the per-type lists in key order. A type whose
     * value is null is skipped.
     */
    public final List<Music> getAllMusic() {
        List<Music> allMusic = new ArrayList<>();
        for (SoundType soundType : this.musicByType.keySet()) {
            List<Music> musicList = (List)this.musicByType.get(soundType);
            if (musicList != null) {
                allMusic.addAll(musicList);
            }
        }
        return allMusic;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final void onLoadingChanged(boolean isLoading) {
    }

    public final void onSelectionChanged(boolean isSelected) {
    }

    public final void onProgressChanged(int duration) {
    }

    public final void onUpdated() {
    }

    private final void onLoaded() {
    }

    /**
     * Returns true at the first source whose type matches. An empty source list gives false.
     */
    public final boolean hasSourceType(SoundType soundType) {
        Iterable sourceList = this.sources;

        if ((sourceList instanceof Collection) && ((Collection) sourceList).isEmpty()) {
            return false;
        }
        Iterator iterator = sourceList.iterator();

        while (iterator.hasNext()) {
            Object source = iterator.next();

            if (soundType == ((MusicSource) source).getSoundType()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Groups content by Music.getType and keeps first-seen order. For example, [spotify A, device
     * B, spotify C] becomes SPOTIFY→[A, C] and DEVICE→[B]. Each group replaces the stored list for
     * its type, while types absent from content keep their earlier lists.
     */
    public final void loadMusic(List<Music> content) {
        Map grouped = new LinkedHashMap();
        for (Object element : content) {
            SoundType soundType = ((Music) element).getType();
            Object value;
            Object answer = grouped.get(soundType);

            if (answer == null) {
                List newArrayList = new ArrayList();

                grouped.put(soundType, value = (newArrayList));
            } else {
                value = answer;
            }

            ((List) value).add(element);
        }

        for (SoundType soundType : (Set<SoundType>) grouped.keySet()) {

            List musics = (List) grouped.get(soundType);
            if (musics != null) {
                musicByType.put(soundType, CollectionsKt.toList(musics));
            } else {
                musicByType.put(soundType, new ArrayList<>());
            }

        }
        onUpdated();
        onLoaded();
    }

    public final void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}

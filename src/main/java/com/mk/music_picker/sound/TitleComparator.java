/*
 * Orders Music items by title using compareValues. A null title sorts first, and titles compare
 * with case counted, so "Zed" comes before "alpha".
 */
package com.mk.music_picker.sound;

import com.mk.music_picker.data.music.Music;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Music)a).getTitle(), ((Music)b).getTitle());
    }
}

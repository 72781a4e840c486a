/*
 * Collects picker options and music sources, then starts MusicPickerActivity for a result, with
 * every option passed as an intent extra. Callers set options inside the function given to
 * configure. configure runs that function and then launches at once, so a setter called after
 * configure returns does not reach the activity that was started.
 */
package com.mk.music_picker;

import android.app.Activity;
import android.content.Intent;

import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.music_picker.data.SoundType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class MusicPickerBuilder {
    private final Activity activity;
    private final int requestCode;
    private int defaultPage;
    private boolean selectMultiple;
    private String uniqueId;
    private boolean playSelected;

    private List<MusicSource> sources;

    public MusicPickerBuilder(Activity activity, int requestCode) {
        sources = new ArrayList<>();
        // Multiple selection is on by default and stays on unless the configure function turns it
        // off.
        selectMultiple = true;
        // Each builder gets a freshly generated id, which setUniqueId can replace before launch.
        uniqueId = TextWatcherUtilsKt.generateId();
        this.activity = activity;
        this.requestCode = requestCode;
    }

    private void launch() {
        // The sources are copied into a new ArrayList because putParcelableArrayListExtra takes an
        // ArrayList. The result comes back to the activity tagged with requestCode.
        activity.startActivityForResult(new Intent(activity, MusicPickerActivity.class)
                .putParcelableArrayListExtra("arg_music_sources", new ArrayList<>(sources))
                .putExtra("arg_default_page", defaultPage)
                .putExtra("arg_select_multiple", selectMultiple)
                .putExtra("arg_play_selected", playSelected)
                .putExtra("arg_unique_id", uniqueId)
                , requestCode);
    }

    public void setUniqueId(String id) {
        uniqueId = id;
    }

    public void setPlaySelected(boolean isPlay) {
        this.playSelected = isPlay;
    }

    public void setSelectMultiple(boolean selectMultiple) {
        this.selectMultiple = selectMultiple;
    }

    /**
     * The function runs before launch so that its setter calls are in place when launch reads the
     * fields. The builder is returned only after the activity has been started.
     */
    public MusicPickerBuilder configure(Function1<? super MusicPickerBuilder, Unit> func) {
        func.invoke(this);
        launch();
        return this;
    }

    /**
     * Each call appends another Spotify source without checking for duplicates, so two calls send
     * two entries.
     */
    public void addSpotifySource(String clientId, String clientSecret, String redirectUri) {

        sources.add(new MusicSource(SoundType.SPOTIFY, clientId, clientSecret, redirectUri));
    }
}

/*
 * Holds the state of the alarm-sound picker: device alarm sounds read from RingtoneManager into
 * the allSounds cache, the subset shown in filteredSounds, the user's picks in selectedMusic, and
 * custom sources observed from musicDao. search either filters the cache by title or subtitle or
 * republishes it, and reload republishes it. addMusicFromUri keeps read access to a content URI,
 * reads its display name through the ContentResolver and inserts a CustomSource on a new thread.
 * LiveData values are set with setValue, so callers must be on the main thread.
 */
package com.mk.music_picker.sound;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mk.baseapp.util.SingleLiveEvent;
import com.mk.music_picker.data.DeviceMusicDB;
import com.mk.music_picker.data.MusicDao;
import com.mk.music_picker.data.SoundType;
import com.mk.music_picker.data.music.CustomSource;
import com.mk.music_picker.data.music.Music;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class SoundViewModel extends AndroidViewModel {
    private final MusicDao musicDao;

    private LiveData<List<CustomSource>> musicLiveData;

    private final Application application;

    private final MutableLiveData<List<Music>> selectedMusic;

    /**
     * Cache of the device alarm sounds, which filterSounds searches. It stays empty until
     * loadRingtones finds at least one sound.
     */
    private List<Music> allSounds;

    private MutableLiveData<List<Music>> filteredSounds;

    public final LiveData<List<CustomSource>> getAllMusic() {
        return this.musicLiveData;
    }

    public final MutableLiveData<List<Music>> getSelectedMusic() {
        return this.selectedMusic;
    }

    public final MutableLiveData<List<Music>> getFilteredSounds() {
        return this.filteredSounds;
    }

    public final void reload() {
        loadRingtones();
    }

    public final void setEnabled(boolean enabled) {
    }

    /**
     * Appends to the current list in place, or to a new list if none is set, then calls setValue
     * so observers are notified. The same Music can be added twice.
     */
    public final void addSelectedMusic(Music music) {
        MutableLiveData<List<Music>> v = selectedMusic;
        List<Music> list = (List)v.getValue();
        if (list == null)
            list = new ArrayList();
        list.add(music);
        v.setValue(list);
    }

    /**
     * Permission is taken before the query so the URI stays readable after a restart. A URI whose
     * name can't be read is stored with an empty name.
     */
    public final void addMusicFromUri(Uri uri) {
        takePersistableUri(uri);
        String displayName = getDisplayName(uri);
        String str = uri.toString();
        if (displayName == null)
            displayName = "";
        insertMusic(new CustomSource(str, displayName, ""));
    }

    /**
     * Keeps every entry whose uri differs from contentUri, so all matching entries are removed at
     * once. If nothing was selected yet, the value stays null.
     */
    public final void removeSelectedMusic(String contentUri) {
        MutableLiveData<List<Music>> v = selectedMusic;
        Iterable selected = (Iterable)v.getValue();
        List<Music> list = null;
        if (selected != null) {
            Collection remaining = new ArrayList();
            for (Object element : selected) {
                Music it = (Music)element;
                if (!Intrinsics.areEqual(it.getUri(), contentUri))
                    remaining.add(element);
            }
            list = CollectionsKt.toMutableList(remaining);
        }
        v.setValue(list);
    }

    /**
     * An empty query shows the whole cached list again. For example, "" republishes allSounds,
     * while "bell" keeps only the matches.
     */
    public final void search(String query) {
        boolean hasQuery = query.length() > 0;
        if (hasQuery) {
            filterSounds(query);
        } else {
            loadRingtones();
        }
    }

    /**
     * Each call starts its own thread so the DAO write runs off the main thread. Separate calls
     * have no guaranteed order relative to one another.
     */
    private final void insertMusic(final CustomSource music) {
        (new Thread(new Runnable() {

            @Override
            public final void run() {
                musicDao.insert(music);
            }
        })).start();
    }

    public final void deleteMusic(final String uri) {
        (new Thread(new Runnable() {

            @Override
            public final void run() {
                musicDao.deleteByUri(uri);
            }
        })).start();
    }

    private final void filterSounds(String query) {
        Iterable sounds = CollectionsKt.toMutableList(this.allSounds);
        Collection matches = new ArrayList();
        for (Object element : sounds) {
            Music it = (Music)element;
            boolean matchesQuery = false;
            // Matching ignores case on either field, so the query "BELL" matches the title "Church
            // bell".
            if (StringsKt.contains(it.getTitle(), query, true) || StringsKt.contains(it.getSubtitle(), query, true))
                matchesQuery = true;
            if (matchesQuery)
                matches.add(element);
        }
        Iterable sortedSource = (Iterable)matches;
        Comparator comparator = (Comparator)new TitleComparator<Object>();
        // Matches are sorted by TitleComparator and published as a new list, while allSounds keeps
        // the order RingtoneManager gave.
        List list = CollectionsKt.toMutableList(CollectionsKt.sortedWith(sortedSource, comparator));
        this.filteredSounds.setValue(list);
    }

    /**
     * Returns null when the resolver gives no cursor or an empty one; otherwise it reads
     * _display_name from the first row.
     */
    private final String getDisplayName(Uri uri) {
        Cursor cursor = this.application.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            int columnIndex = cursor.getColumnIndexOrThrow("_display_name");
            cursor.moveToFirst();
            // Only the text before the first dot is kept, so "rain.mp3" gives "rain" and ".wav"
            // gives an empty string.
            String it = cursor.getString(columnIndex);
            // File name without its extension
            String name = (String)CollectionsKt.first(StringsKt.split(it, new String[] { "." }, false, 0));
            cursor.close();
            return name;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    private final void loadRingtones() {
        MutableLiveData<List<Music>> v;
        List<Music> list;
        // Only a call made while the cache is empty queries RingtoneManager; other calls republish
        // the cache. On a device with no alarm sounds, every call queries again.
        if (this.allSounds.isEmpty()) {
            RingtoneManager ringtoneManager = new RingtoneManager(this.application);
            // 4 = RingtoneManager.TYPE_ALARM
            ringtoneManager.setType(4);
            Cursor cursor = ringtoneManager.getCursor();
            Collection<Music> collection = new ArrayList();
            while (cursor.moveToNext()) {
                // The RingtoneManager cursor holds the id in column 0, the title in column 1 and
                // the base URI in column 2. A base B with id 12 gives the uri B/12.
                String alarmName = cursor.getString(1);
                String id = cursor.getString(0);
                String baseUri = cursor.getString(2);
                String soundUri = baseUri + "/" + id;
                SoundType soundType = SoundType.DEVICE;
                collection.add(new Music(soundType, alarmName, null, soundUri, null, 0L, null, 116, null));
            }
            String str = "uri: " + (collection.isEmpty() ? null : ((Music)CollectionsKt.first((List)collection)).getUri());
            Log.d("SoundViewModel", str);
            this.allSounds = (List<Music>)collection;
            v = this.filteredSounds;
            list = this.allSounds;
        } else {
            v = this.filteredSounds;
            list = this.allSounds;
        }
        v.setValue(list);
    }

    private final void takePersistableUri(Uri uri) {
        this.application.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public SoundViewModel(Application app) {
        super(app);
        this.application = app;
        this.selectedMusic = new MutableLiveData<>();
        new SingleLiveEvent<>();
        this.allSounds = (List<Music>) new ArrayList<Music>();
        this.filteredSounds = new MutableLiveData<>();
        this.musicDao = DeviceMusicDB.companion.getDatabase(app).musicDao();
        this.musicLiveData = this.musicDao.observeAll();
    }
}

/*
 * Builds the sound picker list with Epoxy in a fixed order: a header and the user's device sounds,
 * which can be deleted, then the add row, then a header and the system sounds when there are any.
 * Setting either sound list replaces it and requests a model rebuild. A tap on a row goes to
 * setSelection. It toggles the sound's URI in selectedItems, tells the SoundListener whether the
 * sound was selected or deselected, and rebuilds so the row's selected flag follows. Delete and
 * add taps go straight to the listener.
 */
package com.mk.music_picker.sound.view;

import android.app.Activity;

import com.airbnb.epoxy.AsyncEpoxyController;
import com.mk.music_picker.StringRes;
import com.mk.music_picker.data.SoundType;
import com.mk.music_picker.data.music.CustomSource;
import com.mk.music_picker.data.music.Music;
import com.mk.music_picker.sound.listener.SoundListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SoundController extends AsyncEpoxyController {
    public static final String TAG = "SoundController";
    private static final String ID_HEADER_CUSTOM = "header_custom";
    private static final String ID_HEADER_DEFAULT = "header_default";
    private static final String ID_ITEM_ADD = "item_add";

    private final Activity act;
    private final SoundListener listener;
    /**
     * Holds the URIs of selected sounds. Rows from both lists look up their selected state here by
     * URI, so a URI present in both lists shows as selected in both.
     */
    private List<String> selectedItems;
    private List<Music> systemSounds;
    private List<CustomSource> customSounds;

    public SoundController(Activity act, SoundListener listener) {
        super();
        this.act = act;
        this.listener = listener;
        selectedItems = new ArrayList<>();
        systemSounds = new ArrayList<>();
        // Starts as an empty Kotlin list; setCustomSounds replaces the whole list rather than
        // adding to it.
        customSounds = CollectionsKt.emptyList();
    }

    public final Activity getAct() {
        return act;
    }

    private void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
        requestModelBuild();
    }

    public final List<Music> getSystemSounds() {
        return systemSounds;
    }

    /**
     * The list is stored by reference and read again on every build, and each setter call
     * schedules a rebuild.
     */
    public final void setSystemSounds(List<Music> value) {
        systemSounds = value;
        requestModelBuild();
    }

    public final List<CustomSource> getCustomSounds() {
        return customSounds;
    }

    public final void setCustomSounds(List<CustomSource> value) {
        customSounds = value;
        requestModelBuild();
    }

    private void setSelection(CustomSource source) {
        // the trailing mask and marker leave the remaining Music fields at their defaults
        setSelection(new Music(SoundType.DEVICE, source.getName(), source.getDesc(), source.getUri(), null,
                0L, null, 112, null));
    }

    private void setSelection(Music sound) {
        // Toggles by URI. For example, a tap on a sound whose URI is already listed sends
        // onSoundDeselected and removes the URI; a second tap sends onSoundSelected with the full
        // Music and adds it back. A String argument selects List.remove(Object), which removes one
        // matching entry.
        if (selectedItems.contains(sound.getUri())) {
            listener.onSoundDeselected(sound.getUri());
            selectedItems.remove(sound.getUri());
        } else {
            listener.onSoundSelected(sound);
            selectedItems.add(sound.getUri());
        }
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        SoundHeaderModel customHeader = new SoundHeaderModel(act);
        customHeader.text(ID_HEADER_CUSTOM);
        customHeader.titleRes(StringRes.my_sounds);
        add(customHeader);
        // index counts rows so that only the last one is flagged. With three sources getLastIndex
        // is 2, so only the row at index 2 gets lastItem true.
        int index = 0;
        for (CustomSource source : customSounds) {
            SoundItemModel2 item = new SoundItemModel2(act);
            item.text(source.getUri());
            item.showDelete(true);
            item.selected(selectedItems.contains(source.getUri()));
            item.lastItem(CollectionsKt.getLastIndex(customSounds) == index);
            item.title(source.getName());
            // The lambda captures this source, so a tap converts it to a DEVICE Music before
            // toggling it.
            item.onSelectListener(() -> {
                setSelection(source);
                return Unit.INSTANCE;
            });
            item.onRemoveListener(() -> {
                listener.onRemoveSound(source.getUri());
                return Unit.INSTANCE;
            });
            add(item);
            index++;
        }
        SoundAddItemModel addItem = new SoundAddItemModel(act);
        addItem.text(ID_ITEM_ADD);
        addItem.listener(listener);
        add(addItem);
        // The default header and its rows are skipped entirely when there are no system sounds,
        // while the custom header and the add row always appear.
        if (!systemSounds.isEmpty()) {
            SoundHeaderModel defaultHeader = new SoundHeaderModel(act);
            defaultHeader.text(ID_HEADER_DEFAULT);
            defaultHeader.titleRes(StringRes.default_sounds);
            add(defaultHeader);
            int systemIndex = 0;
            for (Music sound : systemSounds) {
                SoundItemModel2 item = new SoundItemModel2(act);
                item.text(sound.getUri());
                item.showDelete(false);
                item.selected(selectedItems.contains(sound.getUri()));
                item.lastItem(CollectionsKt.getLastIndex(systemSounds) == systemIndex);
                item.title(sound.getTitle());
                item.onSelectListener(() -> {
                    setSelection(sound);
                    return Unit.INSTANCE;
                });
                add(item);
                systemIndex++;
            }
        }
    }
}

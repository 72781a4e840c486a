/*
 * Reports a Firebase Analytics view_item event for one content item. A single FirebaseAnalytics
 * handle is created when the class first loads and is reached through the INSTANCE singleton.
 * logViewItem picks a list-name key from the item's SoundType, adds standard item parameters plus
 * three custom keys from ItemParam, and logs the resulting bundle.
 */
package com.mk.sign.spotifyv2.data.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mk.music_picker.data.SoundType;
import com.mk.sign.spotifyv2.bases.BaseApp;
import com.mk.sign.spotifyv2.data.container.ContentItem;

import kotlin.NoWhenBranchMatchedException;

public final class ContentAnalytics {
    public static final ContentAnalytics INSTANCE = new ContentAnalytics();
    private static final FirebaseAnalytics analytics;

    static {
        // This runs during class initialization, so BaseApp's context must already be available
        // the first time ContentAnalytics is touched; a failure here makes the class unusable.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.Companion.getContext());
        analytics = firebaseAnalytics;
    }

    private ContentAnalytics() {
    }

    public final void logViewItem(ContentItem contentItem) {
        com.google.firebase.analytics.ktx.ParametersBuilder params = new com.google.firebase.analytics.ktx.ParametersBuilder();

        SoundType type = contentItem.getType();
        ItemListName itemListName;
        // Each of the four handled sound types maps to its own list name. Any other value throws
        // NoWhenBranchMatchedException and nothing is logged, while a null type throws
        // NullPointerException at the switch itself.
        switch (type) {
            case SYSTEM:
                itemListName = ItemListName.LIST_NAME_CONTENT_SOUND_TYPE_SYSTEM;
                break;
            case RADIO:
                itemListName = ItemListName.LIST_NAME_CONTENT_SOUND_TYPE_RADIO;
                break;
            case DEVICE:
                itemListName = ItemListName.LIST_NAME_CONTENT_SOUND_TYPE_DEVICE;
                break;
            case SPOTIFY:
                itemListName = ItemListName.LIST_NAME_CONTENT_SOUND_TYPE_SPOTIFY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For example, a RADIO item sends "content_sound_type_radio" as item_list_name.
        params.param("item_list_name", itemListName.getKey());
        params.param("item_category", contentItem.getType().getKey());
        // The URI is sent twice, once as the standard item_id and once under the custom item_uri
        // key below.
        params.param("item_id", contentItem.getUri());

        params.param(ItemParam.CONTENT_ITEM_NAME.getKey(), contentItem.getTitle());
        params.param(ItemParam.CONTENT_ITEM_DESC.getKey(), contentItem.getSubtitle());
        params.param(ItemParam.CONTENT_ITEM_URI.getKey(), contentItem.getUri());

        analytics.logEvent("view_item", params.getBundle());
    }

    public enum ItemListName {
        LIST_NAME_CONTENT_SOUND_TYPE("content_sound_type"),
        LIST_NAME_CONTENT_SOUND_TYPE_SPOTIFY("content_sound_type_spotify"),
        LIST_NAME_CONTENT_SOUND_TYPE_SYSTEM("content_sound_type_system"),
        LIST_NAME_CONTENT_SOUND_TYPE_RADIO("content_sound_type_radio"),
        LIST_NAME_CONTENT_SOUND_TYPE_DEVICE("content_sound_type_device");

        private final String key;

        ItemListName(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }

    public enum ItemParam {
        CONTENT_ITEM_NAME("item_title"),
        CONTENT_ITEM_DESC("item_subtitle"),
        CONTENT_ITEM_URI("item_uri");

        private final String key;

        ItemParam(String str) {
            this.key = str;
        }

        public final String getKey() {
            return this.key;
        }
    }
}

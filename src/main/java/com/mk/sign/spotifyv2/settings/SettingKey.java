/*
 * Names the preferences the app stores, pairing each constant with the string that getKey hands to
 * preference code through the PreferenceKey interface. The groups cover notification look, widget
 * colors and radii, content playback options, player status flags and whether the app was rated.
 */
package com.mk.sign.spotifyv2.settings;

import com.mk.baseapp.util.PreferenceKey;

public enum SettingKey implements PreferenceKey{
    NOTIFICATION("notification"),
    NOTIFICATION_BACKGROUND_COLOR("notification_background_color"),
    NOTIFICATION_TEXT_COLOR("notification_text_color"),
    NOTIFICATION_HIDE_TEXT("notification_hide_text"),
    NOTIFICATION_AMOUNT("notification_amount"),
    NOTIFICATION_IMAGE_CORNER_RADIUS("notification_image_corner_radius"),

    SHORTCUT_SHAPE("shortcut_shape"),

    //Widget specific settings
    WIDGET_TITLE_COLOR("widget_title_color"),
    WIDGET_SUBTITLE_COLOR("widget_subtitle_color"),
    WIDGET_BACKGROUND_COLOR("widget_background_color"),
    WIDGET_CONTROL_BAR_COLOR("widget_control_bar_color"),
    WIDGET_CONTROL_BAR_CONTENT_COLOR("widget_control_bar_content_color"),
    WIDGET_IMAGE_CORNER_RADIUS("widget_image_corner_radius"),
    WIDGET_CONTROL_BAR_TITLE("widget_control_bar_title"),
    WIDGET_SUBTITLE("widget_subtitle"),
    WIDGET_CORNER_RADIUS("widget_corner_radius"),
    WIDGET_CONTROL_TITLE_COLOR("widget_control_title_color"),
    WIDGET_CONTROL_SUBTITLE_COLOR("widget_control_subtitle_color"),
    WIDGET_CONTROL_BACKGROUND_COLOR("widget_control_background_color"),
    WIDGET_CONTROL_IMAGE_CORNER_RADIUS("widget_control_image_corner_radius"),
    WIDGET_CONTROL_CORNER_RADIUS("widget_control_corner_radius"),
    /**
     * The stored strings for these four drawable colors leave out the word control, so they differ
     * from the constant names; getKey returns the string, not the constant name.
     */
    WIDGET_CONTROL_DRAWABLE_PREV_COLOR("widget_drawable_prev_color"),
    WIDGET_CONTROL_DRAWABLE_PAUSE_COLOR("widget_drawable_pause_color"),
    WIDGET_CONTROL_DRAWABLE_PLAY_COLOR("widget_drawable_play_color"),
    WIDGET_CONTROL_DRAWABLE_NEXT_COLOR("widget_drawable_next_color"),

    //Content configuration settings
    CONTENT_AUTO_SHUFFLE("content_auto_shuffle"),
    CONTENT_AUTO_PLAY("content_auto_play"),
    CONTENT_AUTO_OPEN("content_auto_open"),
    CONTENT_SWITCH_TO_LOCAL_DEVICE("content_switch_to_local_device"),

    FIRST_START_DATE("first_start_date"),

    //Status specific preferences
    PREF_SPOTIFY_STATUS_PLAY("pref_spotify_status_play"),
    /**
     * Here the stored key is pref_spotify_status_image, without the word track that the constant
     * carries.
     */
    PREF_SPOTIFY_STATUS_TRACK_IMAGE("pref_spotify_status_image"),
    PREF_SPOTIFY_STATUS_TRACK_TITLE("pref_spotify_status_track_title"),
    PREF_SPOTIFY_STATUS_TRACK_SUBTITLE("pref_spotify_status_track_subtitle"),
    PREF_SPOTIFY_CAN_SKIP_NEXT("pref_spotify_can_skip_next"),
    PREF_SPOTIFY_CAN_SKIP_PREVIOUS("pref_spotify_can_skip_previous"),
    PREF_SPOTIFY_CONNECTED("pref_spotify_connected"),

    /**
     * APP_RATED is stored under pref_app_rated, another case where key and constant name differ.
     */
    APP_RATED("pref_app_rated");

    private final String key;

    SettingKey(String key) {
        this.key = key;
    }
    /**
     * Returns the string set in the constructor; for example, NOTIFICATION_AMOUNT gives
     * notification_amount.
     */
    @Override
    public String getKey() {
        return key;
    }
}

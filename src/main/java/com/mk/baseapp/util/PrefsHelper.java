/*
 * Static SharedPreferences access keyed by PreferenceKey. One default preference file is opened in
 * the static initializer, and all reads and writes go through it.
 */
package com.mk.baseapp.util;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.mk.baseapp.bases.BaseApplication;

public final class PrefsHelper {
    private static final SharedPreferences prefs;

    static {
        // Runs on first use of the class, so BaseApplication's context must already exist by then.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.Companion.getContext());
        prefs = preferences;
    }

    public static final boolean getBoolean(PreferenceKey preference) {
        // A missing key reads as false; a stored value of another type causes a
        // ClassCastException.
        return prefs.getBoolean(preference.getKey(), false);
    }

    public static final boolean getBooleanOrDefault(PreferenceKey preference, boolean defaultValue) {
        return prefs.getBoolean(preference.getKey(), defaultValue);
    }

    public static final int getInt(PreferenceKey preference, int defaultValue) {
        return prefs.getInt(preference.getKey(), defaultValue);
    }

    public static final long getLong(PreferenceKey preference, long defaultValue) {
        return prefs.getLong(preference.getKey(), defaultValue);
    }

    public static final String getString(PreferenceKey preference) {
        // Returns null when the key has never been written.
        return prefs.getString(preference.getKey(), (String) null);
    }

    public static final String getStringOrDefault(PreferenceKey preference, String defaultValue) {
        return prefs.getString(preference.getKey(), defaultValue);
    }

    public static final void clearAll() {
        // Removes every entry in the default preference file, including keys not defined by any
        // PreferenceKey.
        prefs.edit().clear().apply();
    }

    public static final void putBoolean(PreferenceKey preference, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a write can be
        // lost if the process dies first.
        prefs.edit().putBoolean(preference.getKey(), value).apply();
    }

    public static final void putInt(PreferenceKey preference, int value) {
        prefs.edit().putInt(preference.getKey(), value).apply();
    }

    public static final void putLong(PreferenceKey preference, long value) {
        prefs.edit().putLong(preference.getKey(), value).apply();
    }

    public static final void putString(PreferenceKey preference, String value) {
        // Passing null for value removes the key, the same as remove.
        prefs.edit().putString(preference.getKey(), value).apply();
    }
}

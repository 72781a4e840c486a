package com.mk.baseapp.util;

/**
 * Gives each stored preference a string key for PrefsHelper.
 */
public interface PreferenceKey {
    String getKey();
}

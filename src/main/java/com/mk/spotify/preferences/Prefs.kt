/*
 * Stores the sign-in state in a private preferences file named spotify_prefs, using each PrefKey's
 * name as the key. Writes use apply, so they return at once and reach disk later.
 */
package com.mk.spotify.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The library's own preferences file, which keeps the sign-in state.
 */
object Prefs {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("spotify_prefs", Context.MODE_PRIVATE)

    fun getString(context: Context, key: PrefKey): String? = prefs(context).getString(key.name, null)

    /**
     * Returns defaultValue when the key was never stored or was removed.
     */
    fun getLong(context: Context, key: PrefKey, defaultValue: Long): Long = prefs(context).getLong(key.name, defaultValue)

    fun putString(context: Context, key: PrefKey, value: String) = prefs(context).edit().putString(key.name, value).apply()

    fun put(context: Context, key: PrefKey, value: Long) = prefs(context).edit().putLong(key.name, value).apply()

    fun remove(context: Context, key: PrefKey) = prefs(context).edit().remove(key.name).apply()

    fun clear(context: Context) = prefs(context).edit().clear().apply()
}

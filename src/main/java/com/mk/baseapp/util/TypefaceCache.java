/*
 * Loads fonts from the assets fonts folder and keeps each successful load in a static map, so
 * later calls for the same name skip asset loading.
 */
package com.mk.baseapp.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

public final class TypefaceCache {
    public static final TypefaceCache INSTANCE = new TypefaceCache();
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    private TypefaceCache() {
    }

    public final Typeface loadTypeface(String fontName, Context context) {
        AssetManager assetManager = null;
        HashMap<String, Typeface> hashMap = typefaceCache;
        Typeface typeface = hashMap.get(fontName);
        if (typeface == null) {
            try {
                if (context != null) {
                    assetManager = context.getAssets();
                }
                // The name is appended to the folder, so "Example.ttf" loads "fonts/Example.ttf";
                // with a null context the asset manager is null and this call throws.
                typeface = Typeface.createFromAsset(assetManager, "fonts/" + fontName);
                hashMap.put(fontName, typeface);
            } catch (Exception e) {
                // A failure returns Typeface.DEFAULT and caches nothing, so the next call for that
                // name tries loading again.
                Log.d("Typeface", "exception" + e.getMessage());
                Typeface defaultTypeface = Typeface.DEFAULT;
                return defaultTypeface;
            }
        }
        return typeface;
    }
}

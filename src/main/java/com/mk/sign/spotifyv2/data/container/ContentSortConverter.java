/*
 * Room type converters that keep a list of ContentItem and a SortOrder as JSON text. The static
 * methods forward to the shared Companion, and each Companion method makes a new Gson, so calls
 * share no state. A stored list is read back through a type token that carries the ContentItem
 * element type. A sort value that cannot be read falls back to TIME_ADDED_ASC.
 */
package com.mk.sign.spotifyv2.data.container;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.sign.spotifyv2.sort.SortOrder;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ContentSortConverter {
    public static final Companion Companion = new Companion(null);
    @NotNull
    @TypeConverter
    public static final String convertContent(@NotNull List<ContentItem> content) {
        return ContentSortConverter.Companion.convertContent(content);
    }

    @NotNull
    @TypeConverter
    public static final String convertSort(@NotNull SortOrder sort) {
        return ContentSortConverter.Companion.convertSort(sort);
    }
    @NotNull
    @TypeConverter
    public static final List<ContentItem> revertContent(@NotNull String content) {
        return ContentSortConverter.Companion.revertContent(content);
    }
    @NotNull
    @TypeConverter
    public static final SortOrder revertSort(@NotNull String sort) {
        return ContentSortConverter.Companion.revertSort(sort);
    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @TypeConverter
        @NotNull
        public final String convertContent(@NotNull List<ContentItem> content) {
            // Each ContentItem is written field by field by reflection, so the stored JSON follows
            // its field names, and renaming a field breaks reading older rows.
            return new Gson().toJson(content);
        }

        @TypeConverter
        @NotNull
        public final String convertSort(@NotNull SortOrder sort) {
            return new Gson().toJson(sort);
        }
        @TypeConverter
        @NotNull
        public final List<ContentItem> revertContent(@NotNull String content) {
            // Without the element type, Gson would fill the list with generic maps instead of
            // ContentItem objects, and reading an element as a ContentItem would then fail with a
            // cast error.
            Type type = new ContentListType().getType();
            return (List<ContentItem>) new Gson().fromJson(content, type);
        }

        @TypeConverter
        @NotNull
        public final SortOrder revertSort(@NotNull String sort) {
            SortOrder sort1;
            try {
                // A JSON null, an empty string or a name of no current order makes Gson return null
                // here without an exception; that falls back to the default order too.
                sort1 = new Gson().fromJson(sort, SortOrder.class);
            } catch (Exception e) {
                // Unparseable stored value falls back to the default order
                sort1 = SortOrder.TIME_ADDED_ASC;
            }
            // The result is never null, so callers can use the order directly.
            return sort1 != null ? sort1 : SortOrder.TIME_ADDED_ASC;
        }
        // Captures the generic list type for Gson
        public static final  class ContentListType extends TypeToken<List<ContentItem>> {
            ContentListType() {
            }
        }
    }
}

/*
 * Room type converters that store a list of string IDs, the two corner-radius types and a
 * SortOrder as JSON text, one column each, and read them back. Each static method forwards to the
 * same-named method on the shared Companion. Each Companion method builds a new Gson, so the
 * converters hold no state and need no call order. Reading a SortOrder always yields an order,
 * falling back to TIME_ADDED_ASC. The other readers let Gson's exceptions on malformed text reach
 * the caller.
 */
package com.mk.sign.spotifyv2.data.container;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.sign.spotifyv2.sort.CornerRadius;
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended;
import com.mk.sign.spotifyv2.sort.SortOrder;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class AllConverters {
    /**
     * The single Companion, built with a null marker; every static converter below delegates to
     * it.
     */
    public static final Companion Companion = new Companion(null);
    @NotNull
    @TypeConverter
    public static final String convertContainerIds(@NotNull List<String> content) {
        return AllConverters.Companion.convertContainerIds(content);
    }

    @NotNull
    @TypeConverter
    public static final String convertCornerRadius(@NotNull CornerRadiusExtended cornerRadius) {
        return AllConverters.Companion.convertCornerRadius(cornerRadius);
    }
    @NotNull
    @TypeConverter
    public static final String convertShape(@NotNull CornerRadius imageCornerRadius) {
        return AllConverters.Companion.convertShape(imageCornerRadius);
    }
    @NotNull
    @TypeConverter
    public static final String convertSort(@NotNull SortOrder sort) {
        return AllConverters.Companion.convertSort(sort);
    }

    @NotNull
    @TypeConverter
    public static final List<String> revertContainerIds(@NotNull String content) {
        return AllConverters.Companion.revertContainerIds(content);
    }
    @NotNull
    @TypeConverter
    public static final CornerRadiusExtended revertCornerRadius(@NotNull String cornerRadius) {
        return AllConverters.Companion.revertCornerRadius(cornerRadius);
    }
    @NotNull
    @TypeConverter
    public static final CornerRadius revertShape(@NotNull String imageCornerRadius) {
        return AllConverters.Companion.revertShape(imageCornerRadius);
    }
    @NotNull
    @TypeConverter
    public static final SortOrder revertSort(@NotNull String sort) {
        return AllConverters.Companion.revertSort(sort);
    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @TypeConverter
        @NotNull
        public final String convertContainerIds(@NotNull List<String> content) {
            // Gson writes the list as a JSON array: items a and b give ["a","b"], and an empty
            // list gives [].
            return new Gson().toJson(content);
        }

        @TypeConverter
        @NotNull
        public final String convertCornerRadius(@NotNull CornerRadiusExtended cornerRadius) {
            return new Gson().toJson(cornerRadius);
        }

        @TypeConverter
        @NotNull
        public final String convertShape(@NotNull CornerRadius imageCornerRadius) {
            return new Gson().toJson(imageCornerRadius);
        }
        @TypeConverter
        @NotNull
        public final String convertSort(@NotNull SortOrder sort) {
            return new Gson().toJson(sort);
        }
        @TypeConverter
        @NotNull
        public final List<String> revertContainerIds(@NotNull String content) {
            // The token keeps String as the element type, which a plain List class literal would
            // lose to erasure; text such as ["a","b"] comes back as a two-item list.
            Type type = new ContainerIdsTokenType().getType();
            return (List<String>) new Gson().fromJson(content, type);
        }

        @TypeConverter
        @NotNull
        public final CornerRadiusExtended revertCornerRadius(@NotNull String cornerRadius) {
            // Gson fills the object by reflection from the JSON that convertCornerRadius wrote.
            // Unless its fields pin their JSON names, renaming a field in CornerRadiusExtended
            // stops older rows from reading back into it.
            return new Gson().fromJson(cornerRadius, CornerRadiusExtended.class);
        }

        @TypeConverter
        @NotNull
        public final CornerRadius revertShape(@NotNull String imageCornerRadius) {
            return new Gson().fromJson(imageCornerRadius, CornerRadius.class);
        }
        @TypeConverter
        @NotNull
        public final SortOrder revertSort(@NotNull String sort) {
            SortOrder sort1;
            try {
                sort1 = new Gson().fromJson(sort, SortOrder.class);
            } catch (Exception e) {
                // Unparseable stored value falls back to the default order
                sort1 = SortOrder.TIME_ADDED_ASC;
            }
            // Gson can return null without throwing, for instance on the text null, so a null
            // result also ends as TIME_ADDED_ASC and callers never get null.
            return sort1 != null ? sort1 : SortOrder.TIME_ADDED_ASC;
        }
        // Captures the generic list type for Gson
        public static final  class ContainerIdsTokenType extends TypeToken<List<String>> {
            ContainerIdsTokenType() {
            }
        }
    }
}

/*
 * Room type converters for a list of string IDs and the two corner-radius types, each kept in one
 * text column as JSON. The static entry points forward to one shared Companion, which makes a new
 * Gson on each call, so calls share no state and can come in any order. Each revert method parses,
 * with default Gson, the JSON that its matching convert method wrote, so the two sides must change
 * together. No method here catches errors, so malformed stored text raises Gson's exception to the
 * caller.
 */
package com.mk.sign.spotifyv2.data.container;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.sign.spotifyv2.sort.CornerRadius;
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ImageConverter {
    /**
     * Shared Companion created with a null marker; all static converters go through it.
     */
    public static final Companion Companion = new Companion(null);
    @NotNull
    @TypeConverter
    public static final String convertContainerIds(@NotNull List<String> content) {
        return ImageConverter.Companion.convertContainerIds(content);
    }

    @NotNull
    @TypeConverter
    public static final String convertCornerRadius(@NotNull CornerRadiusExtended cornerRadius) {
        return ImageConverter.Companion.convertCornerRadius(cornerRadius);
    }
    @NotNull
    @TypeConverter
    public static final String convertShape(@NotNull CornerRadius imageCornerRadius) {
        return ImageConverter.Companion.convertShape(imageCornerRadius);
    }

    @NotNull
    @TypeConverter
    public static final List<String> revertContainerIds(@NotNull String content) {
        return ImageConverter.Companion.revertContainerIds(content);
    }
    @NotNull
    @TypeConverter
    public static final CornerRadiusExtended revertCornerRadius(@NotNull String cornerRadius) {
        return ImageConverter.Companion.revertCornerRadius(cornerRadius);
    }
    @NotNull
    @TypeConverter
    public static final CornerRadius revertShape(@NotNull String imageCornerRadius) {
        return ImageConverter.Companion.revertShape(imageCornerRadius);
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
            // Written as a JSON array, for example ["x","y"], or [] for an empty list.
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
            // The JSON follows CornerRadius's fields, and revertShape reads it with the same Gson
            // defaults; changing only one side breaks rows already stored.
            return new Gson().toJson(imageCornerRadius);
        }
        @TypeConverter
        @NotNull
        public final List<String> revertContainerIds(@NotNull String content) {
            // The token's type keeps String as the element type, which a raw List class literal
            // would drop.
            Type type = new ContainerIdsType().getType();
            return (List<String>) new Gson().fromJson(content, type);
        }

        @TypeConverter
        @NotNull
        public final CornerRadiusExtended revertCornerRadius(@NotNull String cornerRadius) {
            // Rebuilt by reflection from the JSON fields written by convertCornerRadius.
            return new Gson().fromJson(cornerRadius, CornerRadiusExtended.class);
        }

        @TypeConverter
        @NotNull
        public final CornerRadius revertShape(@NotNull String imageCornerRadius) {
            return new Gson().fromJson(imageCornerRadius, CornerRadius.class);
        }
        // Captures the generic list type for Gson
        public static final  class ContainerIdsType extends TypeToken<List<String>> {
            ContainerIdsType() {
            }
        }
    }
}

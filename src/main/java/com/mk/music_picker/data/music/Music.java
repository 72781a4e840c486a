/*
 * Models one selectable sound item with a SoundType, title, subtitle, URI, image URLs, a counter
 * and an id. Building goes through a bit-mask constructor that fills defaults and then a full
 * constructor that rejects nulls, so every reference field of a built instance is non-null.
 * equals, hashCode and toString cover all seven fields. Parcelable support writes them in a fixed
 * order, and MusicCreator reads them back in that same order.
 */
package com.mk.music_picker.data.music;

import android.os.Parcel;
import android.os.Parcelable;

import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.music_picker.data.SoundType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

public final class Music implements Parcelable {

    private SoundType type;
    private String title;
    private String subtitle;

    private String uri;
    private ArrayList<String> imgUrls;

    private long counter;

    //Random UUID unless one is given
    private String id;

    /**
     * The platform reads this when a Music is taken from a Parcel; it is raw-typed, so
     * createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new MusicCreator();

    public Music() {
        // 127 is 1+2+4+8+16+32+64, so every mask bit is set and all seven parameters take their
        // defaults, including a fresh random id.
        this(null, null, null, null, null, 0, null, 127, null);
    }

    // Default-arguments constructor: each set bit in mask selects the default for that parameter
    public Music(SoundType type, String title, String subtitle, String uri, ArrayList imgUrls, long counter, String id, int mask, DefaultConstructorMarker marker) {
        // For example, mask 64 alone keeps the given values except id, which becomes a new UUID
        // string, and mask 16 gives a new empty ArrayList of image URLs; values passed at set bits
        // are ignored, so nulls there do no harm.
        this((mask & 1) != 0 ? SoundType.SPOTIFY : type,
                (mask & 2) != 0 ? TextWatcherUtilsKt.getEmptyString() : title,
                (mask & 4) != 0 ? TextWatcherUtilsKt.getEmptyString() : subtitle,
                (mask & 8) != 0 ? TextWatcherUtilsKt.getEmptyString() : uri,
                (mask & 16) != 0 ? new ArrayList<String>() : imgUrls,
                (mask & 32) != 0 ? 0L : counter,
                (mask & 64) != 0 ? UUID.randomUUID().toString() : id);
    }

    public Music(SoundType type, String title, String subtitle, String uri, ArrayList<String> imgUrls, long counter, String id) {
        // These checks throw on a null argument before any field is assigned; counter needs none
        // because it is a primitive.
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(imgUrls, "imgUrls");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.uri = uri;
        this.imgUrls = imgUrls;
        this.counter = counter;
        this.id = id;
    }


    public final ArrayList<String> getImgUrls() {
        // Returns the stored list itself, so changes made through it alter this Music's equals and
        // hashCode results.
        return this.imgUrls;
    }


    public final String getSubtitle() {
        return this.subtitle;
    }


    public final String getTitle() {
        return this.title;
    }


    public final SoundType getType() {
        return this.type;
    }

    public int describeContents() {
        return 0;
    }

    public final String getUri() {
        return this.uri;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Music) {
                Music otherMusic = (Music) other;
                // All seven fields must match; imgUrls uses list equality, so the same URLs in a
                // different order make two items unequal.
                if (Intrinsics.areEqual(this.type, otherMusic.type) && Intrinsics.areEqual(this.title, otherMusic.title) && Intrinsics.areEqual(this.subtitle, otherMusic.subtitle) && Intrinsics.areEqual(this.uri, otherMusic.uri) && Intrinsics.areEqual(this.imgUrls, otherMusic.imgUrls) && this.counter == otherMusic.counter && Intrinsics.areEqual(this.id, otherMusic.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        SoundType typeValue = this.type;
        int imgUrlsHash = 0;
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0.
        int result = (typeValue != null ? typeValue.hashCode() : 0) * 31;
        String text = this.title;
        int partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.subtitle;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        text = this.uri;
        partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        ArrayList urls = this.imgUrls;
        if (urls != null) {
            imgUrlsHash = urls.hashCode();
        }

        result = (partial + imgUrlsHash) * 31;
        // Boxing uses Long.hashCode, which XORs the high and low 32 bits: counter 5 adds 5, and
        // counter 1L<<32 adds 1.
        Long counterValue = ((Long) this.counter);
        result = (result + counterValue.hashCode()) * 31;
        text = this.id;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "Music(type=" + this.type + ", title=" + this.title + ", subtitle=" + this.subtitle + ", uri=" + this.uri + ", imgUrls=" + this.imgUrls + ", counter=" + this.counter + ", id=" + this.id + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The enum is written by name and read back with Enum.valueOf, so renaming a SoundType
        // constant stops parcels written under the old name from being read.
        parcel.writeString(this.type.name());
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.uri);
        Collection urls = (Collection) this.imgUrls;
        // The size prefix tells the reader how many URL strings follow.
        parcel.writeInt(urls.size());

        String imgUrl;
        for (Iterator iterator = urls.iterator(); iterator.hasNext(); parcel.writeString(imgUrl)) {
            imgUrl = (String) iterator.next();
        }

        // Must stay in step with createFromParcel: type, title, subtitle, uri, count and URLs,
        // counter, id.
        parcel.writeLong(this.counter);
        parcel.writeString(this.id);
    }

    public static final class MusicCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            SoundType soundType = Enum.valueOf(SoundType.class, in.readString());
            String title = in.readString();
            String subtitle = in.readString();
            String uri = in.readString();
            // A count of 0 makes the loop below read no strings and yields an empty list.
            int count = in.readInt();

            ArrayList urls;
            for (urls = new ArrayList(count); count != 0; --count) {
                urls.add(in.readString());
            }

            // Java evaluates arguments left to right, so readLong runs before the final
            // readString, matching the write order of counter then id.
            return new Music(soundType, title, subtitle, uri, urls, (long) in.readLong(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Music[size];
        }
    }
}

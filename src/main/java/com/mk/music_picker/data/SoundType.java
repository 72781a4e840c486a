/*
 * Lists the kinds of music source, each with a string key plus string and drawable resource ids
 * for showing it. Parcelling goes by enum name: writeToParcel writes name() and the Creator
 * rebuilds the constant with valueOf, so a parcel holding a name that matches no constant makes
 * valueOf throw IllegalArgumentException.
 */
package com.mk.music_picker.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.mk.music_picker.DrawableRes;
import com.mk.music_picker.StringRes;

public enum SoundType implements Parcelable {
    SYSTEM("system", StringRes.stringSystem, DrawableRes.drawableSystem),
    DEVICE("device", StringRes.stringDevice, DrawableRes.drawableDevice),
    RADIO("radio", StringRes.stringRadio, DrawableRes.drawableRadio),
    SPOTIFY("spotify", StringRes.stringSpotify, DrawableRes.drawableSpotify);

    /**
     * key is separate from name(): SPOTIFY has the key spotify, for example. Only name() goes into
     * a parcel.
     */
    private final String key;
    private final int textRes;
    private final int drawableRes;

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }


    private SoundType(String key, int textRes, int drawableRes) {
        this.key = key;
        this.textRes = textRes;
        this.drawableRes = drawableRes;
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {

            return SoundType.valueOf(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new SoundType[size];
        }
    }
}

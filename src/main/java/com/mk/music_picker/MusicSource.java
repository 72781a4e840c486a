/*
 * Describes one music source: a SoundType plus the client id, client secret and redirect URI
 * needed to reach it. It is Parcelable so that MusicPickerBuilder can pass a list of sources
 * through an Intent.
 */
package com.mk.music_picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.mk.music_picker.data.SoundType;

public final class MusicSource implements Parcelable {
    private final SoundType soundType;

    private final String clientId;
    private final String clientSecret;
    private final String redirectUri;

    public MusicSource(SoundType soundType, String clientId, String clientSecret, String redirectUri) {
        this.soundType = soundType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUri = redirectUri;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }

    public final String getRedirectUri() {
        return this.redirectUri;
    }

    public final SoundType getSoundType() {
        return this.soundType;
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator CREATOR = new MusicSource.Creator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type is written by enum name and read back with valueOf, so a null soundType throws
        // here. Renaming a constant breaks reading parcels that hold the old name.
        parcel.writeString(soundType.name());
        // This write order must match the argument order in createFromParcel: type, clientId,
        // clientSecret, redirectUri.
        parcel.writeString(clientId);
        parcel.writeString(clientSecret);
        parcel.writeString(redirectUri);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls fill clientId,
            // clientSecret and redirectUri in the order they were written.
            return new MusicSource(SoundType.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new MusicSource[size];
        }
    }
}

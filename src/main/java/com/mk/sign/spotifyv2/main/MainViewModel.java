/*
 * AndroidViewModel with no fields or methods of its own; its constructor only requires a non-null
 * Application.
 */
package com.mk.sign.spotifyv2.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends AndroidViewModel {
    public MainViewModel(Application context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}

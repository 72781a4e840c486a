/*
 * Receiver that calls updateAllWidgets for any broadcast it gets; apart from the null checks it
 * never looks at the intent's action or extras.
 */
package com.mk.sign.spotifyv2.services.events;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RebootEvent extends BroadcastReceiver {

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        WidgetUtilsKt.updateAllWidgets();
    }
}

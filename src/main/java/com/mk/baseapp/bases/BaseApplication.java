/*
 * Keeps the application's base Context in a static field so code without its own Context can reach
 * it once the process attaches the application.
 */
package com.mk.baseapp.bases;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static final class Companion {

        private Companion() {
        }

        /**
         * Throws UninitializedPropertyAccessException naming "ctx" when read before
         * attachBaseContext has run; the throw null after it is never reached.
         */
        public final Context getContext() {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                throw null;
            }

            return context;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        appContext = base;
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    /**
     * Unlike Companion.getContext, this returns null instead of throwing when read before
     * attachment.
     */
    public static final Context getAppContext() {
        return appContext;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}

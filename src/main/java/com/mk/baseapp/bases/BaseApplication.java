package com.mk.baseapp.bases;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import i.z.c.f_2;
import i.z.c.h_2;

/**
 * Keeps the base context in a static field so code without a Context can still reach one.
 */
public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static final class Companion {

        private Companion() {
        }

        public final Context getContext() {
            Context context = appContext;
            // Reading the context before attachBaseContext has run fails here instead of returning
            // null.
            if (context == null) {
                h_2.q("ctx");
                throw null;
            }

            return context;
        }

        public Companion(f_2 marker) {
            this();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        h_2.f(base, "base");
        // Stored before super.attachBaseContext, so it is set before anything later in this method
        // runs.
        appContext = base;
        super.attachBaseContext(base);
        e.p.a.l(this);
    }

    public static final Context getAppContext() {
        return appContext;
    }

    public static final Companion Companion = new Companion((f_2) null);
}

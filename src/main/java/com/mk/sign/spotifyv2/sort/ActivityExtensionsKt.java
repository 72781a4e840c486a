package com.mk.sign.spotifyv2.sort;

import android.app.Application;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t;
import androidx.lifecycle.c0;
import androidx.lifecycle.f0;

/**
 * Helpers that take the activity as their first argument and act on it as the receiver.
 */
public final class ActivityExtensionsKt {

    public static final <T extends c0> T obtainViewModel(androidx.appcompat.app.c activity, Class<T> viewModelClass) {

        i.z.c.h_2.e(activity, "$this$obtainViewModel");
        i.z.c.h_2.e(viewModelClass, "viewModelClass");

        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Application application = activity.getApplication();
        i.z.c.h_2.d(application, "application");
        // Models come from the one app-wide factory, so every activity gets the same factory bound
        // to the Application, not to the activity.
        c0 viewModel = f0.a(activity, companion.getInstance(application)).a(viewModelClass);
        i.z.c.h_2.d(viewModel, "ViewModelProviders.of(th\u2026ion)).get(viewModelClass)");
        return (T) viewModel;
    }

    /**
     * Replaces whatever fragment sits in the container frameId and commits at once. It does not
     * add to the back stack, so Back does not restore the previous fragment.
     */
    public static final void replaceFragmentInActivity(androidx.appcompat.app.c activity, Fragment fragment, int frameId) {
        i.z.c.h_2.e(activity, "$this$replaceFragmentInActivity");
        i.z.c.h_2.e(fragment, "fragment");
        androidx.fragment.app.l_2 supportFragmentManager = activity.o();
        i.z.c.h_2.d(supportFragmentManager, "supportFragmentManager");
        t transaction = supportFragmentManager.i();
        transaction.n(frameId, fragment);
        transaction.g();
    }

    /**
     * The toolbar becomes the activity's action bar first. Only after that does the bar exist to
     * pass to action. If no bar is returned, action is skipped silently.
     */
    public static final void setupActionBar(androidx.appcompat.app.c activity, Toolbar toolbar,
            i.z.b.l_2<? super androidx.appcompat.app.a, i.t> action) {
        i.z.c.h_2.e(activity, "$this$setupActionBar");
        i.z.c.h_2.e(toolbar, "toolbar");
        i.z.c.h_2.e(action, "action");
        activity.F(toolbar);
        androidx.appcompat.app.a actionBar = activity.x();
        if (actionBar != null) {
            action.m(actionBar);
        }
    }
}

/*
 * Static helpers for an AppCompatActivity: one swaps a fragment into a container with a single
 * transaction, the other installs a toolbar as the support action bar and then runs a
 * caller-supplied block on that bar.
 */
package com.mk.baseapp.util;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityExtensionsKt {
    public static final void replaceFragmentInActivity(AppCompatActivity activity, Fragment fragment, int frameId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes any fragments already in the container with frameId before adding this
        // one.
        transaction.replace(frameId, fragment);
        // commit schedules the transaction rather than running it at once, and throws if called
        // after the activity has saved its state.
        transaction.commit();
    }

    public static final void setupActionBar(AppCompatActivity activity, Toolbar toolbar, Function1<? super ActionBar, Unit> action) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // The block runs only when an action bar exists after setSupportActionBar; otherwise it is
        // skipped silently.
        if (actionBar != null) {
            action.invoke(actionBar);
        }
    }
}

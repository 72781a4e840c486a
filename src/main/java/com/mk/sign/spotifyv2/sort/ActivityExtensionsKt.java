/*
 * Static helpers that take an AppCompatActivity as their first argument: one builds ViewModels
 * through the shared ViewModelFactory, one swaps a fragment into a container view, and one
 * installs a Toolbar as the action bar and then hands that bar to a callback. Each checks its
 * non-null arguments first and throws on null before it touches the activity.
 */
package com.mk.sign.spotifyv2.sort;

import android.app.Application;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtensionsKt {

    public static final <T extends ViewModel> T obtainViewModel(androidx.appcompat.app.AppCompatActivity activity, Class<T> viewModelClass) {

        Intrinsics.checkNotNullParameter(activity, "$this$obtainViewModel");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");

        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // The factory is a single instance tied to the Application, so every activity shares it,
        // while ViewModelProviders.of(activity) scopes the returned ViewModel to this activity;
        // asking twice for the same class from one activity yields the same object.
        ViewModel viewModel = ViewModelProviders.of(activity, companion.getInstance(application)).get(viewModelClass);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026ion)).get(viewModelClass)");
        return (T) viewModel;
    }

    public static final void replaceFragmentInActivity(androidx.appcompat.app.AppCompatActivity activity, Fragment fragment, int frameId) {
        Intrinsics.checkNotNullParameter(activity, "$this$replaceFragmentInActivity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragments sit in the frameId container and adds this one;
        // commit schedules the change rather than running it at once, and nothing adds it to the
        // back stack.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }

    public static final void setupActionBar(androidx.appcompat.app.AppCompatActivity activity, Toolbar toolbar,
            kotlin.jvm.functions.Function1<? super androidx.appcompat.app.ActionBar, kotlin.Unit> action) {
        Intrinsics.checkNotNullParameter(activity, "$this$setupActionBar");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(action, "action");
        activity.setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // getSupportActionBar can return null, and in that case the callback is skipped
            // without any error.
            action.invoke(actionBar);
        }
    }
}

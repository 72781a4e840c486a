/*
 * Returns the ViewModel of the given class scoped to the activity. The process-wide
 * ViewModelFactory builds it when none exists yet, and repeated calls from the same activity get
 * the same instance.
 */
package com.mk.music_picker.viewmodel;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelKt {
  public static final <T extends ViewModel> T obtainViewModel(AppCompatActivity activity, Class<T> viewModelClass) {
    ViewModelFactory.Companion companion = ViewModelFactory.Companion;
    Application application = activity.getApplication();
    ViewModelFactory factory = companion.getInstance(application);
    T viewModel = (new ViewModelProvider(activity, factory)).get(viewModelClass);
    return viewModel;
  }
}

/*
 * Supplies one process-wide factory that builds the app's three AndroidViewModel types, passing
 * each the stored Application. Companion.getInstance creates the instance lazily with
 * double-checked locking: a volatile read first, then a second check inside a lock on the class.
 * This way, concurrent first calls build only one factory. The Application from the first call is
 * kept, and later arguments are ignored.
 */
package com.mk.music_picker.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mk.music_picker.MusicPickerViewModel;
import com.mk.music_picker.sound.SoundViewModel;
import com.mk.music_picker.spotify.SpotifyViewModel;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
  public static final Companion Companion = new Companion();

  /**
   * The field holds only an Application, which lives as long as the process, so keeping it in a
   * static field holds on to no activity.
   */
  @SuppressLint("StaticFieldLeak")
  private static volatile ViewModelFactory instance;

  private final Application application;

  public static final ViewModelFactory getInstanceOrNull() {
    return instance;
  }

  public static final void setInstance(ViewModelFactory factory) {
    instance = factory;
  }

  private ViewModelFactory(Application application) {
    this.application = application;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    AndroidViewModel viewModel;
    // Each branch in turn checks whether the requested class is that type or one of its
    // supertypes. So a request for ViewModel itself yields a MusicPickerViewModel, and a class
    // that matches no branch throws.
    if (modelClass.isAssignableFrom(MusicPickerViewModel.class)) {
      viewModel = new MusicPickerViewModel(this.application);
    } else if (modelClass.isAssignableFrom(SpotifyViewModel.class)) {
      viewModel = new SpotifyViewModel(this.application);
    } else if (modelClass.isAssignableFrom(SoundViewModel.class)) {
      viewModel = new SoundViewModel(this.application);
    } else {
      throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
    return (T)viewModel;
  }

  public static final class Companion {
    private Companion() {
    }

    public final ViewModelFactory getInstance(Application application) {
      ViewModelFactory instanceRef = ViewModelFactory.getInstanceOrNull();
      ViewModelFactory instance = instanceRef;
      if (instanceRef == null) {
        synchronized (ViewModelFactory.class) {
          instance = ViewModelFactory.getInstanceOrNull();
          if (instance == null) {
            ViewModelFactory viewModelFactory = new ViewModelFactory(application);
            ViewModelFactory.setInstance(viewModelFactory);
            instance = viewModelFactory;
          }
        }
      }
      return instance;
    }
  }
}

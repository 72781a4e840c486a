/*
 * Process-wide factory that builds the app's ViewModels, each created with the Application.
 * Companion.getInstance creates the single shared factory on first use with double-checked locking
 * on the class, stores it in a volatile static field, and returns that same object on every later
 * call. create chooses the ViewModel by testing the requested class against a fixed list of known
 * types and throws for anything else.
 */
package com.mk.sign.spotifyv2.sort;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mk.sign.spotifyv2.board.BoardViewModel;
import com.mk.sign.spotifyv2.content.ContainerViewModel;
import com.mk.sign.spotifyv2.fetch.FetchViewModel;
import com.mk.sign.spotifyv2.main.MainViewModel;
import com.mk.sign.spotifyv2.settings.SettingsViewModel;
import com.mk.sign.spotifyv2.splash.SplashViewModel;
import com.mk.sign.spotifyv2.widget_config.WidgetConfigModel;
import com.mk.sign.spotifyv2.widget_config_controls.WidgetControlsConfigViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the Application, which lives as long as the process; volatile ensures a factory stored
     * here is seen fully built by threads that read it outside the lock.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static volatile ViewModelFactory instance;
    private final Application application;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ViewModelFactory getInstance(Application application) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
            // The first read takes no lock, so an existing factory costs no synchronization; the
            // second read inside the lock stops two threads that both saw null from each creating
            // a factory.
            ViewModelFactory viewModelFactory = ViewModelFactory.getInstance();
            if (viewModelFactory == null) {
                synchronized (ViewModelFactory.class) {
                    viewModelFactory = ViewModelFactory.getInstance();
                    if (viewModelFactory == null) {
                        // Only the first caller's Application is kept, and later calls return this
                        // factory and ignore their argument.
                        viewModelFactory = new ViewModelFactory(application, null);
                        ViewModelFactory.setInstance(viewModelFactory);
                    }
                }
            }
            return viewModelFactory;
        }
    }

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public ViewModelFactory(Application application, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(application);
    }

    public static final ViewModelFactory getInstance() {
        return instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        androidx.lifecycle.AndroidViewModel viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom asks whether each known class is a subtype of the requested one, and
        // the first match in this order wins; a request for ViewModel or AndroidViewModel itself
        // therefore gets a SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            viewModel = new SplashViewModel(this.application);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            viewModel = new MainViewModel(this.application);
        } else if (modelClass.isAssignableFrom(BoardViewModel.class)) {
            viewModel = new BoardViewModel(this.application);
        } else if (modelClass.isAssignableFrom(ContainerViewModel.class)) {
            viewModel = new ContainerViewModel(this.application);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            viewModel = new SettingsViewModel(this.application);
        } else if (modelClass.isAssignableFrom(WidgetControlsConfigViewModel.class)) {
            viewModel = new WidgetControlsConfigViewModel(this.application);
        } else if (modelClass.isAssignableFrom(WidgetConfigModel.class)) {
            viewModel = new WidgetConfigModel(this.application);
        } else if (modelClass.isAssignableFrom(FetchViewModel.class)) {
            viewModel = new FetchViewModel(this.application);
        } else {
            // Any class not in this chain, including a newly written ViewModel that was never
            // added here, ends up at this exception.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        // The unchecked cast holds because the chosen instance's class is a subtype of modelClass.
        return (T) viewModel;
    }

    public static final void setInstance(ViewModelFactory viewModelFactory) {
        instance = viewModelFactory;
    }
}

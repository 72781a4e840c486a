/*
 * Hosts the main screen. onCreate inflates main_act through data binding and stores the binding in
 * a static field that fragments read through get(). It then puts MainFragment into contentFrame,
 * adds two bottom navigation tabs, and wires the content view model so its URI events open the
 * URI. The same model is kept in contentViewModel so onActivityResult can hand it music picked in
 * another screen; that only works after onCreate has stored the model. onCreate also keeps a start
 * date in preferences and asks for a review once enough days have passed since it.
 */
package com.mk.sign.spotifyv2.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.baseapp.util.PrefsHelper;
import com.mk.baseapp.util.ThemeUtils;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.binding.MainBottomNavBinding;
import com.mk.sign.spotifyv2.board.BoardViewModel;
import com.mk.baseapp.bases.BaseActivity;
import com.mk.sign.spotifyv2.content.ContainerViewModel;
import com.mk.sign.spotifyv2.settings.SettingKey;
import com.mk.sign.spotifyv2.sort.ActivityExtensionsKt;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class MainActivity extends BaseActivity {
    /**
     * Static so fragments and get() can reach the binding without a reference to the activity; it
     * holds whichever binding the latest onCreate stored and stays null until then.
     */
    public static MainBottomNavBinding binding;
    public static final Companion Companion = new Companion(null);
    /**
     * Set only near the end of the view model wiring in onCreate; onActivityResult throws if a
     * result arrives while it is still null.
     */
    private ContainerViewModel contentViewModel;

    /**
     * Adds MainFragment only when contentFrame is empty, so after recreation the fragment that
     * FragmentManager restored is kept rather than a second one being placed on top.
     */
    private final void addMainFragment() {
        MainFragment fragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            ActivityExtensionsKt.replaceFragmentInActivity(this, MainFragment.Companion.newInstance(), R.id.contentFrame);
        }
    }

    /**
     * Raw access that may return null; Companion.getBinding wraps it and throws instead.
     */
    public static final MainBottomNavBinding getBindingOrNull() {
        return binding;
    }

    /**
     * The binding of the running main screen, as its fragments reach it.
     */
    public static MainBottomNavBinding get() {
        return Companion.getBinding();
    }

    public final MainViewModel getMainViewModel() {
        return ActivityExtensionsKt.obtainViewModel(this, MainViewModel.class);
    }

    public final BoardViewModel getBoardViewModel() {
        return ActivityExtensionsKt.obtainViewModel(this, BoardViewModel.class);
    }

    public final ContainerViewModel getContentViewModel() {
        return ActivityExtensionsKt.obtainViewModel(this, ContainerViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with resultCode -1 (RESULT_OK) for request code 0 and a non-null intent is
        // handled; the picked music list and the unique id come from the extras arg_result_music
        // and arg_unique_id.
        if ((resultCode == -1 && requestCode == 0) && data != null) {
            ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("arg_result_music");
            String stringExtra = data.getStringExtra("arg_unique_id");
            ContainerViewModel viewModel = this.contentViewModel;
            if (viewModel != null) {
                // A missing id or music extra makes these checks throw, so addMusicToContainer
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(stringExtra, "uid");
                Intrinsics.checkNotNullExpressionValue(parcelableArrayListExtra, "music");
                viewModel.addMusicToContainer(stringExtra, parcelableArrayListExtra);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelContent");
                throw null;
            }
        }
        // The super call runs for every result, handled or not, so FragmentActivity can still
        // dispatch results meant for fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is main_act but the binding is cast to MainBottomNavBinding; the static field
        // is written before MainFragment is added, so fragments created afterwards can call get().
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.main_act);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte…(this, R.layout.main_act)");
        MainBottomNavBinding mainBinding = (MainBottomNavBinding) dataBinding;
        MainActivity.binding = mainBinding;
        if (mainBinding != null) {
            setSupportActionBar(mainBinding.toolbar);
            addMainFragment();
            MainBottomNavBinding currentBinding = MainActivity.binding;
            if (currentBinding != null) {
                AHBottomNavigation bottomNavigation = currentBinding.bottomNavigation;
                ThemeUtils.applyDesign(bottomNavigation, this, 0, null, 4, null);
                // Tab order follows the addItem calls: content is position 0 and board is position
                // 1.
                bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.content), R.drawable.ic_list));
                bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.board), R.drawable.ic_board));
                getMainViewModel();
                ContainerViewModel contentModel = getContentViewModel();
                // Each URI the content model posts is opened from this activity; with this
                // activity as owner, the observer follows the activity's lifecycle.
                contentModel.getUriEvent().observe(this, new Observer<String>() {
                    @Override
                    public final void onChanged(String value) {
                        Intrinsics.checkNotNullExpressionValue(value, "it");
                        WidgetUtilsKt.openUri(MainActivity.this, value);
                    }
                });
                this.contentViewModel = contentModel;
                getBoardViewModel();
                SettingKey firstStartDateKey = SettingKey.FIRST_START_DATE;
                // A stored 0 means no start date yet, so the current time is saved; later launches
                // keep the saved value.
                if (PrefsHelper.getLong(firstStartDateKey, 0L) == 0L) {
                    Calendar now = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
                    PrefsHelper.putLong(firstStartDateKey, now.getTimeInMillis());
                }
                Calendar timeStart = Calendar.getInstance();
                Calendar defaultStart = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(defaultStart, "Calendar.getInstance()");
                // The fallback to the current time only matters if the key is unset, which the
                // step above prevents.
                timeStart.setTimeInMillis(PrefsHelper.getLong(firstStartDateKey, defaultStart.getTimeInMillis()));
                Calendar timeEnd = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(timeEnd, "Calendar.getInstance()");
                long endMs = timeEnd.getTimeInMillis();
                Intrinsics.checkNotNullExpressionValue(timeStart, "timeStart");
                long difMs = endMs - timeStart.getTimeInMillis();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // toDays truncates, so the review needs at least 11 whole days: a gap of 10 days
                // 23 hours gives 10 and does nothing, while 11 days gives 11 and triggers it.
                long dif = timeUnit.toDays(difMs);
                // More than ten days after the stored start date: ask for a review and restart the
                // period
                if (dif > 10) {
                    AppUtilsKt.requestReview(this, null);
                    Calendar resetTime = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(resetTime, "Calendar.getInstance()");
                    // Storing the current time restarts the count, so the next review needs
                    // another 11 whole days.
                    PrefsHelper.putLong(firstStartDateKey, resetTime.getTimeInMillis());
                }
                return;
            }
            // Reached only if the static binding became null between the store above and this
            // read.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // DataBindingUtil gave no binding, so onCreate fails with the same exception
        // Companion.getBinding throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws UninitializedPropertyAccessException instead of returning null when no onCreate
         * has stored a binding yet.
         */
        public final MainBottomNavBinding getBinding() {
            MainBottomNavBinding mainBinding = MainActivity.getBindingOrNull();
            if (mainBinding != null) {
                return mainBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

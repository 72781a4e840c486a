/*
 * Shows the settings screen, optionally opened on one page. start puts a SettingItem into the
 * "arg_page" extra. onCreate inflates the layout, reads that page, titles the action bar from it
 * and places a SettingsFragment built for it into R.id.contentFrame. The home button closes the
 * activity.
 */
package com.mk.sign.spotifyv2.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.binding.AppBarBaseBinding;
import com.mk.baseapp.bases.BaseActivity;
import com.mk.sign.spotifyv2.sort.ActivityExtensionsKt;
import com.mk.sign.spotifyv2.sort.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Set once in onCreate from the inflated settings_act layout and null before that.
     */
    private AppBarBaseBinding binding;
    /**
     * Read from the launch intent; it is null when the activity was started without a page, which
     * gives the generic settings title.
     */
    private SettingItem page;

    /**
     * Adds a fragment only when contentFrame is empty, so after a recreation the fragment restored
     * by the FragmentManager is kept instead of a second one being stacked on it.
     */
    private final void showSettingsFragment(){
        SettingsFragment settingsFragment = (SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (settingsFragment == null) {
            ActivityExtensionsKt.replaceFragmentInActivity(this, SettingsFragment.Factory.newInstance(page), R.id.contentFrame);
        }
    }

    /**
     * Each call goes through obtainViewModel; the result is not cached in this class.
     */
    public final SettingsViewModel getViewModel() {
        return ActivityExtensionsKt.obtainViewModel(this, SettingsViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.settings_act);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setConte…s, R.layout.settings_act)");
        this.binding = (AppBarBaseBinding) binding;
        // Casting a missing extra yields null, which the title logic and the fragment factory both
        // receive as is.
        this.page = (SettingItem) getIntent().getSerializableExtra("arg_page");
        AppBarBaseBinding appBarBase = this.binding;
        // The else path is reached only when the binding is null, and it throws instead of going
        // on.
        if (appBarBase != null) {
            Toolbar toolbar = appBarBase.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");

            // Enables the up button and sets the page title (or the default settings title)
            final class ActionBarSetup extends Lambda<Unit> implements Function1<ActionBar, Unit> {
                ActionBarSetup() {
                    super(1);
                }

                @Override
                public Unit invoke(ActionBar obj) {
                    configure((ActionBar) obj);
                    return Unit.INSTANCE;
                }

                public final void configure(ActionBar actionBar) {
                    Intrinsics.checkNotNullParameter(actionBar, "$receiver");
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowHomeEnabled(true);
                    SettingItem currentPage = page;
                    String str;
                    // With a page set, the title is that item's text resource; a null page falls
                    // back to R.string.settings.
                    if (currentPage != null) {
                        String string = getString(currentPage.getTextRes());
                        if (string == null) {
                            string = getString(R.string.settings);
                        }
                        str = string;
                    } else {
                        str = getString(R.string.settings);
                    }
                    actionBar.setTitle(str);
                }
            }

            ActionBarSetup actionBarSetup = new ActionBarSetup();

            ActivityExtensionsKt.setupActionBar(this, toolbar, actionBarSetup);
            showSettingsFragment();
            getViewModel();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Integer num;
        if (item != null) {
            num = Integer.valueOf(item.getItemId());
        } else {
            num = null;
        }
        // A null item or any other id falls through, and the super call runs in every case.
        if (num != null && num.intValue() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The companion's start as a static (what @JvmStatic gives), with and without a page.
     */
    public static void start(Context ctx, SettingItem page) {
        Companion.start(ctx, page);
    }

    public static void start(Context ctx) {
        Companion.start(ctx, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of mask marks the page argument as omitted: mask 2 starts with a null page, and
         * mask 0 passes the given page.
         */
        public static void start$default(Companion companion, Context context, SettingItem page, int mask, Object marker) {
            companion.start(context, (mask & 2) != 0 ? null : page);
        }

        public final void start(Context ctx, SettingItem page) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            // The extra key must match the one onCreate reads. A null page still adds the extra,
            // which then reads back as null.
            ctx.startActivity(new Intent(ctx, SettingsActivity.class).putExtra("arg_page", page));
        }
    }
}

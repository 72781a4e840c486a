/*
 * Screen that takes a shared piece of text, used as a Spotify URI, and hands it to a FetchFragment
 * and a FetchViewModel. onCreate inflates the toolbar-and-frame layout and sets up the action bar.
 * It then places the fragment in the content frame, gives the text to the view model and starts
 * its Spotify setup with this activity. Other screens launch it through start, which puts the text
 * in EXTRA_TEXT; a launch with no extras at all closes the screen at once. Sign-in results come
 * back through onActivityResult and go to the view model.
 */
package com.mk.sign.spotifyv2.fetch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.sign.spotifyv2.R;
import com.mk.baseapp.bases.BaseActivity;
import com.mk.sign.spotifyv2.binding.ToolbarFrameAltBinding;
import com.mk.sign.spotifyv2.sort.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FetchActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    private ToolbarFrameAltBinding binding;

    private final void showFetchFragment(String url) {
        // A fragment is added only when the frame is empty, so a fragment restored with a
        // recreated activity is kept with its state instead of being replaced.
        if (((FetchFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame)) == null) {
            ActivityExtensionsKt.replaceFragmentInActivity(this, FetchFragment.Companion.newInstance(url), R.id.contentFrame);
        }
    }

    public final FetchViewModel obtainViewModel() {
        return (FetchViewModel) ActivityExtensionsKt.obtainViewModel(this, FetchViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.fetcher_act);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…is, R.layout.fetcher_act)");
        // The binding must be stored before the toolbar code below reads it.
        this.binding = (ToolbarFrameAltBinding) contentView;

        String it;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // A launch without any extras bundle carries no URI, so the screen closes. A bundle
        // without the text still goes on, using TextWatcherUtilsKt's empty string.
        if (extras != null) {

            String string = extras.getString("android.intent.extra.TEXT");
            if (string != null) {
                it = string;
            } else {
                it = TextWatcherUtilsKt.getEmptyString();
            }
            ToolbarFrameAltBinding toolbarFrameAltBinding = this.binding;
            if (toolbarFrameAltBinding != null) {
                Toolbar toolbar = toolbarFrameAltBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                // Applies ToolbarSetup to the action bar, giving an up button and no title.
                ActivityExtensionsKt.setupActionBar(this, toolbar, ToolbarSetup.INSTANCE);
                Log.d("FetchActivity", "url: " + it);

                showFetchFragment(it);
                FetchViewModel obtainViewModel = obtainViewModel();
                // The URI is stored before initSpotify runs, so it is already set when Spotify
                // setup starts.
                obtainViewModel.setSpotifyUri(it);
                obtainViewModel.initSpotify(this);

                Unit unit = Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            finish();
        }
    }

    /** The sign-in screen answers here (1337 is the request code of the handler's login). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the superclass; data can be null, and it is passed on as
        // it is.
        if (requestCode == 1337) {
            obtainViewModel().handleLoginResult(resultCode, data);
        }
    }

    /**
     * The companion's start as a static (what @JvmStatic gives).
     */
    public static void start(Context ctx, String text) {
        Companion.start(ctx, text);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context ctx, @NotNull String text) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(text, "text");
            // An explicit intent to this class, using the same EXTRA_TEXT key that onCreate reads.
            // A launch from here therefore always has extras and never takes the finish branch.
            Intent intent = new Intent(ctx, FetchActivity.class);
            intent.putExtra("android.intent.extra.TEXT", text);
            Unit unit = Unit.INSTANCE;
            ctx.startActivity(intent);
        }
    }

    /**
     * Action-bar setup passed to setupActionBar as a one-argument function; the single INSTANCE is
     * shared since it holds no state.
     */
    static final class ToolbarSetup extends Lambda implements Function1 {
        public static final ToolbarSetup INSTANCE = new ToolbarSetup();

        ToolbarSetup() {
            super(1);
        }

        /**
         * Shows the up arrow and home icon and clears the title, so the toolbar holds only
         * navigation.
         */
        public final void configureToolbar(@NotNull ActionBar receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            receiver.setDisplayHomeAsUpEnabled(true);
            receiver.setDisplayShowHomeEnabled(true);
            receiver.setTitle("");
        }

        @Override
        public Object invoke(Object obj) {
            configureToolbar((ActionBar) obj);
            return Unit.INSTANCE;
        }
    }
}

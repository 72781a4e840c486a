/*
 * App widget provider for Spotify playback controls that turns widget button broadcasts into
 * remote player commands. Construction initializes the shared SpotifyRemoteManager with the app
 * context, installs a listener that only logs, and registers PlayerStateHandler as the player
 * state callback. Each state that differs from what is stored is written to PrefsHelper, and then
 * WidgetUtilsKt refreshes the control widgets. Widget deletion and restore keep ControlWidgetsDB
 * rows in step with widget ids.
 */
package com.mk.sign.spotifyv2.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.sign.spotifyv2.bases.BaseApp;
import com.mk.sign.spotifyv2.data.ControlWidgetsDB;
import com.mk.sign.spotifyv2.data.WidgetControlDao;
import com.mk.sign.spotifyv2.settings.SettingKey;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.spotify.api.remote.SpotifyRemoteListener;
import com.mk.spotify.api.remote.SpotifyRemoteManager;
import com.mk.spotify.api.shows.ServiceError;
import com.spotify.protocol.types.PlayerRestrictions;
import com.spotify.protocol.types.PlayerState;
import com.spotify.protocol.types.Track;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public class SpotifyWidgetProvider extends AppWidgetProvider {
    private static final String TAG = "SpotifyProvider";

    public static final String getTag() {
        return TAG;
    }

    /**
     * Filled on first use by getWidgetsDao and null until then.
     */
    private WidgetControlDao widgetsDao;

    public SpotifyWidgetProvider() {
        super();
        // Any exception during remote setup is logged as a warning, so the provider is still
        // created and can handle broadcasts.
        try {
            SpotifyRemoteManager spotifyRemoteManager = SpotifyRemoteManager.spotifyRemoteManager;
            spotifyRemoteManager.init(BaseApp.Companion.getContext());
            spotifyRemoteManager.setListener(new SpotifyRemoteListener() {
                @Override
                public void onSpotifyRemoteAuthenticationFailed(Exception throwable) {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    Log.d(getTag(), "onSpotifyRemoteAuthenticationFailed() - " + throwable);
                }

                @Override
                public void onSpotifyRemoteSuccess() {
                    Log.d(getTag(), "onSpotifyRemoteSuccess()");
                }

                @Override
                public void onSpotifyRemoteError(ServiceError serviceError) {
                    Log.d(getTag(), "onSpotifyRemoteError() - " + serviceError);
                }
            });
            spotifyRemoteManager.setPlayerStateCallback(PlayerStateHandler.INSTANCE);
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }

    protected final WidgetControlDao getWidgetsDao(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Returns the cached DAO when present. Otherwise it fetches the DAO from the shared
        // ControlWidgetsDB and caches it in this provider.
        if (this.widgetsDao != null) {
            WidgetControlDao widgetControlDao = this.widgetsDao;
            if (widgetControlDao != null) {
                return widgetControlDao;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("widgetsDao");
                throw null;
            }
        } else {
            WidgetControlDao widgetControlDao2 = ControlWidgetsDB.Companion.getDatabase(ctx).widgetControlDao();
            this.widgetsDao = widgetControlDao2;
            return widgetControlDao2;
        }
    }

    @Override
    public void onDeleted(Context context, int[] ints) {
        if(context != null && ints != null) {
            for (int widgetId: ints) {
                getWidgetsDao(context).deleteById(widgetId);
            }
        }
        super.onDeleted(context, ints);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // Switches on the action's hash code, then confirms each case with equals. An unknown
            // or null action sends no command.
            switch (action.hashCode()) {
                case -1815750956:
                    if (action.equals("action_play_pause")) {
                        SpotifyRemoteManager.spotifyRemoteManager.playPause(ctx);
                        break;
                    }
                    break;
                case -531297568:
                    if (action.equals("action_previous")) {
                        SpotifyRemoteManager.spotifyRemoteManager.skipPrevious(ctx);
                        break;
                    }
                    break;
                case 1583560540:
                    if (action.equals("action_next")) {
                        SpotifyRemoteManager.spotifyRemoteManager.skipNext(ctx);
                        break;
                    }
                    break;
            }
        }
        // Runs for every intent, command or not, after any player command call.
        super.onReceive(ctx, intent);
        WidgetUtilsKt.handleOnReceive(this, getClass(), intent, ctx);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        if (context != null && oldWidgetIds != null) {
            int i = 0;
            int length = oldWidgetIds.length;
            while (i < length) {
                int wId = oldWidgetIds[i];
                int i2 = i + 1;
                // Old and new ids are paired by index. A null new array leaves the rows unchanged,
                // and a shorter one throws out of range.
                if (newWidgetIds != null) {
                    long newWId = (long) newWidgetIds[i];
                    getWidgetsDao(context).updateWidgetId(newWId, wId);
                }
                i = i2;
            }
        }
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    /**
     * Function object that receives each PlayerState from the remote manager. The single shared
     * INSTANCE is the one registered.
     */
    static final class PlayerStateHandler extends Lambda implements Function1 {
        public static final PlayerStateHandler INSTANCE = new PlayerStateHandler();

        PlayerStateHandler() {
            super(1);
        }

        public final void updateState(PlayerState playerState) {
            // A null state is ignored. Otherwise track, artist and restrictions are read straight
            // from it.
            if (playerState != null) {
                boolean changed = true;
                Track track = playerState.track;
                String title = track.name;
                String artist = track.artist.name;
                boolean isPaused = playerState.isPaused;
                PlayerRestrictions playerRestrictions = playerState.playbackRestrictions;
                boolean canSkipPrev = playerRestrictions.canSkipPrev;
                boolean canSkipNext = playerRestrictions.canSkipNext;
                // Writing is skipped when the stored title and artist match and the stored play
                // flag is the opposite of isPaused. For example, stored play true with isPaused
                // false counts as unchanged. Skip restrictions are not part of this check, so a
                // change in them alone is not saved.
                if (Intrinsics.areEqual(PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_TITLE), title) && Intrinsics.areEqual(PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_SUBTITLE), artist) && !PrefsHelper.getBoolean(SettingKey.PREF_SPOTIFY_STATUS_PLAY) == isPaused) {
                    changed = false;
                }
                if (changed) {
                    PrefsHelper.putBoolean(SettingKey.PREF_SPOTIFY_CONNECTED, true);
                    PrefsHelper.putString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_TITLE, title);
                    PrefsHelper.putString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_SUBTITLE, artist);
                    // Image handling has its own try, so a bad image URI loses only the image URL
                    // and the other preferences are still written.
                    try {
                        String raw = playerState.track.imageUri.raw;
                        Intrinsics.checkNotNullExpressionValue(raw, "state.track.imageUri.raw");
                        // The image id is the last ':'-separated part of the image URI
                        String imageId = "" + StringsKt.replace(StringsKt.replace((String) CollectionsKt.last(StringsKt.split(raw, new String[]{":"}, false, 0)), "'", "", false), "}", "", false);
                        // Example: a raw value of a:b:x9'} splits into a, b and x9'}. The last
                        // part, with the quote and brace removed, gives the id x9.
                        String imageUrl = "https://i.scdn.co/image/" + imageId;
                        Log.d(getTag(), "test: " + imageUrl);
                        PrefsHelper.putString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_IMAGE, imageUrl);
                    } catch (Exception e) {
                        Log.w(getTag(), e);
                    }
                    // Playing is stored as the inverse of isPaused, which is the form the change
                    // check above reads back.
                    PrefsHelper.putBoolean(SettingKey.PREF_SPOTIFY_STATUS_PLAY, !isPaused);
                    PrefsHelper.putBoolean(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, canSkipNext);
                    PrefsHelper.putBoolean(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, canSkipPrev);
                    PrefsHelper.putBoolean(SettingKey.PREF_SPOTIFY_CONNECTED, true);
                    // Reached only when something changed, so repeated identical states do not
                    // refresh the widgets.
                    WidgetUtilsKt.updateSpotifyControlWidgets();
                }
            }
        }

        @Override
        public Object invoke(Object playerState) {
            updateState((PlayerState) playerState);
            return Unit.INSTANCE;
        }
    }
}

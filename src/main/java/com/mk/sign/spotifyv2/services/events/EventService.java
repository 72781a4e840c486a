/*
 * Turns a content broadcast into playback. EventIntents builds explicit intents aimed at this
 * receiver, carrying an item's id, type key, URI, title and subtitle as arg_content_* extras; they
 * are either sent directly or wrapped in a PendingIntent. onReceive reads the same extras back,
 * rebuilds a ContentItem, opens the URI and starts playback according to stored settings. It then
 * counts the use on a background thread and logs it to analytics. The extra names in buildIntent
 * and onReceive must stay identical, and any exception in onReceive is recorded to Crashlytics
 * instead of escaping.
 */
package com.mk.sign.spotifyv2.services.events;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mk.baseapp.util.PrefsHelper;
import com.mk.music_picker.data.SoundType;
import com.mk.sign.spotifyv2.data.analytics.ContentAnalytics;
import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.ContentItem;
import com.mk.sign.spotifyv2.settings.SettingKey;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.sound.SoundService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventService extends BroadcastReceiver {
    public static final EventIntents Companion = new EventIntents(null);

    /**
     * One SoundService per receiver instance; playback for each received event goes through it.
     */
    private final SoundService dispatcher = new SoundService();

    public static final class EventIntents {
        private EventIntents() {
        }

        public EventIntents(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every intent path leads here, so the action and all extras are set in one place;
         * createIntent and sendContentBroadcast differ only in whether the fields come from a
         * ContentItem or arrive as separate arguments.
         */
        private final Intent buildIntent(Context context, String contentId, String contentTypeKey, String contentUri, String contentTitle, String contentSubtitle) {
            Intent intent = new Intent(context, EventService.class);
            intent.setAction("arg_content_action");
            intent.putExtra("arg_content_id", contentId);
            intent.putExtra("arg_content_type_name", contentTypeKey);
            intent.putExtra("arg_content_uri", contentUri);
            intent.putExtra("arg_content_title", contentTitle);
            intent.putExtra("arg_content_subtitle", contentSubtitle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        public final Intent createIntent(Context ctx, ContentItem content) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(content, "content");
            return buildIntent(ctx, content.getId(), content.getType().getKey(), content.getUri(), content.getTitle(), content.getSubtitle());
        }

        public final PendingIntent createPendingIntent(Context ctx, ContentContainer container, ContentItem content) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(content, "content");
            Intent dataIntent = this.createIntent(ctx, content);
            // The request code is the content id's hashCode, so each id gets its own PendingIntent
            // and FLAG_UPDATE_CURRENT refreshes the extras of an existing one. Two ids with equal
            // hashes share one PendingIntent, and the later call overwrites its extras. The
            // container argument is only null-checked.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, content.getId().hashCode(), dataIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "PendingIntent.getBroadca…tent.FLAG_UPDATE_CURRENT)");
            return pendingIntent;
        }

        public final void sendContent(Context ctx, ContentItem content) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(content, "content");
            ctx.sendBroadcast(createIntent(ctx, content));
        }

        public final void sendContentBroadcast(Context ctx, String contentId, String contentTypeKey, String contentUri, String contentTitle, String contentSubtitle) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(contentId, "contentId");
            Intrinsics.checkNotNullParameter(contentTypeKey, "contentTypeKey");
            Intrinsics.checkNotNullParameter(contentUri, "contentUri");
            Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
            Intrinsics.checkNotNullParameter(contentSubtitle, "contentSubtitle");
            Intent intent = buildIntent(ctx, contentId, contentTypeKey, contentUri, contentTitle, contentSubtitle);
            ctx.sendBroadcast(intent);
        }
    }

    @Override
    public void onReceive(final Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            // Sent before any extras are read, so the close-system-dialogs broadcast goes out even
            // when the intent carries no data.
            ctx.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            final Bundle extras = intent.getExtras();
            // Without extras the receiver does nothing further; a missing content id throws at the
            // check below and ends up in the catch.
            if (extras != null) {
                String eventId = extras.getString("arg_content_id");
                Intrinsics.checkNotNull(eventId);
                final String contentUri = intent.getStringExtra("arg_content_uri");
                String contentTitle = intent.getStringExtra("arg_content_title");
                String contentSubtitle = intent.getStringExtra("arg_content_subtitle");
                SoundType[] values = SoundType.values();
                int length = values.length;
                SoundType type = null;
                int i = 0;
                // Linear search for the SoundType whose key equals the type extra; a missing or
                // unknown key falls back to SPOTIFY.
                while (i < length) {
                    SoundType soundType = values[i];
                    if (Intrinsics.areEqual(soundType.getKey(), intent.getStringExtra("arg_content_type_name"))) {
                        type = soundType;
                        break;
                    }
                    i++;
                }
                if (type == null) {
                    type = SoundType.SPOTIFY;
                }
                SettingKey shuffleKey = SettingKey.CONTENT_AUTO_SHUFFLE;
                // Defaults when a setting is unset: shuffle off, auto play on, auto open on,
                // switch to local device on.
                boolean eventShuffle = PrefsHelper.getBooleanOrDefault(shuffleKey, false);
                SettingKey autoPlayKey = SettingKey.CONTENT_AUTO_PLAY;
                final boolean eventPlay = PrefsHelper.getBooleanOrDefault(autoPlayKey, true);
                SettingKey contentAutoOpen = SettingKey.CONTENT_AUTO_OPEN;
                boolean eventOpen = PrefsHelper.getBooleanOrDefault(contentAutoOpen, true);
                SettingKey switchToLocalDeviceKey = SettingKey.CONTENT_SWITCH_TO_LOCAL_DEVICE;
                boolean eventSwitchToLocalDevice = PrefsHelper.getBooleanOrDefault(switchToLocalDeviceKey, true);
                // A missing title, subtitle or URI throws here, so nothing is opened, played or
                // counted for an incomplete intent.
                Intrinsics.checkNotNullExpressionValue(contentTitle, "contentTitle");
                Intrinsics.checkNotNullExpressionValue(contentSubtitle, "contentSubtitle");
                Intrinsics.checkNotNullExpressionValue(contentUri, "contentUri");
                ContentItem eventContent = new ContentItem(type, contentTitle, contentSubtitle, contentUri, new java.util.ArrayList<>(), 0L, 0L, eventId);
                // The URI is opened before playback starts, and the two are independent, so either
                // setting can be turned off alone.
                if (eventOpen) {
                    WidgetUtilsKt.openUri(ctx, contentUri);
                }
                if (eventPlay) {
                    this.dispatcher.setSoundWith(eventContent, new PlaybackConfigurer(eventShuffle, eventSwitchToLocalDevice));
                }
                // The counter update runs on its own thread and may still be writing after
                // onReceive returns; the try block here does not catch its failures.
                Thread thread = new Thread(new CounterUpdater(eventId, this, intent, ctx));
                thread.start();
                ContentAnalytics.INSTANCE.logViewItem(eventContent);
            }
        } catch (Exception e) {
            // Catching Exception keeps a malformed intent from crashing the receiver.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}

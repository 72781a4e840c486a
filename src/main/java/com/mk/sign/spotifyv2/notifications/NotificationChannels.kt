/*
 * Sets up the one notification channel this app posts to and hands out its id. The system
 * notification manager is fetched from the app-wide context the first time the object is used. On
 * Android O and later, notifications need an existing channel, so register should run before
 * anything is posted on it.
 */
package com.mk.sign.spotifyv2.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.bases.BaseApp

object NotificationChannels {

    private const val CHANNEL_ID: String = "channel_entries_notification_persistent"

    private var notificationManager: NotificationManager? = BaseApp.Companion.context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    fun register(ctx: Context) {
        createChannel(ctx)
    }

    private fun createChannel(context: Context) {
        // Channels only exist from API 26, so nothing is created before that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        NotificationChannel(CHANNEL_ID, context.getString(R.string.notification), NotificationManager.IMPORTANCE_MIN).apply {
                    enableLights(false)
                    enableVibration(false)
                    setShowBadge(false)
                    setSound(null, null)
                    vibrationPattern = null
                    lockscreenVisibility = Notification.VISIBILITY_SECRET
                }.also {
                    notificationManager?.createNotificationChannel(it)
                }
    }

    val channelId get() = CHANNEL_ID
}

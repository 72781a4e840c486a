/*
 * Builds and posts an ongoing notification whose custom layout shows a grid of content items, each
 * opening a pending intent from EventService when tapped. showPermanent picks a builder for the
 * running API level and styles it. fillGrid then fills a RemoteViews from the container and user
 * preferences, and the result is posted under the fixed id 21, which cancelPermanent also uses.
 * Grid size, title visibility and color, image corner radius and background color are all read
 * from PrefsHelper each time it is built.
 */
package com.mk.sign.spotifyv2.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.mk.baseapp.util.PrefsHelper
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.services.events.EventService
import com.mk.sign.spotifyv2.settings.SettingKey
import com.mk.sign.spotifyv2.settings.WidgetDefaults
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.loadImage

object PermanentNotification {

    private const val TAG = "Notifications"

    private fun fillGrid(context: Context, container: ContentContainer, views: RemoteViews, builder: Notification.Builder) {

        // Empties the root container first, so it holds only the item views added below.
        views.removeAllViews(R.id.notificationRoot)

        val amount = PrefsHelper.getInt(SettingKey.NOTIFICATION_AMOUNT, 4)
        // Runs once per configured slot, 4 by default; with a container of 2 items and an amount
        // of 4, indexes 0 and 1 add item views and indexes 2 and 3 take the else branch.
        repeat(amount) { i ->
            val content = container.content.getOrNull(i)
            if (content != null) {
                RemoteViews(context.packageName, R.layout.notification_grid_item).apply {
                    setOnClickPendingIntent(
                            R.id.root,
                            EventService.Companion.createPendingIntent(context, container, content))

                    if (!PrefsHelper.getBooleanOrDefault(SettingKey.NOTIFICATION_HIDE_TEXT, false)) {
                        setViewVisibility(R.id.title, View.GONE)
                    } else {
                        setViewVisibility(R.id.title, View.VISIBLE)
                        setTextViewText(R.id.title, content.title)
                        setTextColor(R.id.title,
                                PrefsHelper.getInt(SettingKey.NOTIFICATION_TEXT_COLOR, WidgetDefaults.getDayText()))
                    }

                    // A stored name is turned into a CornerRadius with valueOf, which throws
                    // IllegalArgumentException if the string matches no constant; with nothing
                    // stored, the widget default is used.
                    val cornerRadiusValue = PrefsHelper.getString(SettingKey.NOTIFICATION_IMAGE_CORNER_RADIUS)
                    val cornerRadius = if (cornerRadiusValue != null) {
                        CornerRadius.valueOf(cornerRadiusValue)
                    } else WidgetDefaults.getCornerRadius()

                    // Only the first image URL is used; an empty list passes null to loadImage.
                    setImageViewBitmap(R.id.image, loadImage(content.imgUrls.firstOrNull(), cornerRadius))
                }.also {
                    views.addView(R.id.notificationRoot, it)
                }
            } else {
                val id = getViewId(context, "root", i)
                views.setViewVisibility(id, View.GONE)
            }
        }
        // setInt makes the root view call setBackgroundColor with this value when the notification
        // layout is inflated.
        views.setInt(
                R.id.notificationRoot,
                "setBackgroundColor",
                PrefsHelper.getInt(SettingKey.NOTIFICATION_BACKGROUND_COLOR, WidgetDefaults.getDayBackground()))
    }

    // resolves a view id from its resource name
    private fun getViewId(context: Context, s: String, i: Int): Int {
        return context.resources.getIdentifier(s + i, "id", context.packageName)
    }

    private fun cancelNotification(context: Context, id: Int) {
        val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        notificationManager.cancel(id)
    }

    private fun postNotification(context: Context, id: Int, notification: Notification) {
        val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        notificationManager.notify(id, notification)
    }

    fun cancelPermanent(ctx: Context) {
        // Uses the same id as showPermanent, so this removes that notification.
        cancelNotification(ctx, 21)
    }

    fun showPermanent(ctx: Context, container: ContentContainer) {
        Log.d(TAG, "showPermanentNotification: ")

        // From API 26 the builder is tied to the registered channel; older versions set priority
        // and silence on the builder itself.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(ctx, NotificationChannels.channelId)
        } else {
            Notification.Builder(ctx).apply {
                setPriority(Notification.PRIORITY_MIN)
                setSound(null)
            }
        }

        //notification style
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //setColor
            builder.setColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
            builder.setVisibility(Notification.VISIBILITY_SECRET)
        }

        builder.setPriority(Notification.PRIORITY_DEFAULT)
        builder.setSmallIcon(R.drawable.ic_sign)
        // An ongoing notification cannot be swiped away and stays until it is cancelled by id.
        builder.setOngoing(true)

        //notification layout
        val views = RemoteViews(ctx.packageName, R.layout.notification_grid)
        fillGrid(ctx, container, views, builder)

        //set custom view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(views)
        } else {
            builder.setContent(views)
        }

        val notification = builder.build()
        // Posting again with id 21 replaces the current notification instead of adding a second
        // one.
        postNotification(ctx, 21, notification)
    }
}

/*
 * Helpers for the app's home-screen widgets: they draw rounded background bitmaps, build broadcast
 * PendingIntents that send taps back to a widget provider class, and handle those broadcasts in
 * handleOnReceive and handleArgReceive. The action strings in the PendingIntents
 * ("click_configuration", "click_configuration_controls", "click_entry", "update") are the same
 * strings those handlers match. Images are loaded with Coil, either blocking into a Bitmap or
 * asynchronously into a RemoteViews that is then pushed to the widget. The update functions send
 * "update" broadcasts, which handleOnReceive turns into onUpdate for every instance of a provider.
 * The two top-level variables hold process-wide double-tap state, shared by all providers.
 */
@file:JvmName("WidgetUtilsKt")

package com.mk.sign.spotifyv2.sort

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.mk.sign.spotifyv2.sort.RoundedCornersTransformation

import com.mk.baseapp.util.PrefsHelper
import com.mk.baseapp.util.TextWatcherUtilsKt.dpToPx
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.bases.BaseApp
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.notifications.NotificationChannels
import com.mk.sign.spotifyv2.notifications.PermanentNotification
import com.mk.sign.spotifyv2.services.events.EventService
import com.mk.sign.spotifyv2.settings.SettingKey
import com.mk.sign.spotifyv2.widget_config.WidgetConfigActivity
import com.mk.sign.spotifyv2.widget_config_controls.WidgetControlsConfigActivity

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.jetbrains.anko.runOnUiThread

/**
 * Id of the widget whose configuration area was tapped last. It is reset to -1 after a double-tap
 * opens the configuration, so the next tap starts a new pair.
 */
private var lastWidgetId = -1

/**
 * Time of the last configuration tap in milliseconds. It starts at the time this file's state is
 * first loaded.
 */
private var lastClickTime = System.currentTimeMillis()

/**
 * Checks the alpha byte through the hex string: 0xFF112233 gives "ff112233", so the result is
 * false. 0x80112233 gives "80112233", so the result is true. Alpha below 0x10 drops leading zeros,
 * so 0x05000000 gives "5000000", which is also true.
 */
fun isNotOpaque(color: Int): Boolean {
    val isNotOpaque = !Integer.toHexString(color).startsWith("ff", true)
    Log.d("WidgetUtils", "hex:${Integer.toHexString(color)} - $isNotOpaque")
    return isNotOpaque
}

/**
 * Paints one filled rounded shape onto a new bitmap, using color when primary is set and
 * alphaColor otherwise. In drawRoundedCornerBitmap a true square* flag leaves that corner rounded,
 * and a false flag paints over it so the corner becomes square.
 */
fun createRoundedBitmap(
    color: Int, alphaColor: Int, width: Int, height: Int,
    marginTop: Int = 0, cornerRadius: CornerRadiusExtended = CornerRadiusExtended.RADIUS_24,
    primary: Boolean = true,
    noMargin: Boolean = false,
    allRounded: Boolean = false
): Bitmap {

    // fall back to a 1x1 bitmap when either size is not positive
    val safeWidth = if (width <= 0 || height <= 0) 1 else width
    // Both sizes fall back together, so width 300 with height 0 gives a 1x1 bitmap.
    val safeHeight = if (width <= 0 || height <= 0) 1 else height

    // This value is passed to the canvas as a pixel radius without any dp-to-pixel conversion.
    val cornerDips = cornerRadius.dp

    // ARGB_4444 keeps an alpha channel, so transparent corners and margins survive, while storing
    // only 4 bits per channel.
    val output = createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_4444)
    val canvas = Canvas(output)
    val paint = Paint()

    paint.isAntiAlias = true
    paint.isDither = true
    paint.color = if (primary) color else alphaColor

    if (allRounded) {
        canvas.drawRoundedCornerBitmap(
            paint, cornerDips, 0, safeWidth, safeHeight,
            squareTopLeft = true,
            squareTopRight = true,
            squareBottomLeft = true,
            squareBottomRight = true
        )
    } else {
        var includeRadius = true

        // includeRadius is false only when both colours are fully opaque and the bitmap has no
        // margin or is the secondary one.
        if (!isNotOpaque(color) && !isNotOpaque(alphaColor) && (noMargin || !primary)) {
            includeRadius = false
        }

        if (primary) {
            if (includeRadius) {
                // The rect starts at marginTop, so the band above it stays transparent, and all
                // four corners are rounded.
                canvas.drawRoundRect(
                    if (noMargin)
                        RectF(0f, marginTop.toFloat(), safeWidth.toFloat(), safeHeight.toFloat())
                    else
                        RectF(0f, marginTop.toFloat(), safeWidth.toFloat(), safeHeight.toFloat()),
                    cornerDips,
                    cornerDips,
                    paint
                )
            } else {
                // With both colours opaque, the primary shape has square top corners and rounded
                // bottom corners, drawn from marginTop down.
                canvas.drawRoundedCornerBitmap(
                    paint, cornerDips, marginTop, safeWidth, safeHeight,
                    squareTopLeft = false,
                    squareTopRight = false,
                    squareBottomLeft = true,
                    squareBottomRight = true
                )
            }
        } else {
            // The secondary shape is drawn from y = 0 with rounded top corners. Its bottom corners
            // stay rounded when includeRadius is true and become square when it is false.
            canvas.drawRoundedCornerBitmap(
                paint, cornerDips, 0, safeWidth, safeHeight,
                squareTopLeft = true,
                squareTopRight = true,
                squareBottomLeft = includeRadius,
                squareBottomRight = includeRadius
            )
        }
    }

    Log.d("WidgetUtils", "Bitmap size:: ${output.width}, ${output.height}")

    return output
}

/**
 * Converts dp to pixels using the display density; for example, 24 dp on a density-2.0 screen
 * gives 48f.
 */
fun Context.dipToPixels(dipValue: Float): Float {
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dipValue, metrics
    )
}

/**
 * Draws the whole rounded rect, then fills the quadrant of each corner whose flag is false in the
 * same paint, which hides that curve. The quadrants split at width/2 and height/2 of the full
 * bitmap, not of the shifted rect. For example, width 200, height 100 and marginTop 20 make the
 * top-left fill (0,20)-(100,50).
 */
fun Canvas.drawRoundedCornerBitmap(
    paint: Paint,
    cornerDips: Float,
    marginTop: Int,
    width: Int,
    height: Int,
    squareTopLeft: Boolean,
    squareTopRight: Boolean,
    squareBottomLeft: Boolean,
    squareBottomRight: Boolean
) {
    val rect = Rect(0, marginTop, width, height)
    val rectF = RectF(rect)
    val cornerRadius = cornerDips

    paint.isAntiAlias = true

    drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

    if (!squareTopLeft)
        drawRect(Rect(0, marginTop, width / 2, height / 2), paint)
    if (!squareTopRight)
        drawRect(Rect(width / 2, marginTop, width, height / 2), paint)
    if (!squareBottomRight)
        drawRect(Rect(width / 2, height / 2, width, height), paint)
    if (!squareBottomLeft)
        drawRect(Rect(0, height / 2, width / 2, height), paint)

    // The SRC_IN mode is set on the caller's Paint after all drawing here, so it affects only
    // later draws that reuse this Paint.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
}

/**
 * The extension and the plain function below would otherwise share the same static JVM signature
 * taking a ContentItem.
 */
@JvmName("buildContentIntentOf")
fun ContentItem.buildContentIntent(): Intent = buildContentIntent(this)

/**
 * The keys must match the ones read in the click_entry branch of handleOnReceive. That branch
 * reads each key with getStringExtra and !!, so a missing extra or a non-String value throws
 * there.
 */
fun buildContentIntent(content: ContentItem): Intent {
    return Intent().apply {
        putExtra("arg_content_id", content.id)
        putExtra("arg_content_type_name", content.type.key)
        putExtra("arg_content_uri", content.uri)
        putExtra("arg_content_title", content.title)
        putExtra("arg_content_subtitle", content.subtitle)
    }
}

/**
 * Request code 30 is fixed. PendingIntent identity includes the target class and the action, so
 * each action string gets one PendingIntent shared by every widget of that provider, and
 * FLAG_UPDATE_CURRENT reuses it.
 */
fun createActionPendingIntent(
    provider: AppWidgetProvider,
    ctx: Context,
    id: Int,
    action: String
): PendingIntent {
    val intent = Intent(ctx, provider.javaClass)
    intent.action = action

    return PendingIntent.getBroadcast(ctx, 30, intent,
        PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Because the widget id is the request code, each widget gets its own PendingIntent. In
 * handleOnReceive, two of these taps on the same widget within 3 seconds open
 * WidgetConfigActivity.
 */
fun createConfigurationPendingIntent(
    provider: AppWidgetProvider, ctx: Context, id: Int
): PendingIntent {
    val clickIntent1 = Intent(ctx, provider.javaClass)
    clickIntent1.action = "click_configuration"
    clickIntent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
    return PendingIntent.getBroadcast(ctx, id, clickIntent1,
        PendingIntent.FLAG_UPDATE_CURRENT)
}

fun createControlsConfigurationPendingIntent(
    provider: AppWidgetProvider, ctx: Context, id: Int
): PendingIntent {
    val clickIntent1 = Intent(ctx, provider.javaClass)
    // The widget id is the request code, so each widget keeps its own intent and id extra.
    clickIntent1.action = "click_configuration_controls"
    clickIntent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
    return PendingIntent.getBroadcast(ctx, id, clickIntent1,
        PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * This intent carries no content extras. The click_entry handler needs the five extras from
 * buildContentIntent in the delivered intent, or its !! reads throw.
 */
fun createEntryClickPendingIntent(provider: AppWidgetProvider, ctx: Context): PendingIntent {
    val clickIntent1 = Intent(ctx, provider.javaClass)
    clickIntent1.action = "click_entry"
    return PendingIntent.getBroadcast(ctx, 20, clickIntent1,
        PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Request code 10. When received, handleOnReceive runs onUpdate for every instance of the
 * provider, not just one widget.
 */
fun createUpdatePendingIntent(provider: AppWidgetProvider, ctx: Context): PendingIntent {
    val clickIntent = Intent(ctx, provider.javaClass)
    clickIntent.action = "update"

    return PendingIntent.getBroadcast(ctx, 10, clickIntent,
        PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Dispatches a provider's broadcast by its action, and actions that match no branch are ignored.
 * It runs on the thread that delivers the broadcast.
 */
fun handleOnReceive(
    provider: AppWidgetProvider,
    providerClass: Class<*>,
    intent: Intent,
    ctx: Context
) {
    Log.d("WidgetUtils", "handleOnReceive: ${intent.action}")

    when (intent.action) {
        "click_configuration" -> {
            val id = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
            )
            // Example trace: a tap on widget 5 at t=0 stores 5. A second tap at t=2000 opens the
            // config and stores -1. A third tap at t=2500 no longer matches, so it stores 5 again.
            // A tap on another widget in between breaks the pair.
            var idToSet = id

            // a second tap on the same widget within 3 seconds opens its configuration
            if (lastWidgetId == id && System.currentTimeMillis() - lastClickTime <= 3000) {
                openWidgetConfig(ctx, id)

                idToSet = -1
            }

            lastWidgetId = idToSet
            lastClickTime = System.currentTimeMillis()
        }

        "click_configuration_controls" -> {
            openControlsConfig(
                ctx,
                intent.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
                )
            )
        }

        "update" -> {
            val manager = AppWidgetManager.getInstance(ctx)
            val appWidgetIds = manager.getAppWidgetIds(
                ComponentName(ctx, providerClass)
            )
            // The ids come from the system for providerClass, so every placed instance is
            // refreshed.
            provider.onUpdate(ctx, manager, appWidgetIds)
        }

        "click_entry" -> {
            // Each !! throws a NullPointerException if the intent lacks that extra.
            val contentId = intent.getStringExtra("arg_content_id")!!
            val typeName = intent.getStringExtra("arg_content_type_name")!!
            val contentUri = intent.getStringExtra("arg_content_uri")!!
            val title = intent.getStringExtra("arg_content_title")!!
            val subtitle = intent.getStringExtra("arg_content_subtitle")!!

            EventService.Companion.sendContentBroadcast(ctx, contentId, typeName, contentUri, title, subtitle)
        }
    }
}

/**
 * Handles the "arg_" actions. arg_click picks a random content item from a random container and
 * sends it through EventService, and arg_update refreshes all instances of providerClass.
 */
fun handleArgReceive(
    provider: AppWidgetProvider,
    providerClass: Class<*>,
    intent: Intent,
    ctx: Context
) {
    when (intent.action) {
        "arg_click" -> {
            // The database read runs on a plain background thread so it does not block the thread
            // delivering the broadcast.
            Thread {
                val container = with(ContainerDB.Companion) { getDatabase(ctx) }.containerDao().getAll()

                when {
                    container.isEmpty() ->
                        ctx.runOnUiThread {
                            Toast.makeText(
                                ctx,
                                "No container added",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }

                    else -> {
                        // nextInt(size) returns 0 to size-1, and size is non-zero here because the
                        // empty case is handled above. A chosen container with no content shows a
                        // toast even when other containers have content.
                        val randomContainer = container[Random.nextInt(container.size)]
                        if (randomContainer.content.isNotEmpty()) {
                            val randomContent = randomContainer.content[Random.nextInt(randomContainer.content.size)]
                            EventService.Companion.sendContent(ctx, randomContent)
                        } else {
                            ctx.runOnUiThread {
                                Toast.makeText(
                                    ctx,
                                    "No content added to container",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    }
                }
            }.start()
        }

        "arg_update" -> {
            val manager = AppWidgetManager.getInstance(ctx)
            val appWidgetIds = manager.getAppWidgetIds(
                ComponentName(ctx, providerClass)
            )
            provider.onUpdate(ctx, manager, appWidgetIds)
        }
    }
}

/**
 * Blocks the calling thread until the image is loaded. A missing URL or a failed load gives the
 * ic_spotify drawable instead.
 */
fun loadImage(
    imageUrl: String?, imageCornerRadius: CornerRadius, size: Int = 200
): Bitmap {
    val app: Context = BaseApp.Companion.context.applicationContext

    val request = ImageRequest.Builder(app).apply {
        data(imageUrl)
        size(width = size, height = size)
        placeholder(R.drawable.ic_spotify)
        error(R.drawable.ic_spotify)
        // An item without images (null url) gets the same drawable.
        fallback(R.drawable.ic_spotify)
        memoryCachePolicy(CachePolicy.ENABLED)
        bitmapConfig(Bitmap.Config.ARGB_4444)
        diskCachePolicy(CachePolicy.ENABLED)
        memoryCachePolicy(CachePolicy.ENABLED)
        // The fixed radii are converted from dp to pixels for the rounded-corner crop, while
        // RADIUS_X gives a circular crop.
        transformations(
            when (imageCornerRadius) {
                CornerRadius.RADIUS_0,
                CornerRadius.RADIUS_4,
                CornerRadius.RADIUS_8,
                CornerRadius.RADIUS_12,
                CornerRadius.RADIUS_16,
                CornerRadius.RADIUS_24 ->
                    RoundedCornersTransformation(
                        dpToPx(
                            imageCornerRadius.dp
                        ).toFloat()
                    )

                CornerRadius.RADIUS_X -> CircleCropTransformation()
            }
        )
    }.build()

    // This blocks the calling thread for the whole cache, disk or network load, so calling it on
    // the main thread stalls the UI. The !! throws only if Coil returns no drawable at all.
    return runBlocking(Job() + Dispatchers.Default) {
        val drawable = Coil.imageLoader(request.context).execute(request).drawable
        drawable?.toBitmap()!!
    }
}

/**
 * Loads asynchronously and returns at once. On success the bitmap is set on remoteViewsId and the
 * whole RemoteViews is pushed to appWidgetId. A result that is not a BitmapDrawable sets a null
 * bitmap. On error the view is left unchanged, and a null size leaves sizing to Coil.
 */
fun loadImageRemote2(
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    remoteView: RemoteViews,
    remoteViewsId: Int,
    imageUrl: String,
    imageCornerRadius: CornerRadius,
    size: Int?
) {
    Log.d("WidgetUtils", "loadImageRemote() - $remoteViewsId, $imageUrl")

    val app: Context = BaseApp.Companion.context.applicationContext

    val request = ImageRequest.Builder(app).apply {
        if (size != null) {
            size(width = size.toInt(), height = size)
        }
        transformations(
            when (imageCornerRadius) {
                CornerRadius.RADIUS_0,
                CornerRadius.RADIUS_4,
                CornerRadius.RADIUS_8,
                CornerRadius.RADIUS_12,
                CornerRadius.RADIUS_16,
                CornerRadius.RADIUS_24 ->
                    RoundedCornersTransformation(dpToPx(imageCornerRadius.dp).toFloat())

                CornerRadius.RADIUS_X -> CircleCropTransformation()
            }
        )
        scale(Scale.FILL)
        data(imageUrl)
        memoryCachePolicy(CachePolicy.ENABLED)
        bitmapConfig(Bitmap.Config.ARGB_4444)
        diskCachePolicy(CachePolicy.ENABLED)
        target(
            object : Target {
                override fun onSuccess(result: Drawable) {
                    remoteView.setImageViewBitmap(
                        remoteViewsId,
                        (result as? BitmapDrawable)?.toBitmap()
                    )
                    appWidgetManager.updateAppWidget(
                        appWidgetId,
                        remoteView
                    )
                }

                override fun onStart(placeholder: Drawable?) {
                    // do nothing
                }

                override fun onError(error: Drawable?) {
                    // do nothing
                }
            }
        )
    }.build()

    val imageLoader = Coil.imageLoader(
        BaseApp.Companion.context
    )

    imageLoader.enqueue(request)
}

/**
 * Sends an explicit broadcast to clazz with only an action; handleOnReceive and handleArgReceive
 * match these action strings.
 */
fun sendActionBroadcast(clazz: Class<*>, action: String) {
    BaseApp.Companion.context.let { ctx ->
        val contentIntent = Intent(ctx, clazz)
        contentIntent.action = action
        ctx.sendBroadcast(contentIntent)
    }
}

/**
 * Notifies the collection view id in every instance of clazz that its data changed, which makes
 * its RemoteViews factory reload the data.
 */
fun notifyWidgetDataChanged(clazz: Class<*>, id: Int) {
    BaseApp.Companion.context.let { ctx ->
        val appWidgetManager = AppWidgetManager.getInstance(ctx)
        val widgetComponent = ComponentName(
            ctx,
            clazz
        )

        val ids = appWidgetManager.getAppWidgetIds(widgetComponent)
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, id)
    }
}

fun openControlsConfig(ctx: Context, appWidgetId: Int) {
    val intent = Intent(ctx, WidgetControlsConfigActivity::class.java)
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    // NEW_TASK is required to start an activity from a non-activity context such as a broadcast
    // receiver. NO_HISTORY drops the activity once the user leaves it.
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
    ctx.startActivity(intent)
}

fun openUri(ctx: Context, uri: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = uri.toUri()
        // EXTRA_REFERRER tells the opened app which package launched it.
        putExtra(Intent.EXTRA_REFERRER, "android-app://${ctx.packageName}".toUri())
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    try {
        ctx.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No installed app can open this uri; nothing to open.
    }
}

fun openWidgetConfig(ctx: Context, appWidgetId: Int) {
    val intent = Intent(ctx, WidgetConfigActivity::class.java)
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    // The flags are the same as in openControlsConfig, for the same reasons.
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
    ctx.startActivity(intent)
}

fun bindRemoteAdapter(
    ctx: Context,
    provider: Class<*>,
    id: Int,
    removeViews: RemoteViews,
    viewId: Int
) {
    val intent = Intent(ctx, provider)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Intent equality ignores extras, so putting viewId into the data Uri (for example
    // "content:42") keeps adapter intents for different views distinct.
    intent.data = Uri.fromParts("content", viewId.toString(), null)
    removeViews.setRemoteAdapter(id, intent)
}

/**
 * Refreshes the content widgets and the control widgets, then the permanent notification. Each
 * step launches its own coroutine, so they may finish in any order.
 */
fun updateAllWidgets() {
    updateContentWidgets()
    updateSpotifyControlWidgets()
    updatePermanentNotification()
}

fun updateContentWidgets() {
    // GlobalScope ties the work to no lifecycle, so it keeps running after the caller goes away.
    // Each provider's collection is notified first, then its "update" broadcast is sent.
    GlobalScope.launch(Job() + Dispatchers.IO) {
        WidgetProviderType.values().forEach {
            notifyWidgetDataChanged(it.provider, R.id.container)
            sendActionBroadcast(it.provider, "update")
        }
    }
}

fun updatePermanentNotification() {
    // The notification setting counts as on when it was never saved.
    if (PrefsHelper.getBooleanOrDefault(SettingKey.NOTIFICATION, true)) {
        GlobalScope.launch(Dispatchers.IO) {
            // Only the first container with the notification flag set is shown; if none has it,
            // the notification is cancelled.
            val notificationContainer =
                with(ContainerDB.Companion) { getDatabase(BaseApp.Companion.context) }.containerDao().getAll().firstOrNull { container ->
                        container.notification
                    }

            withContext(Dispatchers.IO) {
                if (notificationContainer != null) {
                    // Channels are registered before showing, because on Android 8 and later a
                    // notification needs an existing channel.
                    NotificationChannels.register(BaseApp.Companion.context)
                    PermanentNotification.showPermanent(BaseApp.Companion.context, notificationContainer)
                } else {
                    PermanentNotification.cancelPermanent(BaseApp.Companion.context)
                }
            }
        }
    } else {
        PermanentNotification.cancelPermanent(BaseApp.Companion.context)
    }
}

fun updateSpotifyControlWidgets() {
    // This works like updateContentWidgets, but it notifies R.id.widgetBackground for each control
    // widget provider.
    GlobalScope.launch(Job() + Dispatchers.IO) {
        SpotifyWidgetType.values().forEach {
            notifyWidgetDataChanged(it.provider, R.id.widgetBackground)
            sendActionBroadcast(it.provider, "update")
        }
    }
}

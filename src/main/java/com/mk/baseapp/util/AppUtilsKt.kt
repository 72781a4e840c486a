/*
 * Helpers that any screen can call, each wrapping one platform or library service with a Context.
 * They open links in a custom tab, read and write the clipboard, send feedback mail, open the
 * store page, pin launcher shortcuts and request in-app reviews. Kotlin extensions on Menu,
 * ViewDataBinding, TextView and a nullable Menu cover smaller view tasks, and two functions hand
 * their work to other utility classes. The functions keep no shared state, and each one works
 * alone.
 */
@file:JvmName("AppUtilsKt")

package com.mk.baseapp.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mk.baseapp.R

fun openCustomTab(ctx: Context, link: String) {
    // One-element arrays act as mutable holders that the anonymous connection callbacks can write
    // into.
    val customTabsClient = arrayOfNulls<CustomTabsClient?>(1)
    val customTabsSession = arrayOfNulls<CustomTabsSession?>(1)


    val connection: CustomTabsServiceConnection = object : CustomTabsServiceConnection() {
        override fun onServiceDisconnected(name: ComponentName) {
            customTabsClient[0] = null
        }


        // When the service connects, the client is warmed up and a session is created and stored
        // for the builder below.
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            customTabsClient[0] = client
            customTabsClient[0]?.warmup(0)
            customTabsSession[0] = customTabsClient[0]?.newSession(null)
        }
    }
    CustomTabsClient.bindCustomTabsService(ctx, "com.android.chrome", connection)

    // The builder reads customTabsSession[0] here; the connection callback fills it only once the
    // service has connected, so the session passed may be null.
    val customTabsIntent = CustomTabsIntent.Builder(customTabsSession[0]).apply {
        // The toolbar takes the theme's colorPrimary, resolved from ctx.
        setToolbarColor(ThemeUtils.resolveThemeColor(ctx, androidx.appcompat.R.attr.colorPrimary))
        setShowTitle(true)
        addDefaultShareMenuItem()
    }.build()

    // ctx must be an Activity, or this cast throws ClassCastException.
    customTabsIntent.launchUrl(ctx as Activity, Uri.parse(link))

    ctx.unbindService(connection)
}

fun copyToClipboard(ctx: Context, label: String, value: String) {
    val clipboard = ctx.getSystemService(
        Context.CLIPBOARD_SERVICE
    ) as ClipboardManager
    val clipData = ClipData.newPlainText(label, value)
    clipboard.setPrimaryClip(clipData)
}

fun getClipboardText(ctx: Context): String? {
    val clipboard = ctx.getSystemService(
        Context.CLIPBOARD_SERVICE
    ) as ClipboardManager
    // Returns null when there is no primary clip or its first item has no text; non-text content
    // is not converted.
    return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
}

fun sendFeedbackEmail(ctx: Context, @StringRes subject: Int) {
    val intent = Intent(Intent.ACTION_SENDTO)

    intent.data = Uri.parse("mailto:" + ctx.getString(R.string.author_email))
    intent.putExtra(Intent.EXTRA_EMAIL, ctx.getString(R.string.author_email))
    // The subject is built as "<subject> - <app name>", for example "Feedback - MyApp".
    intent.putExtra(
        Intent.EXTRA_SUBJECT,
        ctx.getString(subject) + " - " + ctx.getString(R.string.app_name)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // If no app can handle mailto:, nothing is started and the call returns silently.
    if (intent.resolveActivity(ctx.packageManager) != null) {
        ctx.startActivity(intent)
    }
}

fun openStoreListing(ctx: Context) {
    // The store URI is the url_play_store string with this app's package name appended directly,
    // with no separator added.
    val playStore = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(ctx.getString(R.string.url_play_store) + ctx.packageName)
    )
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Unlike sendFeedbackEmail, no resolveActivity check is made before starting.
    ctx.startActivity(playStore)
}

fun copyDrawable(drawable: AnimatedVectorDrawableCompat): AnimatedVectorDrawableCompat? {
    // Returns a fresh drawable built from the shared constant state, or null when the drawable has
    // no constant state.
    return drawable.constantState?.newDrawable() as AnimatedVectorDrawableCompat?
}

/**
 * Each iteration creates a new iterator starting at index 0, so the sequence can be walked more
 * than once; size() is read on every hasNext call.
 */
fun Menu.itemsSequence(): Sequence<MenuItem> = Sequence {
    object : Iterator<MenuItem> {
        private var index = 0

        override fun hasNext() = index < size()

        override fun next(): MenuItem = getItem(index++)
    }
}

fun ViewDataBinding.setFullSpan(fullSpan: Boolean = true) {
    // Only staggered-grid items are changed; with any other layout params the call does nothing.
    if (root.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
        (root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = fullSpan
    }
}

fun postDelayed2(delay: Long, listener: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
    // such as the main thread.
    Handler().postDelayed(object : Runnable {
        override fun run() {
            listener()
        }
    }, delay)

}

fun createShortcut(ctx: Context, shortcutId: String, shortcutIntent: Intent, image: Bitmap, label: String, extras: PersistableBundle? = null) {


    // The shortcut manager is only fetched on API 25 and above; on older devices it stays null and
    // the broadcast path below is used.
    val isAtLeastNougat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    val shortcutManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isAtLeastNougat)
        ctx.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager else null
    // Pinning needs API 26 and a launcher that supports pin requests; if either is missing, the
    // legacy broadcast is sent instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && shortcutManager != null && shortcutManager.isRequestPinShortcutSupported) {
        val shortcut = ShortcutInfo.Builder(ctx, shortcutId)
            .setShortLabel(label).apply{
                // setLongLived only exists from API 30 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setLongLived(true)
                }
                if(extras!=null){
                    setExtras(extras)

                }

            }
            .setIntent(shortcutIntent)
            // Within this branch the SDK is at least O, so the icon is built as an adaptive
            // bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                shortcut.setIcon(
                    Icon.createWithAdaptiveBitmap(
                        image
                    )
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
            ) {
                shortcut.setIcon(Icon.createWithBitmap(image))
            }
        shortcutManager.requestPinShortcut(shortcut.build(), null)
    } else {
        val addShortcut = Intent("android.intent.action.CREATE_SHORTCUT")
        addShortcut.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent)
        addShortcut.putExtra("android.intent.extra.shortcut.NAME", label)
        addShortcut.putExtra("android.intent.extra.shortcut.ICON", image)
        // The action set first is replaced here, so the broadcast is sent as INSTALL_SHORTCUT and
        // carries the target intent, label and bitmap.
        addShortcut.action = "com.android.launcher.action.INSTALL_SHORTCUT"
        // Asks the launcher not to add a second copy of an existing shortcut.
        addShortcut.putExtra("duplicate", false)
        ctx.sendBroadcast(addShortcut)
    }
}

fun requestReview(act: Activity, callback: (() -> Unit)? = null) {

    val manager = ReviewManagerFactory.create(act)
    val task = manager.requestReviewFlow()
    // Two steps: first request a ReviewInfo, then launch the flow with it. The callback runs
    // exactly once, after the launch flow completes, or straight away if the request fails. It
    // gives no sign of whether the user left a review.
    task.addOnCompleteListener(object : OnCompleteListener<ReviewInfo> {
        override fun onComplete(result: Task<ReviewInfo>) {
            if (result.isSuccessful) {
                val reviewInfo = result.result
                val flow = manager.launchReviewFlow(act, reviewInfo)
                flow.addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        callback?.invoke()
                    }
                })
            } else {
                callback?.invoke()
            }
        }
    })
}

fun TextView.widthByLength(length: Int) {
    // Setting min and max ems to the same value fixes the width at length ems. For example, 4
    // gives a field four ems wide.
    maxEms = length
    minEms = length
}

fun getEmptyString(): String = TextWatcherUtilsKt.getEmptyString()

/**
 * The receiver may be null and is passed through unchanged; the tint comes from the given theme
 * attribute, iconColor by default.
 */
fun Menu?.dyeMenuItems(ctx: Context, colorAttr: Int = R.attr.iconColor) = ThemeUtils.dyeMenuItems(this, ctx, colorAttr)

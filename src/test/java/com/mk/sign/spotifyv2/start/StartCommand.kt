package com.mk.sign.spotifyv2.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mk.sign.spotifyv2.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * README's start command (not part of the normal test run): opens the app as the launcher does,
 * with shared text when -Dstart.text is given, lets the splash finish, follows to the screen it
 * opens, prints that screen and writes a picture of it to app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test
    fun start() {
        AppHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        // An empty property counts as unset, so a plain launcher start is kept.
        System.getProperty("start.text")?.takeIf { it.isNotEmpty() }?.let {
            // This is the same action, type and extra that sharing text from another app delivers.
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it)
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        settle()
        // Null when the splash started nothing within settle.
        val next = shadowOf(splash).nextStartedActivity ?: error("the splash opened no screen")
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(screen, next).setup().get()
        settle()

        val root = activity.window.decorView
        println("Screen: ${screen.name}")
        visibleTexts(root).forEach { println("  $it") }
        // The path is relative to the working directory, so it lands in app/target only when run
        // from app.
        val file = File("target/start-screen.png")
        try {
            // createBitmap rejects a width or height of 0, as in a view never laid out. NATIVE
            // graphics mode is what makes draw produce pixels.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No picture (native graphics not available here): $e")
        }
    }

    /** Runs the main thread while the database and the animations finish. */
    private fun settle() {
        // 20 rounds give 2 seconds of looper time for delayed posts and about 1 second of wall
        // time for database threads.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        // isShown is false when this view or any parent is hidden, so hidden subtrees are skipped
        // whole.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

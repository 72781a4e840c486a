package com.mk.music_picker

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.MultiInstanceInvalidationService
import com.mk.baseapp.util.PrefsHelper
import com.mk.music_picker.data.DeviceMusicDB
import com.mk.music_picker.viewmodel.ViewModelFactory
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers: a fresh picker process state, waiting for the screen, and finding texts on it. */
object PickerScreens {
    /**
     * This is a getter rather than a stored value: each test gets its own application, while this
     * object outlives a test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Forgets the database, view models and settings of an earlier test and lets Room bind its service. */
    fun freshProcess() {
        // These singletons survive from test to test in the same JVM, so they are cleared here.
        DeviceMusicDB.setInstance(null)
        ViewModelFactory.setInstance(null)
        PrefsHelper.clearAll()
        // Room binds MultiInstanceInvalidationService. Registering the service's binder lets that
        // bind connect under Robolectric.
        val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java), service.onBind(Intent()))
    }

    fun open(intent: Intent): MusicPickerActivity = Robolectric.buildActivity(MusicPickerActivity::class.java, intent).setup().get()

    /** Runs the main looper (the loaders and list builds work on other threads) until done holds. */
    fun waitFor(done: () -> Boolean) {
        // After five seconds it returns without failing, and the caller's assertion then reports
        // the problem.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The pause gives the background threads time to post their results.
            Thread.sleep(10)
        }
        // One more idle delivers work posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        // Only shown views count, so hidden pages and rows add no texts. The order is depth-first.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun waitForText(activity: Activity, text: String) {
        waitFor { text in texts(activity) }
    }

    /** The shown text view with this text. */
    fun find(activity: Activity, text: String): TextView {
        waitForText(activity, text)
        // The text itself is the failure message when no view matches.
        return find(activity.window.decorView, text).also { assertNotNull(text, it) }!!
    }

    private fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        // The first match in depth-first order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row that shows this text. */
    fun tapRow(activity: Activity, text: String) {
        (find(activity, text).parent as View).performClick()
    }

    /** Taps a button of the list row that shows this text. */
    fun tapInRow(activity: Activity, text: String, buttonId: Int) {
        (find(activity, text).parent as View).findViewById<View>(buttonId)!!.performClick()
    }
}

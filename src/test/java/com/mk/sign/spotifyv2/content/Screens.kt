package com.mk.sign.spotifyv2.content

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.ContainerDao
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers for the content screens: the stored containers, waiting for the app's worker threads, the shown views and sheets. */
object Screens {
    /**
     * A getter, so every use takes the database for the running application rather than one held
     * from an earlier test.
     */
    val dao: ContainerDao get() = with(ContainerDB.Companion) { getDatabase(RuntimeEnvironment.getApplication()) }.containerDao()

    /** Runs the main looper (the view model writes on its own threads, Room posts back) until done holds. */
    fun waitFor(done: () -> Boolean) {
        // A 10 s bound. On timeout the loop ends without failing, so callers must assert after
        // waiting.
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Advances the looper clock 20 ms, then sleeps 10 ms of real time so worker threads
            // can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // A last idle runs whatever the final check left posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The shown text view with this text, once there is one. */
    fun text(activity: FragmentActivity, text: String): TextView {
        var found: TextView? = null
        waitFor {
            // isShown skips hidden views. The first match in tree order wins.
            found = views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            found != null
        }
        // On timeout this fails with the searched text as the message.
        return found.also { assertNotNull(text, it) }!!
    }

    private fun sheet(activity: FragmentActivity, tag: String): View {
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Taps the option at this position in the options sheet shown. */
    fun option(activity: FragmentActivity, position: Int) {
        val list = sheet(activity, "OptionsSheet").findViewById<RecyclerView>(R.id.list)!!
        // The sheet's list is measured and laid out here (1080 wide, up to 1920 tall) so its view
        // holders exist. A position beyond what fits has no holder and fails at the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // A condition that is true at once just runs one idle pass after the tap.
        waitFor { true }
    }

    /** Types title and subtitle into the content sheet shown and submits them. */
    fun submit(activity: FragmentActivity, title: String, subtitle: String) {
        val sheet = sheet(activity, "ContentSheet")
        sheet.findViewById<EditText>(R.id.firstInput)!!.setText(title)
        sheet.findViewById<EditText>(R.id.secondInput)!!.setText(subtitle)
        // secondAction is the save button, tapped after both fields are set.
        sheet.findViewById<View>(R.id.secondAction)!!.performClick()
    }
}

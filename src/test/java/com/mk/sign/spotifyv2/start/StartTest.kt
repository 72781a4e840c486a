/*
 * Drives the app from its launch entry. Each test builds the splash with an intent, lets it
 * finish, and reads which activity it started. AppHost sets up and tears down each test, so every
 * test starts from fresh preferences and leaves no database or factory singletons behind. The
 * plain launcher intent must reach the main screen, whose pager and bottom navigation are checked
 * together. The same intent turned into a text share must reach the fetch screen, whose view model
 * has to carry the shared text.
 */
package com.mk.sign.spotifyv2.start

import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.board.BoardFragment
import com.mk.sign.spotifyv2.content.ContentFragment
import com.mk.sign.spotifyv2.fetch.FetchActivity
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.splash.SplashActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import androidx.fragment.app.FragmentPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: the launcher's splash leads to the main screen with its two tabs, or to fetch with shared text. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun host() = AppHost.prepare()

    @After
    fun release() = AppHost.release()

    private fun launch(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // idleFor advances the looper clock by two seconds, so tasks the splash posts with a delay
        // of up to that long run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Checking isFinishing first makes a splash that stayed open fail here, not later as a
        // null intent.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    @Test
    fun launcherReachesMainScreenWithContentAndBoardTabs() {
        val next = launch(launcherIntent())
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.findViewById<ViewPager>(R.id.pager)!!
        val adapter = pager.adapter as FragmentPagerAdapter
        assertEquals(2, adapter.count)
        assertTrue(adapter.getItem(0) is ContentFragment)
        assertTrue(adapter.getItem(1) is BoardFragment)
        // Choosing tab 1 in the bottom navigation must move the pager to page 1.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.setCurrentItem(1, true)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun sharedTextReachesFetchScreenWithThatText() {
        val link = "https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC"
        // The launcher intent, changed into a text share, must lead the splash to the fetch screen
        // instead.
        val next = launch(launcherIntent().setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link))
        assertEquals(FetchActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.getStringExtra(Intent.EXTRA_TEXT))

        val fetch = Robolectric.buildActivity(FetchActivity::class.java, next).setup().get()
        // The shared text has to pass through the fetch screen's intent into its view model
        // unchanged.
        assertEquals(link, fetch.obtainViewModel().spotifyUri)
    }
}

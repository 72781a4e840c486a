/*
 * Hosts a ViewPager whose pages depend on the sound source types that the activity's model
 * reports. It links the pager to the activity's bottom navigation in both directions. onCreateView
 * must run first, since it sets the activity, binding and model. onActivityCreated then builds the
 * pager from them. Selecting a page switches the sound and Spotify models on or off, and the
 * refresh menu item fires the model's loading event.
 */
package com.mk.music_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mk.baseapp.util.FragmentListPagerAdapter
import com.mk.baseapp.util.ThemeUtils
import com.mk.music_picker.binding.ViewPagerBinding
import com.mk.music_picker.data.SoundType
import com.mk.music_picker.sound.SoundFragment
import com.mk.music_picker.spotify.SpotifyFragment

internal class MusicPickerFragment : Fragment() {

    private lateinit var binding: ViewPagerBinding
    private lateinit var model: MusicPickerViewModel

    private lateinit var actMusic: MusicPickerActivity

    private fun setupViewPager() {
        // Tab taps move the pager, and the page listener below moves the navigation back, so the
        // two stay in sync.
        actMusic.binding.bottomNavigation.setOnTabSelectedListener(
            TabSelectedListener(
                binding
            )
        )

        actMusic.binding.bottomNavigation.setOnNavigationPositionListener(PositionListener)
        // Removes earlier listeners so that running setup again does not stack duplicate page
        // listeners.
        binding.viewPager.clearOnPageChangeListeners()
        val fragmentList = arrayListOf<Fragment>()
        // DEVICE and SYSTEM share one SoundFragment; because of else-if, at most one sound page is
        // added even when both types are present.
        if(model.hasSourceType(SoundType.DEVICE)){
            fragmentList.add(SoundFragment.newInstance())
        }
        else if(model.hasSourceType(SoundType.SYSTEM)){
            fragmentList.add(SoundFragment.newInstance())
        }
        // Spotify is appended last, so with a sound page it sits at index 1, and alone it sits at
        // index 0.
        if(model.hasSourceType(SoundType.SPOTIFY)){
            fragmentList.add(SpotifyFragment.create())
        }
        binding.viewPager.adapter = FragmentListPagerAdapter(
            childFragmentManager,
            fragmentList
        )

        ThemeUtils.applyBackgroundStyle(binding.viewPager, false, R.drawable.view_pager_background, null)
        binding.viewPager.currentItem = 0
        // Keeps up to the navigation's item count of pages on each side of the current page
        // loaded, so switching tabs does not destroy page fragments.
        binding.viewPager.offscreenPageLimit = actMusic.binding.bottomNavigation.itemsCount
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageSelected(position: Int) {
                val bottomNavigation = actMusic.binding.bottomNavigation
                bottomNavigation.currentItem = position
                val activity = context as MusicPickerActivity
                // Page 0 enables the sound model and page 1 marks the Spotify remote as available;
                // each flag is false on every other position.
                activity.provideSoundModel().setEnabled(position == 0)
                activity.provideSpotifyModel().remoteAvailable = position == 1

            }

        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        actMusic = (activity as MusicPickerActivity)

        binding = ViewPagerBinding.inflate(inflater, container, false)

        model = actMusic.provideModel()

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            // Refresh only fires the model's event; the result of super is still returned, so the
            // item is not marked as handled here.
            model.loadingEvent.trigger()
        }

        return super.onOptionsItemSelected(item)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewPager()
    }

    companion object {
        fun newInstance(): MusicPickerFragment {
            return MusicPickerFragment()
        }
    }
}

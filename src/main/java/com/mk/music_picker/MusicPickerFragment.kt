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
import com.mk.music_picker.binding.SoundPickerFragBinding
import com.mk.music_picker.data.SoundType
import com.mk.music_picker.sound.SoundFragment
import com.mk.music_picker.spotify.SpotifyFragment

internal class MusicPickerFragment : Fragment() {

    private lateinit var binding: SoundPickerFragBinding
    private lateinit var model: MusicPickerViewModel

    private lateinit var actMusic: MusicPickerActivity

    private fun setupViewPager() {
        actMusic.binding.bottomNavigation.setOnTabSelectedListener(
            TabSelectedListener(
                binding
            )
        )

        actMusic.binding.bottomNavigation.setOnNavigationPositionListener(PositionListener)
        binding.viewPager.g()
        val fragmentList = arrayListOf<Fragment>()
        // DEVICE and SYSTEM share one SoundFragment page; at most one is added even when both are
        // set.
        if(model.hasSourceType(SoundType.DEVICE)){
            fragmentList.add(SoundFragment.newInstance())
        }
        else if(model.hasSourceType(SoundType.SYSTEM)){
            fragmentList.add(SoundFragment.newInstance())
        }
        if(model.hasSourceType(SoundType.SPOTIFY)){
            fragmentList.add(SpotifyFragment.newInstance())
        }
        binding.viewPager.adapter = FragmentListPagerAdapter(
            childFragmentManager,
            fragmentList
        )

        ThemeUtils.applyBackgroundStyle(binding.viewPager, false, R.drawable.view_pager_background, null)
        binding.viewPager.currentItem = 0
        // Keeps every tab's page alive so switching tabs does not recreate fragments.
        binding.viewPager.offscreenPageLimit = actMusic.binding.bottomNavigation.itemsCount
        binding.viewPager.c(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun b(position: Int) {

            }

            override fun c(position: Int) {
                val bottomNavigation = actMusic.binding.bottomNavigation
                // Syncs the bottom bar when the page is swiped rather than tapped.
                bottomNavigation.currentItem = position
                val activity = context as MusicPickerActivity
                // Assumes page 0 is the sound page and page 1 is Spotify; with only a Spotify
                // page, index 0 is flagged as sound.
                activity.provideSoundModel().setPageSelected(position == 0)
                activity.provideSpotifyModel().setPageActive(position == 1)

            }

        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        actMusic = (activity as MusicPickerActivity)

        binding = SoundPickerFragBinding.inflate(inflater, container, false)

        model = actMusic.provideModel()

        J1(true)

        return binding.root
    }

    override fun R0(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            model.loadingEvent.trigger()
        }

        return super.R0(item)

    }

    override fun x0(savedInstanceState: Bundle?) {
        super.x0(savedInstanceState)
        // Wiring needs the activity's binding, which is ready only once the activity is created.
        setupViewPager()
    }

    companion object {
        fun newInstance(): MusicPickerFragment {
            return MusicPickerFragment()
        }
    }
}

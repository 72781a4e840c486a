/*
 * Runs the main screen: a two-page ViewPager (content first, then board) kept in step with the
 * host MainActivity's bottom navigation, plus a toolbar menu whose settings item opens
 * SettingsActivity. onCreateView fills the shared binding, and onActivityCreated then wires the
 * pager, so the binding must exist before setupViewPager runs. Page scrolls push the index to the
 * bottom bar, and tab taps push it back to the pager.
 */
package com.mk.sign.spotifyv2.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.mk.baseapp.util.dyeMenuItems
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.MainFragBinding
import com.mk.sign.spotifyv2.board.BoardFragment
import com.mk.sign.spotifyv2.content.ContentFragment
import com.mk.sign.spotifyv2.settings.SettingsActivity
import com.mk.sign.spotifyv2.sort.FragmentListAdapter

class MainFragment : Fragment() {

    companion object {
        fun newInstance() = MainFragment()

        /**
         * Lives in the companion, so every MainFragment instance shares it, and each onCreateView
         * overwrites it.
         */
        lateinit var binding: MainFragBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = MainFragBinding.inflate(inflater, container, false)

        // The cast throws ClassCastException if the host activity is not MainActivity.
        val activity = (activity as MainActivity)
        //VM
        activity.mainViewModel
        //Toolbar
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewPager()
        setupExtras()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupExtras() {

    }

    private fun setupViewPager() {
        // Clearing first keeps repeated setup from stacking duplicate scroll listeners.
        binding.pager.clearOnPageChangeListeners()
        binding.pager.setAdapter(FragmentListAdapter(childFragmentManager,
                *arrayOf(
                        ContentFragment.newInstance(),
                        BoardFragment.newInstance()
                )
        ))

        //Bottom view
        binding.pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Fires on every scroll frame with the leftmost visible page, so during a swipe
                // from 0 to 1 the tab stays 0 until the scroll settles.
                MainActivity.get().bottomNavigation.setCurrentItem(position, false)
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.pager.setCurrentItem(0)
        // With only two pages, a limit of 2 keeps both fragments alive.
        binding.pager.setOffscreenPageLimit(2)

        MainActivity.get().bottomNavigation.setOnTabSelectedListener(object: AHBottomNavigation.OnTabSelectedListener {
            override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
                // Tab index maps directly to page index, and re-tapping the current tab leaves the
                // pager alone.
                if(!wasSelected){
                    binding.pager.setCurrentItem(position, false)
                }
                return true
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)

        menu.dyeMenuItems(requireContext())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.settings -> {
                SettingsActivity.start(requireContext())
            }
        }
        // Handled items still fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}

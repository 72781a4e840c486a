/*
 * Hosts the widget configuration screen as a two-page ViewPager, with the container list first and
 * the settings page second. It keeps the pager in step with the activity's bottom navigation in
 * both directions. onCreateView fetches the shared model from WidgetConfigActivity.
 * onActivityCreated builds the page fragments under childFragmentManager, passing each the widget
 * id, and installs the tab and page listeners. The options menu either closes the activity or
 * fires the model's finishEvent.
 */
package com.mk.sign.spotifyv2.widget_config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mk.baseapp.util.dyeMenuItems
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.WidgetConfigBinding
import com.mk.sign.spotifyv2.sort.FragmentListAdapter

internal class WidgetConfigFragment : Fragment() {

    companion object {

        fun newInstance(widgetId: Int): WidgetConfigFragment {
            val f = WidgetConfigFragment()

            val args = Bundle()
            args.putInt("arg_widget_id", widgetId)
            f.arguments = args
            return f
        }

    }
    private lateinit var binding: WidgetConfigBinding
    private lateinit var model: WidgetConfigModel
    private var widgetId = -1
    private var cachedViews: HashMap<Int, View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            widgetId = savedInstanceState.getInt("arg_widget_id")
        }
    }

    /**
     * The finish item is forced visible whatever the menu resource declares. dyeMenuItems runs on
     * every inflated item first.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_widget_configuration, menu)
        menu.dyeMenuItems(requireContext())

        menu.findItem(R.id.finish)?.isVisible = true

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WidgetConfigBinding.inflate(inflater, container, false)
        model = (activity as WidgetConfigActivity).model
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }


    /**
     * Home closes the activity directly. Finish only triggers the model's event, so whoever
     * observes finishEvent decides what happens next. The super result is returned in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> activity?.finish()
            R.id.finish -> model.finishEvent.trigger()
        }
        return super.onOptionsItemSelected(item)
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("arg_widget_id", widgetId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = arguments
        // An id from the arguments replaces any id restored in onCreate.
        if (args != null) {
            widgetId = args.getInt("arg_widget_id")
        }

        val pager = binding.viewPager
        // Removing existing listeners first keeps listeners from piling up when the view is
        // rebuilt and this runs again.
        pager.clearOnPageChangeListeners()

        // New child fragments are created on every call. Because they live under
        // childFragmentManager, their lifecycle follows this fragment. Their order fixes the page
        // indexes: 0 is the content page and 1 is the settings page.
        val adapter = FragmentListAdapter(
                childFragmentManager,
                WidgetConfigContentFragment.newInstance(widgetId),
                WidgetConfigSettingsFragment.newInstance(widgetId)
        )

        pager.setAdapter(adapter)
        pager.addOnPageChangeListener(PageChangeListener())
        pager.setCurrentItem(0)
        // The limit of 2 covers both pages, so neither page's view is torn down when switching.
        pager.setOffscreenPageLimit(2)

        // Tab positions are used directly as page indexes, so the tab order must match the adapter
        // order. An already selected tab leaves the pager alone, and the jump happens without
        // animation. Returning true accepts the selection.
        WidgetConfigActivity.instance.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            if (!wasSelected) {
                binding.viewPager.setCurrentItem(position, false)
            }
            true
        }
    }

    /**
     * onPageScrolled fires repeatedly during a swipe, with position set to the leftmost visible
     * page. Dragging from page 0 toward page 1 therefore keeps tab 0 until the scroll settles on
     * 1. The other callbacks are left empty.
     */
    internal class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            WidgetConfigActivity.instance.bottomNavigation.setCurrentItem(position, false)
        }

        override fun onPageSelected(position: Int) {}
    }
}

/*
 * Drives the ViewPager from bottom navigation taps: tab n shows page n, and returning true accepts
 * the selection.
 */
package com.mk.music_picker

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.mk.music_picker.binding.ViewPagerBinding

class TabSelectedListener(private val binding: ViewPagerBinding) :
    AHBottomNavigation.OnTabSelectedListener {
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {

        binding.viewPager.currentItem = position
        return true
    }

}

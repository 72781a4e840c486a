package com.mk.music_picker

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation

object PositionListener : AHBottomNavigation.OnNavigationPositionListener{
    /**
     * The pager listener already drives selection, so no action is needed here.
     */
    override fun onPositionChange(position: Int) {
        // Position changes of the navigation bar are ignored
    }

}

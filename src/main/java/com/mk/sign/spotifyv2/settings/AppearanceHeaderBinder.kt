/*
 * Sets the appearance title on a divider header and sets no subtitle. The invoke method forwards
 * to configure, so calling either one does the same work.
 */
package com.mk.sign.spotifyv2.settings

import com.mk.baseapp.binding.ItemDividerBinding
import com.mk.baseapp.views.setHeaderTitle
import com.mk.sign.spotifyv2.R

object AppearanceHeaderBinder : (ItemDividerBinding) -> Unit {
    fun configure(binding: ItemDividerBinding) {
        binding.apply {
            setHeaderTitle(R.string.appearance)
        }
    }

    override fun invoke(binding: ItemDividerBinding) {
        configure(binding)
    }
}

/*
 * Fills a divider header with the about title and its subtitle text. Being a function object, it
 * can be passed straight to any code that expects a binding callback.
 */
package com.mk.sign.spotifyv2.settings

import com.mk.baseapp.binding.ItemDividerBinding
import com.mk.baseapp.views.setHeaderSubtitle
import com.mk.baseapp.views.setHeaderTitle
import com.mk.sign.spotifyv2.R

/**
 * Stateless, so one shared instance is enough.
 */
object AboutHeaderBinder : (ItemDividerBinding) -> Unit {
    fun configure(binding: ItemDividerBinding) {
        binding.apply {
            setHeaderTitle(R.string.about_me)
            setHeaderSubtitle(R.string.about_me_content)
        }
    }

    override fun invoke(binding: ItemDividerBinding) {
        configure(binding)
    }
}

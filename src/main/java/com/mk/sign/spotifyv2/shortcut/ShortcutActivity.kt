package com.mk.sign.spotifyv2.shortcut

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.services.events.EventService

/**
 * Opened by a pinned shortcut: hands the item the shortcut carries to EventService, as a tap on a
 * widget item does, and closes at once.
 */
class ShortcutActivity : Activity() {
    companion object {
        /**
         * The shortcut's intent carries the item as the same string extras EventService reads.
         */
        fun createIntent(ctx: Context, content: ContentItem): Intent =
            EventService.Companion.createIntent(ctx, content)
                .setClass(ctx, ShortcutActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val id = extras?.getString("arg_content_id")
        // Without a content id nothing is sent. Any other missing extra goes out as an empty
        // string.
        if (extras != null && id != null) {
            EventService.Companion.sendContentBroadcast(
                this, id,
                extras.getString("arg_content_type_name").orEmpty(),
                extras.getString("arg_content_uri").orEmpty(),
                extras.getString("arg_content_title").orEmpty(),
                extras.getString("arg_content_subtitle").orEmpty()
            )
        }
        // Closes in every case. This activity never shows anything.
        finish()
    }
}

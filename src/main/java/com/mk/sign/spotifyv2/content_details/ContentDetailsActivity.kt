package com.mk.sign.spotifyv2.content_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mk.baseapp.bases.BaseActivity
import com.mk.music_picker.data.music.Music
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.ToolbarFrameBinding
import com.mk.sign.spotifyv2.content.ContainerViewModel
import com.mk.sign.spotifyv2.sort.ActivityExtensionsKt
import com.mk.sign.spotifyv2.sort.openUri

/**
 * The details of one container (its id under ARG_CONTAINER_ID): hosts ContentDetailsFragment,
 * shows the container's title, opens an item's uri when asked, adds what the music picker returns
 * and closes once the container is gone.
 */
class ContentDetailsActivity : BaseActivity() {
    companion object {
        const val ARG_CONTAINER_ID = "arg_container_id"

        fun start(ctx: Context, containerId: String) {
            ctx.startActivity(Intent(ctx, ContentDetailsActivity::class.java).putExtra(ARG_CONTAINER_ID, containerId))
        }
    }

    private lateinit var binding: ToolbarFrameBinding

    fun getViewModel(): ContainerViewModel = ActivityExtensionsKt.obtainViewModel(this, ContainerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.content_details_act)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title stays blank until containerEvent delivers the container, so no placeholder
        // text flashes first.
        supportActionBar?.title = ""

        val containerId = intent.getStringExtra(ARG_CONTAINER_ID)
        // With no id there is nothing to load. Finishing here and returning skips the fragment and
        // the observers.
        if (containerId == null) {
            finish()
            return
        }
        // After recreation the fragment manager restores the fragment itself. Replacing it again
        // would drop its state.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            ActivityExtensionsKt.replaceFragmentInActivity(this, ContentDetailsFragment.newInstance(containerId), R.id.contentFrame)
        }

        val model = getViewModel()
        model.uriEvent.observe(this) { openUri(this, it) }
        // A null container closes the screen. Otherwise its title goes to the toolbar.
        model.containerEvent.observe(this) { container ->
            if (container == null) finish() else supportActionBar?.title = container.title
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 0 is the music picker the fragment opens; it returns the picked items and the
        // container id it was given.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val music = data.getParcelableArrayListExtra<Music>("arg_result_music")
            val uid = data.getStringExtra("arg_unique_id")
            // Both extras must be present or the result is dropped. Items go to the container id
            // the picker returned, not to this screen's extra.
            if (music != null && uid != null) {
                getViewModel().addMusicToContainer(uid, music)
            }
        }
        // Every result still reaches super, including one handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }
}

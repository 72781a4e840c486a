package com.mk.sign.spotifyv2.board

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.container.ContentItem

/**
 * The board's data: the items opened most often, from the counters EventService raises on each
 * tap, across every container.
 */
class BoardViewModel(app: Application) : AndroidViewModel(app) {
    companion object {
        const val TOP_CONTENT_AMOUNT = 5
    }

    /**
     * Items never opened (counter 0) are dropped. The sort is stable, so ties keep their container
     * order: counters 7, 0, 3, 7 give 7, 7, 3. Fewer than five opened items give a shorter list.
     */
    val topContent: LiveData<List<ContentItem>> =
        with(ContainerDB.Companion) { getDatabase(app) }.containerDao().observeAll().map { containers ->
            containers.flatMap { it.content }
                .filter { it.counter > 0 }
                .sortedByDescending { it.counter }
                .take(TOP_CONTENT_AMOUNT)
        }
}

/*
 * Runs off the main thread after EventService.onReceive starts it. It loads every ContentContainer
 * through ContainerDao. For each container holding at least one item whose id equals contentId, it
 * raises those items' counters by one and writes the container back with update. The EventService
 * and Intent constructor arguments are not kept.
 */
package com.mk.sign.spotifyv2.services.events;

import android.content.Context;
import android.content.Intent;

import com.mk.sign.spotifyv2.data.ContainerDB;
import com.mk.sign.spotifyv2.data.ContainerDao;
import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.ContentItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Increments the counter of every stored item with the given id
final class CounterUpdater implements Runnable {
    final String contentId;
    final Context context;

    CounterUpdater(String contentId, EventService eventService, Intent intent, Context context) {
        this.contentId = contentId;
        this.context = context;
    }

    @Override
    public final void run() {
        ContainerDao containerDao = ContainerDB.Companion.getDatabase(this.context).containerDao();
        for (ContentContainer content : containerDao.getAll()) {
            List<ContentItem> items = content.getContent();
            boolean found = false;
            // An empty item list skips the scan and leaves found false, so that container is
            // neither changed nor written.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator<ContentItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    // areEqual is null-safe, so an item with a null id never matches the non-null
                    // id that EventService passes.
                    if (Intrinsics.areEqual(iterator.next().getId(), this.contentId)) {
                        found = true;
                        break;
                    }
                }
            }
            // Matches are gathered before any counter changes. An id that appears twice in one
            // container bumps both items, and the container is updated once however many items
            // match.
            if (found) {
                ArrayList<ContentItem> matching = new ArrayList<>();
                for (ContentItem next : content.getContent()) {
                    if (Intrinsics.areEqual(next.getId(), this.contentId)) {
                        matching.add(next);
                    }
                }
                for (ContentItem item : matching) {
                    item.setCounter(item.getCounter() + 1L);
                }
                containerDao.update(content);
            }
        }
    }
}

/*
 * Exposes a list of content containers backed by a local database, and lets the UI create, rename,
 * sort, reorder, delete and share them and their items. Reads go through LiveData that the
 * database observes, so the UI learns of changes from those streams and not from return values.
 * Each write opens the database on a new background thread, loads the container by id, changes it
 * in memory and writes the whole container back. Most writes then refresh the home-screen widgets.
 * One-shot results, such as a copied URI, come back through single-use live events.
 */
package com.mk.sign.spotifyv2.content;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mk.baseapp.util.AppUtilsKt;
import com.mk.baseapp.util.SingleLiveEvent;
import com.mk.music_picker.data.SoundType;
import com.mk.music_picker.data.music.Music;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.data.ContainerDB;
import com.mk.sign.spotifyv2.data.ContainerDao;
import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.ContentItem;
import com.mk.sign.spotifyv2.services.events.EventService;
import com.mk.sign.spotifyv2.shortcut.ShortcutActivity;
import com.mk.sign.spotifyv2.sort.CornerRadius;
import com.mk.sign.spotifyv2.sort.SortOrder;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * Every write below starts its own thread, so two calls run in parallel with no ordering between
 * them. When two calls load and save the same container, whichever saves last replaces the other's
 * changes.
 */
public final class ContainerViewModel extends AndroidViewModel {

    /**
     * The Application passed in at construction; it supplies the database context, string
     * resources and the context for shortcuts and events.
     */
    private final Application app;
    /**
     * Single-use event that receives the URI found by copyContentUri, so an observer sees each
     * copied value once.
     */
    private final SingleLiveEvent<String> uriEvent;

    public ContainerViewModel(Application application) {
        super(application);

        this.app = application;
        this.uriEvent = new SingleLiveEvent<>();

        // The list stream is built once here and shared by every observer, so getContainers does
        // not open a new query per call.
        this.containers = openDatabase().containerDao().observeAll();
        this.containerEvent = new SingleLiveEvent<>();
    }

    /**
     * Fetches the database through ContainerDB's companion with the application context, not an
     * activity context. It is called anew on each background run instead of being cached in a
     * field.
     */
    private ContainerDB openDatabase() {
        ContainerDB.Companion companion = ContainerDB.Companion;
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
        return companion.getDatabase(applicationContext);
    }

    /**
     * Builds an empty container with a random UUID, TIME_ADDED_ASC sort and both flags false, then
     * inserts it on a worker thread. The listener runs on that worker thread, not the main thread,
     * and gets the new id before dao.insert is reached.
     */
    public final void createContainer(final String containerTitle, final String containerSubtitle, final Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(containerTitle, "containerTitle");
        Intrinsics.checkNotNullParameter(containerSubtitle, "containerSubtitle");
        Intrinsics.checkNotNullParameter(listener, "listener");
        new Thread(new Runnable() {
            public final void run() {
                ContainerDao dao = openDatabase().containerDao();
                ContentContainer container = new ContentContainer(containerTitle, containerSubtitle, new ArrayList<>(), false, false, SortOrder.TIME_ADDED_ASC, UUID.randomUUID().toString());
                // The id is known as soon as the object exists, so the caller receives it ahead of
                // the insert.
                listener.invoke(container.getId());
                Unit unit = Unit.INSTANCE;
                dao.insert(container);
            }
        }).start();
    }

    /**
     * Copies type, title, subtitle, uri and image URLs from each picked Music into new
     * ContentItems and appends them to the stored container. An unknown containerId does nothing,
     * and widgets are not refreshed in that case.
     */
    public final void addMusicToContainer(final String containerId, final ArrayList<Music> music) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(music, "music");
        new Thread(new Runnable() {

            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    // Items are appended in the order of the given list, after any existing
                    // content. An empty list still saves the container and refreshes widgets.
                    for (Music uri : music) {
                        List<ContentItem> content = container.getContent();
                        ContentItem contentItem = new ContentItem();
                        contentItem.setType(uri.getType());
                        contentItem.setTitle(uri.getTitle());
                        contentItem.setSubtitle(uri.getSubtitle());
                        contentItem.setUri(uri.getUri());
                        contentItem.setImgUrls(uri.getImgUrls());
                        Unit unit = Unit.INSTANCE;
                        content.add(contentItem);
                    }
                    // One update after the loop writes all new items at once, so the container is
                    // saved a single time.
                    openDatabase().containerDao().update(container);
                    WidgetUtilsKt.updateAllWidgets();
                }
            }
        }).start();
    }

    /**
     * Builds a sample container in memory and returns it at once, while the same list is stored by
     * insertAll on a background thread. A caller may therefore get the list back before it is in
     * the database.
     */
    public final List<ContentContainer> loadPlaceholders() {
        final List placeholders = new ArrayList();
        String string = this.app.getString(R.string.placeholder_list_title);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.placeholder_list_title)");
        String string2 = this.app.getString(R.string.subtitle);
        Intrinsics.checkNotNullExpressionValue(string2, "app.getString(R.string.subtitle)");
        List contentItems = new ArrayList();
        SoundType soundType = SoundType.SPOTIFY;

        // Each sample item carries a single image URL in a mutable list and gets a fresh random
        // id, so calling this twice gives items with different ids.
        contentItems.add(new ContentItem(soundType, "The Weeknd", "", "spotify:artist:1Xyo4u8uXC1ZmMpatF05PJ",
                new ArrayList<>(CollectionsKt.listOf(new String[]{"https://i.scdn.co/image/5cf62c6c908c0a211c0a6eb5ea1878b17df5b9bb"})), 0L, 0L, UUID.randomUUID().toString()
                ));
        contentItems.add(new ContentItem(soundType, "Hope 2020 We Rise", "Twista, S.O.S", "spotify:track:0iqe2cyuCiNDONvfcADuMA",
                        new ArrayList<>(CollectionsKt.listOf(new String[]{"https://i.scdn.co/image/ab67616d00001e02626496175c50ed68ea57387a"})), 0L, 0L, UUID.randomUUID().toString()
                        ));
        contentItems.add(new ContentItem(soundType, "In the End", "Linkin Park", "spotify:track:60a0Rd6pjrkxjPbaKzXjfq",
                new ArrayList<>(CollectionsKt.listOf(new String[]{"https://i.scdn.co/image/ab67616d00001e02e2f039481babe23658fc719a"})), 0L, 0L, UUID.randomUUID().toString()
                ));
        contentItems.add(new ContentItem(soundType, "Don't forget to breathe", "Stormzy, Yebba", "spotify:track:2ixNRyMUQnlcmnox8xBTL5",
                new ArrayList<>(CollectionsKt.listOf(new String[]{"https://i.scdn.co/image/ab67616d00001e02a1e8b73748ee972a4c22be16"})), 0L, 0L, UUID.randomUUID().toString()
                ));
        Unit unit = Unit.INSTANCE;
        // The fixed id "id_placeholder" is used, not a UUID, so every call targets the same
        // container row in the database.
        placeholders.add(new ContentContainer(string, string2, contentItems, false, false,
                SortOrder.TIME_ADDED_ASC, "id_placeholder"));
        new Thread(new Runnable() {
            public final void run() {
                openDatabase().containerDao().insertAll(placeholders);
            }
        }).start();

        return placeholders;
    }

    /**
     * Finds the item with contentId inside the container and asks the launcher to pin a shortcut
     * that opens ShortcutActivity for it. The shortcut id is the content id. Nothing happens if
     * either the container or the item is missing.
     */
    public final void pinContentShortcut(final String containerId, final String contentId) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    ContentItem contentItem = null;
                    // Linear search that stops at the first item with a matching id. If ids
                    // repeat, only the earliest one is pinned.
                    Iterator<ContentItem> it = container.getContent().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ContentItem item = it.next();
                        if (Intrinsics.areEqual(item.getId(), contentId)) {
                            contentItem = item;
                            break;
                        }
                    }
                    if (contentItem != null) {
                        Intent intent = ShortcutActivity.Companion.createIntent(getApp(), contentItem);
                        // The icon comes from the first image URL, or from null when the item has
                        // no images. It is loaded at size 200 with RADIUS_X corners, on this
                        // worker thread, so the network or disk load stays off the main thread.
                        Bitmap bitmap = WidgetUtilsKt.loadImage(CollectionsKt.firstOrNull(contentItem.getImgUrls()), CornerRadius.RADIUS_X, 200);
                        Application app2 = getApp();
                        String title = contentItem.getTitle();
                        // An empty title is replaced by an invisible left-to-right mark
                        AppUtilsKt.createShortcut(app2, contentId, intent, bitmap, title.length() == 0 ? "\u200e" : title, null);
                    }
                }
            }
        }).start();
    }

    /**
     * Deletes by id without loading the container first, then refreshes every widget, including
     * widgets that showed the deleted container.
     */
    public final void deleteContainer(final String containerId) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        new Thread(new Runnable() {
            public final void run() {
                openDatabase().containerDao().deleteById(containerId);
                WidgetUtilsKt.updateAllWidgets();
            }
        }).start();
    }

    /**
     * Removes the first item whose id matches contentId and saves the container. When nothing
     * matches, the index stays -1, the list is unchanged, but the container is still saved and
     * widgets refreshed.
     */
    public final void removeContent(final String containerId, final String contentId) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    List<ContentItem> content = container.getContent();
                    Iterator<ContentItem> it = content.iterator();
                    // i counts the position of the match. For content [a, b, c] and contentId b,
                    // the loop breaks with i = 1 and remove(1) drops b.
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        } else if (Intrinsics.areEqual(it.next().getId(), contentId)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    int size = container.getContent().size();
                    if (i >= 0 && size >= i) {
                        container.getContent().remove(i);
                    }
                    // The save runs even when no item was removed, as long as the container
                    // exists.
                    openDatabase().containerDao().update(container);
                    WidgetUtilsKt.updateAllWidgets();
                }
            }
        }).start();
    }

    /**
     * Replaces both title and subtitle at once. To change only one, the caller must pass the
     * current value of the other.
     */
    public final void renameContainer(final String containerId, final String containerTitle, final String containerSubtitle) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(containerTitle, "containerTitle");
        Intrinsics.checkNotNullParameter(containerSubtitle, "containerSubtitle");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    container.setTitle(containerTitle);
                    container.setSubtitle(containerSubtitle);
                    openDatabase().containerDao().update(container);
                }
                // Widgets refresh even when the id matched nothing, because this call sits outside
                // the null check.
                WidgetUtilsKt.updateAllWidgets();
            }
        }).start();
    }

    /**
     * Sets the title and subtitle of the first item with contentId. The container is written back
     * whether or not an item matched, and widgets refresh in every case.
     */
    public final void renameContent(final String containerId, final String contentId, final String contentTitle, final String contentSubtitle) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentSubtitle, "contentSubtitle");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    ContentItem contentItem = null;
                    Iterator<ContentItem> it = container.getContent().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ContentItem item = it.next();
                        if (Intrinsics.areEqual(item.getId(), contentId)) {
                            contentItem = item;
                            break;
                        }
                    }
                    // The item is changed in place inside the loaded list, so saving the container
                    // below persists the new text.
                    if (contentItem != null) {
                        contentItem.setTitle(contentTitle);
                        contentItem.setSubtitle(contentSubtitle);
                    }
                    openDatabase().containerDao().update(container);
                }
                WidgetUtilsKt.updateAllWidgets();
            }
        }).start();
    }

    /**
     * Set once in the constructor from observeAll; read through getContainers.
     */
    private LiveData<List<ContentContainer>> containers;

    public final Application getApp() {
        return this.app;
    }

    public final LiveData<List<ContentContainer>> getContainers() {
        return this.containers;
    }

    /**
     * Returns a fresh observed query per call, so each caller gets its own stream for that id.
     */
    public final LiveData<ContentContainer> observeContainer(String containerId) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        return openDatabase().containerDao().observeById(containerId);
    }

    /**
     * Single-use channel for handing one container to an observer, exposed through
     * getContainerEvent.
     */
    private final SingleLiveEvent<ContentContainer> containerEvent;

    public final SingleLiveEvent<ContentContainer> getContainerEvent() {
        return this.containerEvent;
    }

    public final SingleLiveEvent<String> getUriEvent() {
        return this.uriEvent;
    }

    /**
     * Makes notification exclusive. Every stored container is reset to false, and only the one
     * matching containerId takes the given value. For containers A, B, C with B on,
     * setNotification(C, true) leaves only C on, and setNotification(C, false) turns all three
     * off.
     */
    public final void setNotification(final String containerId, final boolean notification) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        new Thread(new Runnable() {
            public final void run() {
                List<ContentContainer> all = openDatabase().containerDao().getAll();
                // Clearing before the id check means a missing containerId still switches
                // notification off on every container.
                for (ContentContainer container : all) {
                    container.setNotification(false);
                    if (Intrinsics.areEqual(container.getId(), containerId)) {
                        container.setNotification(notification);
                    }
                }
                // All containers are written in one updateAll call, so no container is left
                // half-changed between rows.
                openDatabase().containerDao().updateAll(all);
                WidgetUtilsKt.updateAllWidgets();
            }
        }).start();
    }

    /**
     * Copies the order value read by getI from contentInOrder onto the stored items, matched by
     * id. Items are not moved in the list; the stored order values change, and the sort presumably
     * uses them. Every stored item must have a match in contentInOrder.
     */
    public final void reorderContent(final String containerId, final List<ContentItem> contentInOrder) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(contentInOrder, "contentInOrder");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    List<ContentItem> content = container.getContent();
                    if (content != null) {
                        // For each stored item, the inner loop looks for the first entry with the
                        // same id. On a match it jumps to the next stored item, and with no match
                        // it falls through to the throw.
                        outer:
                        for (ContentItem contentItem : content) {
                            for (ContentItem contentItem2 : contentInOrder) {
                                if (Intrinsics.areEqual(contentItem.getId(), contentItem2.getId())) {
                                    contentItem.setI(contentItem2.getI());
                                    continue outer;
                                }
                            }
                            // An item missing from contentInOrder ends the worker thread with this
                            // exception before the update. Items already changed in memory are
                            // then not saved.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                }
                // The second null check covers the case where the container was never found, so no
                // save runs for it.
                if (container != null) {
                    openDatabase().containerDao().update(container);
                }
                // Only content widgets are refreshed here, since order affects how items inside a
                // container show and not the list of containers.
                WidgetUtilsKt.updateContentWidgets();
            }
        }).start();
    }

    /**
     * Finds the item by id and passes it to EventService with the application context. It stays
     * silent when the container or item is not found.
     */
    public final void shareContent(final String containerId, final String contentId) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    List<ContentItem> content = container.getContent();
                    if (content != null) {
                        ContentItem contentItem = null;
                        Iterator<ContentItem> it = content.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ContentItem item = it.next();
                            if (Intrinsics.areEqual(item.getId(), contentId)) {
                                contentItem = item;
                                break;
                            }
                        }
                        if (contentItem != null) {
                            EventService.Companion.sendContent(getApp(), contentItem);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Stores the new sort order on the container and refreshes only the content widgets. Those
     * refresh even if the id matched nothing.
     */
    public final void setSortOrder(final String containerId, final SortOrder sortNew) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(sortNew, "sortNew");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    ContainerDao dao = openDatabase().containerDao();
                    container.setSort(sortNew);
                    Unit unit = Unit.INSTANCE;
                    dao.update(container);
                }
                WidgetUtilsKt.updateContentWidgets();
            }
        }).start();
    }

    /**
     * Posts the URI of the matching item to uriEvent. Nothing is posted when the container or item
     * is missing, so observers only ever see found values.
     */
    public final void copyContentUri(final String containerId, final String contentId) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        new Thread(new Runnable() {
            public final void run() {
                ContentContainer container = openDatabase().containerDao().getById(containerId);
                if (container != null) {
                    ContentItem contentItem = null;
                    Iterator<ContentItem> it = container.getContent().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ContentItem item = it.next();
                        if (Intrinsics.areEqual(item.getId(), contentId)) {
                            contentItem = item;
                            break;
                        }
                    }
                    if (contentItem != null) {
                        // postValue, not setValue, because this runs on a worker thread; LiveData
                        // delivers the value on the main thread.
                        getUriEvent().postValue(contentItem.getUri());
                    }
                }
            }
        }).start();
    }
}

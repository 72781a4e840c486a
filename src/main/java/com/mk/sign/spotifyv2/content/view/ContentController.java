/*
 * Builds the nested item list of one container card as Epoxy models, showing at most the last five
 * items plus a load-more entry for the rest. A ContentContainer and the add-content flag are
 * pushed in by setters, and each setter requests a new model build; AsyncEpoxyController runs the
 * build and diff off the main thread. Item clicks go to the listener given at construction, which
 * LoadMoreAction also calls.
 */
package com.mk.sign.spotifyv2.content.view;

import android.content.Context;

import com.airbnb.epoxy.AsyncEpoxyController;

import com.mk.sign.spotifyv2.content.listener.ContentListener;
import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.ContentItem;

import java.util.List;

public final class ContentController extends AsyncEpoxyController {

    private static final String POSTFIX_LOAD_MORE = "load_more";

    public static final Companion Companion = new Companion(null);
    public static final String TAG = "ContainerController";
    private final Context ctx;
    private ContentContainer container;
    /**
     * Package-visible so that LoadMoreAction can call it directly.
     */
    final ContentListener listener;
    /**
     * True until setWithAddContent changes it.
     */
    private boolean withAddContent;

    public ContentController(Context context, ContentListener contentListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentListener, "listener");
        this.ctx = context;
        this.listener = contentListener;
        this.withAddContent = true;
    }

    @Override
    protected void buildModels() {
        // Read once into a local so the whole build uses one container; with no container, the
        // list is left empty.
        final ContentContainer container = this.container;
        if (container != null) {
            List<ContentItem> content = container.getContent();
            // Keeps the last five items: with 8 items startIndex is 3 and items 3 to 7 remain;
            // with 3 items the value -2 is clamped to 0 and all three show.
            int startIndex = container.getContent().size() - 5;
            if (startIndex < 0) {
                startIndex = 0;
            }
            List visibleItems = kotlin.collections.CollectionsKt.drop(content, startIndex);
            for (ContentItem contentItem : (List<ContentItem>) visibleItems) {
                ContentItemModel_ contentItemModel_ = new ContentItemModel_(this.ctx);
                // Each item model is keyed by its content id, so content ids must be unique within
                // a container.
                contentItemModel_.key(contentItem.getId());
                contentItemModel_.containerId(container.getId());
                contentItemModel_.contentId(contentItem.getId());
                contentItemModel_.title(contentItem.getTitle());
                contentItemModel_.subtitle(contentItem.getSubtitle());
                // Only the first image URL is used; an empty list gives null.
                contentItemModel_.imgUrl(kotlin.collections.CollectionsKt.firstOrNull(contentItem.getImgUrls()));
                contentItemModel_.listener(this.listener);
                add(contentItemModel_);
            }
            // The load-more entry appears only when items were left out; with 8 items it reports 3
            // more.
            if (visibleItems.size() < container.getContent().size()) {
                ContentMoreItemModel_ contentMoreItemModel_ = new ContentMoreItemModel_(this.ctx);
                contentMoreItemModel_.key("load_more");
                contentMoreItemModel_.moreItems(container.getContent().size() - visibleItems.size());
                contentMoreItemModel_.listener(new LoadMoreAction(container, visibleItems, this));
                add(contentMoreItemModel_);
            }
        }
    }

    public final ContentContainer getContainer() {
        return this.container;
    }

    public final Context getCtx() {
        return this.ctx;
    }

    public final boolean getWithAddContent() {
        return this.withAddContent;
    }

    /**
     * Replacing the container requests a rebuild; setWithAddContent does the same.
     */
    public final void setContainer(ContentContainer contentContainer) {
        this.container = contentContainer;
        requestModelBuild();
    }

    public final void setWithAddContent(boolean z) {
        this.withAddContent = z;
        requestModelBuild();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}

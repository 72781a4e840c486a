/*
 * Binds one container card. It fills the title and subtitle, shows or hides the notification icon,
 * and wires four click targets to the ContentListener. The nested item list is drawn by a
 * ContentController that is created on the first bind of a holder, stored in ContainerItemHolder,
 * and reused on later binds of that holder. On each bind the model copies contentList into a new
 * ContentContainer and hands it to that controller, which then requests its own model build.
 * title, subtitle, containerId and listener must all be set before bind runs; a missing one raises
 * UninitializedPropertyAccessException.
 */
package com.mk.sign.spotifyv2.content.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.baseapp.layoutmanagers.CustomLinearLayoutManager;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.sign.spotifyv2.binding.ItemCardBinding;
import com.mk.sign.spotifyv2.content.listener.ContentListener;
import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.ContentItem;

import java.util.List;

/**
 * Model for one container with its content list.
 */
public abstract class BaseContainerItemModel extends EpoxyModelWithHolder<BaseContainerItemModel.ContainerItemHolder> {

    /**
     * Identifies the container; it is passed to every listener callback and compared against the
     * placeholder id in bind. It is null until set, and getContainerId throws while it is null.
     */
    public String containerId;

    /**
     * Kept to build the layout manager and the ContentController inside bind.
     */
    private final Context context;

    /**
     * Starts as an empty list, so bind can copy it even if it is never set; setContentList rejects
     * null.
     */
    private List<ContentItem> contentList;
    /**
     * Drives the notification icon and is passed through in onContainerAction; it defaults to
     * false.
     */
    private boolean notification;

    /**
     * Must be set before bind, both for the click callbacks and because a new controller cannot be
     * built without it.
     */
    public ContentListener listener;

    public String subtitle;

    public String title;

    public BaseContainerItemModel(Context ctx) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.contentList = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Runs on each bind of a recycled holder, so every click listener and the layout manager are
     * replaced each time, while the controller survives across binds.
     */
    @Override
    public void bind(ContainerItemHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        ItemCardBinding binding = holder.getBinding();
        AppUtilsKt.setFullSpan(binding, true);
        TextView textView = binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        String str = this.title;
        // Each nested check below throws UninitializedPropertyAccessException naming the field
        // when title or subtitle is still null, and nothing after the failing check runs.
        if (str != null) {
            textView.setText(str);
            TextView textView2 = binding.subtitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.subtitle");
            String str2 = this.subtitle;
            if (str2 != null) {
                textView2.setText(str2);
                TextView textView3 = binding.subtitle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.subtitle");
                String str3 = this.subtitle;
                if (str3 != null) {
                    // An empty subtitle collapses its view: length 0 gives 8 (View.GONE), and any
                    // other length gives 0 (View.VISIBLE).
                    textView3.setVisibility(str3.length() > 0 ? 0 : 8);
                    ImageView imageView = binding.notification;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.notification");
                    imageView.setVisibility(!this.notification ? View.GONE : View.VISIBLE);
                    // Tapping the card or the nested list opens the container by id through
                    // onContentClicked.
                    binding.card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            BaseContainerItemModel.this.getListener().onContentClicked(BaseContainerItemModel.this.getContainerId());
                        }
                    });
                    binding.contentRecyclerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            BaseContainerItemModel.this.getListener().onContentClicked(BaseContainerItemModel.this.getContainerId());
                        }
                    });
                    // The container area reports onMoreClicked with the container id.
                    binding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            BaseContainerItemModel.this.getListener().onMoreClicked(BaseContainerItemModel.this.getContainerId());
                        }
                    });
                    // The widgets area hands back title, subtitle and notification through the
                    // getters at click time, so those getters throw if a field is null by then.
                    binding.widgetsContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            BaseContainerItemModel.this.getListener().onContainerAction(BaseContainerItemModel.this.getContainerId(), BaseContainerItemModel.this.getTitle(), BaseContainerItemModel.this.getSubtitle(), BaseContainerItemModel.this.getNotification());
                        }
                    });
                    EpoxyRecyclerView epoxyRecyclerView = binding.contentRecyclerView;
                    Context context2 = this.context;
                    // A new layout manager replaces the previous one on every bind.
                    epoxyRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context2, 1, false, false, 8, null));
                    ContentController controller = holder.getController();
                    // Only the first bind of a holder builds a controller; it is attached to the
                    // recycler once and kept in the holder, so later binds reuse it with the
                    // listener it was built with.
                    if (controller == null) {
                        ContentController.Companion companion = ContentController.Companion;
                        Context context3 = this.context;
                        ContentListener contentListener = this.listener;
                        if (contentListener != null) {
                            controller = new ContentController(context3, contentListener);
                            holder.setController(controller);
                            epoxyRecyclerView.setController(controller);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                            throw null;
                        }
                    }
                    String currentContainerId = this.containerId;
                    if (currentContainerId == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("containerId");
                        throw null;
                    }
                    // Add-content mode is off only for the container whose id equals
                    // "id_placeholder"; for example, id "abc" gives true and the placeholder id
                    // gives false.
                    controller.setWithAddContent(!kotlin.jvm.internal.Intrinsics.areEqual(currentContainerId, "id_placeholder"));
                    String str4 = this.title;
                    if (str4 != null) {
                        String str5 = this.subtitle;
                        if (str5 != null) {
                            // toMutableList copies contentList, so the controller's container does
                            // not share the model's list.
                            List items = kotlin.collections.CollectionsKt.toMutableList(this.contentList);
                            String str6 = this.containerId;
                            if (str6 != null) {
                                // The container is built with both flags false and TIME_ADDED_ASC
                                // order; setContainer then requests a model build of the nested
                                // list.
                                controller.setContainer(new ContentContainer(str4, str5, items, false, false, com.mk.sign.spotifyv2.sort.SortOrder.TIME_ADDED_ASC, str6));
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("containerId");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subtitle");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subtitle");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subtitle");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null; getListener,
     * getSubtitle and getTitle follow the same rule for their fields.
     */
    public final String getContainerId() {
        String str = this.containerId;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("containerId");
        throw null;
    }

    /**
     * Never returns null, since the field starts empty and the setter rejects null.
     */
    public final List<ContentItem> getContentList() {
        return this.contentList;
    }

    public final ContentListener getListener() {
        ContentListener contentListener = this.listener;
        if (contentListener != null) {
            return contentListener;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    public final boolean getNotification() {
        return this.notification;
    }

    public final String getSubtitle() {
        String str = this.subtitle;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subtitle");
        throw null;
    }

    public final String getTitle() {
        String str = this.title;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    /**
     * Rejects a null list with an exception before storing it.
     */
    public final void setContentList(List<ContentItem> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.contentList = list;
    }

    public final void setNotification(boolean z) {
        this.notification = z;
    }


    /**
     * Holds the data-bound views of one card and the ContentController cached for it; as views are
     * recycled, the holder outlives individual model binds.
     */
    public static final class ContainerItemHolder extends EpoxyHolder {
        public ItemCardBinding binding;
        private ContentController controller;

        /**
         * Binds the inflated view with data binding and casts the result to ItemCardBinding; a
         * view with no binding fails the not-null check.
         */
        @Override
        protected void bindView(View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
            ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            this.binding = (ItemCardBinding) dataBinding;
        }

        /**
         * Throws while bindView has not yet run.
         */
        public final ItemCardBinding getBinding() {
            ItemCardBinding itemCardBinding = this.binding;
            if (itemCardBinding != null) {
                return itemCardBinding;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        /**
         * Null until the first bind creates a controller.
         */
        public final ContentController getController() {
            return this.controller;
        }

        public final void setController(ContentController contentController) {
            this.controller = contentController;
        }
    }
}

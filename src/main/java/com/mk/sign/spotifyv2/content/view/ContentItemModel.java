/*
 * Renders one content entry in an Epoxy list: bind() copies the model's public fields into the
 * row's data binding, shows or hides the subtitle, wires click and long-press on both the row and
 * its image to a ContentListener, and loads the image with Coil. The holder creates the binding
 * once in bindView, and bind() reads it through getBinding(). title and subtitle must be set
 * before bind, and containerId, contentId and listener before the first tap, or a Kotlin
 * UninitializedPropertyAccessException is thrown.
 */
package com.mk.sign.spotifyv2.content.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.sign.spotifyv2.binding.ImageItemBaseBinding;
import com.mk.sign.spotifyv2.content.listener.ContentListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Epoxy model that displays a single content item.
 */
public abstract class ContentItemModel extends EpoxyModelWithHolder<ContentItemModel.ContentItemHolder> {

	/**
	 * containerId and contentId are read through getters that throw while the field is null;
	 * containerId is needed by every tap, contentId only by a long-press.
	 */
	public String containerId;
	public String contentId;
	public String title;
	public String subtitle;
	/**
	 * Private and nullable; getImgUrl() returns it without a check, so a null URL is handed to the
	 * Coil request unchanged.
	 */
	private String imgUrl;
	public ContentListener listener;

	public ContentItemModel(Context ctx) {
	}

	public static final class ContentItemHolder extends EpoxyHolder {
		public ImageItemBaseBinding binding;

		@Override
		protected void bindView(View itemView) {
			// checkNotNull fails fast if bind returns null, so binding is set whenever bindView
			// completes.
			ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(itemView);
			Intrinsics.checkNotNull(binding);
			this.binding = (ImageItemBaseBinding) binding;
		}

		public final ImageItemBaseBinding getBinding() {
			ImageItemBaseBinding imageItemBaseBinding = this.binding;
			if (imageItemBaseBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			return imageItemBaseBinding;
		}
	}

	@Override
	public void bind(ContentItemHolder holder) {
		super.bind(holder);
		ImageItemBaseBinding binding = holder.getBinding();
		AppUtilsKt.setFullSpan(binding, true);

		TextView title = binding.title;
		if (this.title == null) {
			Intrinsics.throwUninitializedPropertyAccessException("title");
		}
		title.setText(this.title);

		TextView subtitleView = binding.subtitle;
		if (subtitle == null) {
			Intrinsics.throwUninitializedPropertyAccessException("subtitle");
		}
		subtitleView.setText(subtitle);

		// An empty subtitle collapses its view: "" gives GONE, while any non-empty text gives
		// VISIBLE.
		subtitleView.setVisibility(subtitle.length() > 0 ? View.VISIBLE : View.GONE);

		// The lambdas call the getters when tapped, not during bind, so the listener and ids in
		// effect at tap time are used and a missing one throws only then; a plain click sends only
		// the container id.
		binding.constraintLayout.setOnClickListener(view -> getListener().onContentClicked(getContainerId()));
		binding.image.setOnClickListener(view -> getListener().onContentClicked(getContainerId()));
		// Returning true consumes the long press, so Android does not deliver the click on release.
		binding.constraintLayout.setOnLongClickListener(view -> {
			getListener().onItemAction(getContainerId(), getContentId());
			return true;
		});
		binding.image.setOnLongClickListener(view -> {
			getListener().onItemAction(getContainerId(), getContentId());
			return true;
		});
		ImageView imageView = binding.image;
		imageView.setVisibility(View.VISIBLE);
		String data = getImgUrl();
		Context context = imageView.getContext();
		coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
		Context context1 = imageView.getContext();
		coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context1);
		builder.data(data);
		builder.target(imageView);
		builder.crossfade(true);
		builder.transformations(new coil.transform.RoundedCornersTransformation(16.0F));
		// The image is hidden only when enqueue returns null; otherwise it stays visible while
		// Coil loads into it.
		if (imageLoader.enqueue(builder.build()) == null) {
			imageView.setVisibility(View.GONE);
		}
	}

	public final String getContainerId() {
		String containerId = this.containerId;
		if (containerId == null) {
			Intrinsics.throwUninitializedPropertyAccessException("containerId");
		}

		return containerId;
	}

	public final String getContentId() {
		String contentId = this.contentId;
		if (contentId == null) {
			Intrinsics.throwUninitializedPropertyAccessException("contentId");
		}

		return contentId;
	}

	public final String getImgUrl() {
		return this.imgUrl;
	}

	public final ContentListener getListener() {
		ContentListener listener = this.listener;
		if (listener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listener");
		}

		return listener;
	}

	public final void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}

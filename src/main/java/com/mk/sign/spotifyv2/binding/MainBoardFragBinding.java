/*
 * Holds the views of the main_board_frag layout. The constructor takes thirteen views but keeps
 * only four: the most-opened-content card, the rate card, the top content recycler view and the
 * widget preview images container. The icons, titles, subtitles and outer container passed in are
 * not stored. The three-argument inflate adds the default binding component and hands off to the
 * four-argument form, which inflates the layout and casts the result.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.baseapp.views.RobotoTextView;
import com.mk.sign.spotifyv2.R;

public abstract class MainBoardFragBinding extends ViewDataBinding {

  public final CardView mostOpenedContent;

  public final CardView rate;

  public final EpoxyRecyclerView topContentRecyclerView;

  public final LinearLayout widgetPreviewImagesContainer;

    /**
     * The parameter order differs from the layout's index order; for example, rateSubtitle comes
     * before rateTitle. A caller must match views by parameter name, or views of the same type get
     * mixed up silently.
     */
    protected MainBoardFragBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    LinearLayout container,
    CardView mostOpenedContent,
    ImageView mostOpenedContentIcon,
    RobotoTextView mostOpenedContentTitle,
    CardView rate,
    ImageView rateIcon,
    RobotoTextView rateSubtitle,
    RobotoTextView rateTitle,
    EpoxyRecyclerView topContentRecyclerView,
    LinearLayout widgetPreviewImagesContainer,
    ImageView widgetsIcon,
    RobotoTextView widgetsSubtitle,
    RobotoTextView widgetsTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.mostOpenedContent = mostOpenedContent;
        this.rate = rate;
        this.topContentRecyclerView = topContentRecyclerView;
        this.widgetPreviewImagesContainer = widgetPreviewImagesContainer;
    }

  public static MainBoardFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static MainBoardFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MainBoardFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_board_frag, root, attachToRoot, bindingComponent);
  }

}

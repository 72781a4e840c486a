/*
 * Checks that layouts inflated through DataBindingUtil, or through the generated binding classes,
 * expose the very view objects that findViewById finds. AppHost is prepared before and released
 * after each test, around the activity the test builds. One test covers an activity content view,
 * a fragment layout with an included error view, and a card layout bound after plain inflation.
 */
package com.mk.sign.spotifyv2.binding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's mapper, joined to the data binding runtime, binds its layouts' views into the bindings. */
@RunWith(RobolectricTestRunner.class)
public class AppBindingsTest {
  @Before
  public void host() {
    AppHost.INSTANCE.prepare();
  }

  @After
  public void release() {
    AppHost.INSTANCE.release();
  }

  @Test
  public void layoutsBindTheirViewsAndIncludedLayouts() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();

    // setContentView both inflates main_act into the activity and returns its binding, so the ids
    // are looked up in the activity itself.
    MainBottomNavBinding main = DataBindingUtil.setContentView(activity, R.layout.main_act);
    assertSame(activity.findViewById(R.id.bottom_navigation), main.bottomNavigation);
    assertSame(activity.findViewById(R.id.toolbar), main.toolbar);

    FetcherFragBinding fetcher = FetcherFragBinding.inflate(inflater, null, false);
    View root = fetcher.getRoot();
    assertSame(root.findViewById(R.id.progress), fetcher.progress);
    // The included error view's own binding exposes the view with id infoSpotifyLabel as
    // infoLabel.
    assertSame(root.findViewById(R.id.infoSpotifyLabel), fetcher.errorView.infoLabel);
    // getBinding on the included root returns that same object, so the include was bound once and
    // is reachable both ways.
    assertSame(fetcher.errorView, DataBindingUtil.getBinding(fetcher.errorView.getRoot()));

    View card = inflater.inflate(R.layout.layout_container_item, null, false);
    // bind attaches a binding to a view inflated without data binding; the root itself is exposed
    // as card.
    ItemCardBinding item = DataBindingUtil.bind(card);
    assertSame(card.findViewById(R.id.notification), item.notification);
    assertSame(card, item.card);
  }
}

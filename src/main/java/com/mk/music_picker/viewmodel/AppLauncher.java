/*
 * Starts outside activities from any Context, adding FLAG_ACTIVITY_NEW_TASK so callers that are
 * not activities can use these methods too.
 */
package com.mk.music_picker.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mk.music_picker.R;

public final class AppLauncher {
  public static final void openWebLink(Context ctx) {
    // The link is two string resources joined with nothing between them.
    String url = ctx.getString(R.string.web_link_prefix) + ctx.getString(R.string.web_link_suffix);
    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  public static final void launchSpotify(Context ctx) {
    // getLaunchIntentForPackage returns null when the package is not installed or has no launch
    // activity, and in that case nothing happens.
    Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage("com.spotify.music");
    if (launchIntent != null) {
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ctx.startActivity(launchIntent);
    }
  }
}

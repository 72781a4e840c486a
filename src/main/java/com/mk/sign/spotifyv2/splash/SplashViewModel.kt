package com.mk.sign.spotifyv2.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Keeps the text the app was opened with (a shared link), so the splash can hand it to the fetch
 * screen once its animation ends.
 */
class SplashViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Kept in the view model so it outlives a configuration change until the animation ends.
     */
    var sharedText: String? = null
}

package com.mk.sign.spotifyv2.bases;

import com.mk.baseapp.bases.BaseApplication;

/**
 * The app's Application: the base library's, which keeps the context for code that has none
 * (BaseApp.Companion.getContext()).
 */
public class BaseApp extends BaseApplication {
}

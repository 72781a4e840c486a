/*
 * Gathers layout resource ids in one place: one as a fixed int literal and three taken from the
 * generated R class.
 */
package com.mk.music_picker;

public final class LayoutRes {
    public static final int listScreenLayout = 0x7f0c0002;
    public static final int coordinatorRecyclerLayout = R.layout.coordinator_recycler;
    public static final int viewPagerLayout = R.layout.view_pager;
    public static final int spotifyFragErrorViewLayout = R.layout.spotify_frag_error_view;
}

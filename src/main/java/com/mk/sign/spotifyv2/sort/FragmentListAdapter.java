package com.mk.sign.spotifyv2.sort;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r;

import java.util.List;

/**
 * Pager adapter over a fixed set of fragments. Page i is the i-th fragment passed in.
 */
public final class FragmentListAdapter extends r {

    private final List<Fragment> fragments;

    public FragmentListAdapter(androidx.fragment.app.l_2 manager, Fragment... fragments) {
        super(manager);
        i.z.c.h_2.e(manager, "manager");
        i.z.c.h_2.e(fragments, "fragments");
        // The fragment list is built once here and never changes, so the page count stays fixed.
        this.fragments = i.u.f_2.z(fragments);
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public Fragment p(int position) {
        // A position outside 0..size-1 throws from List.get.
        return this.fragments.get(position);
    }
}

/*
 * Pager adapter over a fixed set of fragments supplied at construction; the page count is the
 * number of fragments and page n returns the nth one.
 */
package com.mk.sign.spotifyv2.sort;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentListAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentListAdapter(androidx.fragment.app.FragmentManager manager, Fragment... fragments) {
        super(manager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
        // The varargs array becomes a list once, and nothing here adds or removes entries later;
        // passing no fragments gives a pager with zero pages.
        this.fragments = kotlin.collections.ArraysKt.toList(fragments);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws from List.get.
        return this.fragments.get(position);
    }
}

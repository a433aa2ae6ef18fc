/*
 * Pages in a ViewPager (only the current one resumed) switched by a row of tabs that shows the
 * current page selected; used by the live and the find tab.
 */
package com.garderio.beijing.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A stateless helper with one static method, shared by the live and the find fragments.
 */
class PagerTabs {

    /**
     * Tab i opens page i, so the arrays are meant to have the same length. The tabs array must not
     * be empty, because tabs[0] is read at the end.
     */
    static void setUp(Fragment host, ViewPager pager, TextView[] tabs, Fragment[] pages) {
        // The host's child fragment manager makes the pages children of the host. With this
        // behavior flag, pages off screen stay started but are not resumed.
        pager.setAdapter(new FragmentPagerAdapter(host.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance each time. The adapter asks for an item only when no
                // fragment exists yet for that position.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Marks exactly one tab selected. For example, position 1 with three tabs gives
                // false, true, false.
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setSelected(i == position);
                }
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // An effectively final copy of i for the click listener to capture.
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
        }
        // onPageSelected is not called for the first page shown, so tab 0 is marked by hand to
        // match page 0.
        tabs[0].setSelected(true);
    }
}

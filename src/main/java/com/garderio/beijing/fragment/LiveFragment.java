/*
 * The live tab: pages for courses, all lives and followed lives under three switches. Codes 23
 * and 24 pick the lives and the courses page; they may come before the tab is shown.
 */
package com.garderio.beijing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.fragment.kecheng.KechengFragment1;
import com.garderio.beijing.fragment.live.teacherglive.TeachergAllFragment;
import com.garderio.beijing.fragment.live.teacherglive.TeachergGuanzhuFragment;
import com.zds.base.entity.EventCenter;

public class LiveFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read by onEventComing, which switches pages on it.
     */
    ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        viewPager = view.findViewById(R.id.vp_live);
        // Tabs and pages pair by index: tv_kc switches to courses (0), tv_zb to all lives (1) and
        // tv_gz to followed lives (2).
        TextView[] tabs = {view.findViewById(R.id.tv_kc), view.findViewById(R.id.tv_zb), view.findViewById(R.id.tv_gz)};
        Fragment[] pages = {new KechengFragment1(), new TeachergAllFragment(), new TeachergGuanzhuFragment()};
        PagerTabs.setUp(this, viewPager, tabs, pages);
        return view;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // Code 23 moves to page 1, the all-lives page. If this changes the page, onPageSelected in
        // PagerTabs also moves the tab highlight to tv_zb.
        if (eventCenter.getEventCode() == 23) {
            viewPager.setCurrentItem(1);
        } else if (eventCenter.getEventCode() == 24) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * No extras are read by this tab.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Nothing loads on first display. The pages load their own content.
     */
    @Override
    protected void initLogic() {

    }
}

/*
 * Drives FindFragment inside a bare FragmentActivity through its two child pages. The posts page
 * is exercised first: paging, refresh, the organisation filter applied by event code 25, and an
 * item click. The topics page is reached after that through the tv_ht tab. A single test walks
 * these steps in order, so each assertion depends on the backend data and page position left by
 * the steps before it. TestSupport.reset in setUp gives every run the same starting data.
 */
package com.garderio.beijing.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.JiGouModel;
import com.garderio.beijing.http.AppConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void postsPageAndTopicsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFragment find = new FindFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        TestSupport.settle();
        // The posts page is taken as the first child fragment and the topics page later as the
        // second, so the order in which the fragment adds its children matters here.
        View posts = find.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = posts.findViewById(R.id.rv);
        SmartRefreshLayout smart = posts.findViewById(R.id.smart);
        assertEquals(3, rv.getAdapter().getItemCount());
        // 3 posts fill page 1; page 2 is empty and ends load-more, until a refresh
        smart.autoLoadmore();
        TestSupport.settle();
        assertEquals(3, rv.getAdapter().getItemCount());
        // autoLoadmore returns false here because the empty page 2 turned load-more off; the
        // refresh below turns it back on, which the next assertion checks.
        assertFalse(smart.autoLoadmore());
        smart.autoRefresh();
        TestSupport.settle();
        assertTrue(smart.autoLoadmore());
        TestSupport.settle();
        // code 25 reloads for the chosen organisation
        JiGouModel org = new JiGouModel();
        org.setId("JG1");
        org.setMc("朝阳幼儿园");
        // The organisation is set on the application singleton before code 25 is posted, and the
        // reload that follows is expected to go from 3 posts to the 2 of JG1.
        MyApplication.getInstance().setGouModel(org);
        EventBus.getDefault().post(new EventCenter(25));
        TestSupport.settle();
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(AppConfig.post_detail + "P1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // a failed load-more leaves its page to the next one
        TestSupport.more("posts", 10);
        smart.autoRefresh();
        TestSupport.settle();
        TestSupport.loadMoreAfterAFailure(smart);
        // The expected 12 is the 2 posts of the chosen organisation plus the 10 added, so the page
        // whose load failed must be fetched again, not skipped or repeated.
        assertEquals(12, rv.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_ht).performClick();
        TestSupport.settle();
        // The topics page's root view is itself the RecyclerView, so it is cast directly rather
        // than found by id; rows are read as laid-out children, not through the adapter.
        RecyclerView topics = (RecyclerView) find.getChildFragmentManager().getFragments().get(1).getView();
        assertEquals(3, topics.getChildCount());
        topics.getChildAt(1).performClick();
        assertEquals(AppConfig.circle + "HT2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}

/*
 * One test checks that the news list loads 10 items first and 12 after one load-more. A further
 * load-more is not started, a pull-to-refresh brings the list back to the first 10, and tapping a
 * row opens that item's H5 page.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void pagesTheNewsReloadsOnPullAndOpensARow() {
        // The 7 extra rows on top of the seeded news bring the total to 12, so a second page is
        // needed.
        for (int i = 0; i < 7; i++) {
            BackendServer.table("news").add(new JSONObject().fluentPut("id", "X" + i).fluentPut("title", "旧闻").fluentPut("lrsj", "2020-01-0" + i));
        }
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        SmartRefreshLayout smart = activity.findViewById(R.id.smart);
        assertEquals(10, recycle.getAdapter().getItemCount());
        smart.autoLoadmore();
        TestSupport.settle();
        assertEquals(12, recycle.getAdapter().getItemCount());
        // With all 12 loaded, autoLoadmore returns false and starts no further load.
        assertEquals(false, smart.autoLoadmore());
        smart.autoRefresh();
        TestSupport.settle();
        assertEquals(10, recycle.getAdapter().getItemCount());
        recycle.getChildAt(0).performClick();
        // The first row is expected to open the H5 page for item N1.
        assertEquals("http://203.0.113.10:5500/H5/#/information?id=N1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}

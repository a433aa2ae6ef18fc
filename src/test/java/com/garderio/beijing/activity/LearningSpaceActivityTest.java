/*
 * Tests for the learning space screen cover the week header, the counts of groups and tasks, task
 * paging when the backend is online and offline, and where the rows and links lead. Data comes
 * from the seeded backend, and TestSupport.settle runs after every action that loads data.
 */
package com.garderio.beijing.activity;

import static com.garderio.beijing.activity.CardInfoActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.adapter.YgmListAdapter;
import com.zds.base.util.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class LearningSpaceActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login();
    }

    @Test
    public void showsTheWeekGroupsAndPagedTasks() {
        ActivityController<LearningSpaceActivity> controller = Robolectric.buildActivity(LearningSpaceActivity.class).setup();
        LearningSpaceActivity activity = controller.get();
        TestSupport.settle();
        String[] days = StringUtil.getData(7).split("##");
        // The header shows the two parts of StringUtil.getData(7), split on "##" and joined by "
        // -   ".
        assertEquals(days[0] + "  -   " + days[1], activity.tv_time.getText().toString());
        assertEquals(5, activity.rv_jqtrc.getAdapter().getItemCount());
        assertEquals(3, activity.recycleView.getAdapter().getItemCount());
        YgmListAdapter groups = (YgmListAdapter) activity.recycle_view1.getAdapter();
        assertEquals("活动报名", groups.getData().get(0).getName());
        assertEquals("精品录播课", groups.getData().get(1).getName());
        assertEquals("直播课", groups.getData().get(2).getName());

        // Adding 22 tasks for U1 to the 3 seeded ones gives 25. Pausing and resuming reloads the
        // list, and scrolling to the end adds nothing more.
        for (int i = 0; i < 22; i++) {
            BackendServer.table("tasks").add(JSON.parseObject("{\"yhid\":\"U1\",\"rwmc\":\"任务" + i + "\",\"rwwcd\":\"0%\",\"jssj\":\"2026-12-31\"}"));
        }
        controller.pause().resume();
        TestSupport.settle();
        assertEquals(25, activity.recycleView.getAdapter().getItemCount());
        activity.recycleView.scrollToPosition(24);
        TestSupport.settle();
        assertEquals(25, activity.recycleView.getAdapter().getItemCount());

        // tv33 hides the group list and shows the tasks one page at a time, so only the first 20
        // of the 25 appear.
        activity.tv33.performClick();
        TestSupport.settle();
        assertEquals(View.GONE, activity.recycle_view1.getVisibility());
        assertEquals(20, activity.recycleView.getAdapter().getItemCount());
        // Scrolling to the last row while offline makes the next page fail to load, and page must
        // stay at 1.
        TestSupport.offline(() -> activity.recycleView.scrollToPosition(19));
        assertEquals(1, activity.page);
        activity.recycleView.scrollToPosition(0);
        // Back online, tv33 is clicked again and the list is scrolled to its last row twice, which
        // should leave all 25 tasks and page at 3.
        activity.tv33.performClick();
        TestSupport.settle();
        for (int last : new int[]{19, 24}) {
            activity.recycleView.scrollToPosition(last);
            TestSupport.settle();
        }
        assertEquals(25, activity.recycleView.getAdapter().getItemCount());
        assertEquals(3, activity.page);

        activity.tv_ckqb.performClick();
        // tv_ckqb opens the full list screen.
        assertEquals(XuexiKongjianGdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardCheckOpensCourseSelection() {
        LearningSpaceActivity activity = Robolectric.buildActivity(LearningSpaceActivity.class).setup().get();
        TestSupport.settle();
        // The shared card check from CardActivityTest runs here on the iv_yzxxk entry.
        CardActivityTest.checkCard(activity, activity.iv_yzxxk);
    }

    @Test
    public void groupRowsOpenTheirPages() {
        LearningSpaceActivity activity = Robolectric.buildActivity(LearningSpaceActivity.class).setup().get();
        TestSupport.settle();
        activity.tv22.performClick();
        TestSupport.settle();
        // The leading space separates the class name from the extra in the compared string.
        String h5 = " http://203.0.113.10:5500/H5/#/";
        String[] targets = {".activity.WebViewActivity" + h5 + "activity_detail?id=A1", ".live.activity.SpeedPlayActivity KC1", ".activity.WebViewActivity" + h5 + "live_detail?id=ZB3"};
        for (int i = 0; i < 3; i++) {
            // Each group is scrolled into view first, because row() only finds attached rows.
            activity.recycle_view1.scrollToPosition(i);
            TestSupport.settle();
            row((RecyclerView) row(activity.recycle_view1, i).findViewById(R.id.recyclerView), 0).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The recorded-course group passes its course as the "id" extra; the activity and live
            // groups pass an H5 "url".
            assertEquals(targets[i], next.getComponent().getShortClassName() + " " + (i == 1 ? next.getStringExtra("id") : next.getStringExtra("url")));
        }
    }
}

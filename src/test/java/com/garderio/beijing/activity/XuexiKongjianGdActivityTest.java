/*
 * Opens the learning-space schedule as a logged-in user and settles. The two time labels must
 * match the first two parts of StringUtil.getData(7) split on ##. The test also checks the toolbar
 * title and that the list adapter holds six rows, the first with the expected title.
 */
package com.garderio.beijing.activity;

import static com.garderio.beijing.activity.CardInfoActivityTest.text;
import static org.junit.Assert.assertEquals;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.zds.base.util.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XuexiKongjianGdActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void showsTheWeekAndAllItsRows() {
        TestSupport.login();
        XuexiKongjianGdActivity activity = Robolectric.buildActivity(XuexiKongjianGdActivity.class).setup().get();
        TestSupport.settle();
        String[] days = StringUtil.getData(7).split("##");
        assertEquals(days[0], activity.tvTime.getText().toString());
        assertEquals(days[1], activity.tvTime1.getText().toString());
        assertEquals("近七天日程", activity.toolbarTitle.getText().toString());
        // The adapter's item count is used instead of the child count, so all six rows count even
        // if some are not laid out.
        assertEquals(6, activity.rvJqtrc.getAdapter().getItemCount());
        assertEquals("【直播】", text(activity.rvJqtrc, 0, R.id.tv_title));
    }
}

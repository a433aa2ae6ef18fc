/*
 * Robolectric tests follow one owned card, "KM2", from its info screen into its chapter list and
 * then into the course player that a chapter row opens. The helpers row and text read a list row
 * by adapter position, and the other test classes import them statically. TestSupport.reset runs
 * before each test. TestSupport.settle is called after each action whose result the next
 * assertions read.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class CardInfoActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    static View row(RecyclerView list, int position) {
        // findViewByPosition returns null for a position that is not laid out, so text() would
        // then throw a NullPointerException.
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCardAndItsCourseChapters() {
        CardActivityTest.ownCard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardInfoActivity.class).putExtra("kmid", "KM2");
        CardInfoActivity card = Robolectric.buildActivity(CardInfoActivity.class, intent).setup().get();
        TestSupport.settle();
        assertEquals("证书项目：安全教育证书", card.mTvZsxm.getText().toString());
        // The WebView's content is checked through the shadow's last loadDataWithBaseURL call, not
        // through rendered output.
        assertEquals("安全教育", shadowOf(card.mWvJj).getLastLoadDataWithBaseURL().data);
        assertEquals("已学习63%", card.mTvJd.getText().toString());
        assertEquals(63, card.mProgress.getProgress());

        // mTv3 is expected to show the certificate panel and hide the no-certificate view.
        card.mTv3.performClick();
        assertEquals(View.VISIBLE, card.rl_zs.getVisibility());
        assertEquals(View.GONE, card.ll_no_zhengshu.getVisibility());
        card.mTv2.performClick();
        TestSupport.settle();
        assertEquals(View.GONE, card.ll_jianjie.getVisibility());
        assertEquals("已学习100%", text(card.rv_mulu, 0, R.id.tv_sfks));
        assertEquals("02", text(card.rv_mulu, 1, R.id.tv_tag));
        assertEquals("已学习25%", text(card.rv_mulu, 1, R.id.tv_sfks));

        row(card.rv_mulu, 1).performClick();
        // The click only records the intent on the shadow, so the test builds the player activity
        // from that intent itself.
        CardInfoVideoPlayActivity course = Robolectric.buildActivity(CardInfoVideoPlayActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        assertEquals("卫生保健", course.mTvKmmc.getText().toString());
        assertEquals("继续观看", text(course.mRvRecycle, 0, R.id.tv_zt));
        assertEquals("02:05 已学习50%", text(course.mRvRecycle, 0, R.id.tv_zyk_name));
        assertEquals("去观看", text(course.mRvRecycle, 1, R.id.tv_zt));
        assertEquals("01:00 未学习", text(course.mRvRecycle, 1, R.id.tv_zyk_name));

        // After row 1 is tapped, its title turns #1D6FF2 and row 0's title goes back to #333333.
        row(course.mRvRecycle, 1).performClick();
        TestSupport.settle();
        assertEquals(Color.parseColor("#1D6FF2"), ((TextView) row(course.mRvRecycle, 1).findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) row(course.mRvRecycle, 0).findViewById(R.id.tv_name)).getCurrentTextColor());
    }
}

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
        return list.getLayoutManager().findViewByPosition(position);
    }

    static TextView view(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    @Test
    public void showsTheCardAndItsCourseChapters() {
        CardActivityTest.ownCard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardInfoActivity.class).putExtra("kmid", "KM2").putExtra("xxkyzzt", "Y");
        CardInfoActivity card = Robolectric.buildActivity(CardInfoActivity.class, intent).setup().get();
        TestSupport.settle();
        assertEquals("2025年继续教育", card.mTvKmmc.getText().toString());
        assertEquals("证书项目：安全教育证书", card.mTvZsxm.getText().toString());
        assertEquals("安全教育", shadowOf(card.mWvJj).getLastLoadDataWithBaseURL().data);
        assertEquals("已学习63%", card.mTvJd.getText().toString());
        assertEquals(63, card.mProgress.getProgress());
        assertEquals(View.GONE, card.mRlMl.getVisibility());

        card.mTv3.performClick();
        assertEquals(View.VISIBLE, card.rl_zs.getVisibility());
        assertEquals(View.GONE, card.ll_no_zhengshu.getVisibility());
        card.mTv2.performClick();
        TestSupport.settle();
        assertEquals(View.GONE, card.ll_jianjie.getVisibility());
        assertEquals(View.GONE, card.ll_no_ml.getVisibility());
        assertEquals("01", view(card.rv_mulu, 0, R.id.tv_tag).getText().toString());
        assertEquals("已学习100%", view(card.rv_mulu, 0, R.id.tv_sfks).getText().toString());
        assertEquals("卫生保健", view(card.rv_mulu, 1, R.id.tv_name).getText().toString());
        assertEquals("已学习25%", view(card.rv_mulu, 1, R.id.tv_sfks).getText().toString());

        row(card.rv_mulu, 1).performClick();
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals("K6", next.getStringExtra("kcid"));
        CardInfoVideoPlayActivity course = Robolectric.buildActivity(CardInfoVideoPlayActivity.class, next).setup().get();
        TestSupport.settle();
        assertEquals("卫生保健", course.mTvKmmc.getText().toString());
        assertEquals("继续观看", view(course.mRvRecycle, 0, R.id.tv_zt).getText().toString());
        assertEquals("02:05 已学习50%", view(course.mRvRecycle, 0, R.id.tv_zyk_name).getText().toString());
        assertEquals("去观看", view(course.mRvRecycle, 1, R.id.tv_zt).getText().toString());
        assertEquals("01:00 未学习", view(course.mRvRecycle, 1, R.id.tv_zyk_name).getText().toString());

        row(course.mRvRecycle, 1).performClick();
        TestSupport.settle();
        assertEquals(Color.parseColor("#1D6FF2"), view(course.mRvRecycle, 1, R.id.tv_name).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), view(course.mRvRecycle, 0, R.id.tv_name).getCurrentTextColor());
    }
}

package com.garderio.beijing.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.activity.LearningSpaceActivity;
import com.garderio.beijing.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SpeedPlayActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static SpeedPlayActivity open(Intent intent) {
        SpeedPlayActivity activity = Robolectric.buildActivity(SpeedPlayActivity.class, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the player a caller started: its course title, hours and chapter count. */
    private static String course(Intent intent) {
        assertEquals(SpeedPlayActivity.class.getName(), intent.getComponent().getClassName());
        View root = open(intent).getWindow().getDecorView();
        return text(root, R.id.toolbar_title) + " " + text(root, R.id.tv_ks) + " "
                + ((RecyclerView) root.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    private static View row(View parent, int list, int position) {
        return ((RecyclerView) parent.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void opensFromAHomeCourseAChipAndALearningSpaceRow() {
        TestSupport.login();
        LearningSpaceActivity space = Robolectric.buildActivity(LearningSpaceActivity.class).setup().get();
        TestSupport.settle();
        space.findViewById(R.id.tv_22).performClick();
        TestSupport.settle();
        ((RecyclerView) space.findViewById(R.id.recycle_view1)).scrollToPosition(1);
        TestSupport.settle();
        row(row(space.getWindow().getDecorView(), R.id.recycle_view1, 1), R.id.recyclerView, 0).performClick();
        assertEquals("小班游戏课 共2课时 2", course(shadowOf(space).getNextStartedActivity()));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        row(home.getWindow().getDecorView(), R.id.home_kecheng_reycle, 0).performClick();
        assertEquals("艺术欣赏 共1课时 1", course(shadowOf(home).getNextStartedActivity()));
        row(row(home.getWindow().getDecorView(), R.id.rv_hezuo, 0), R.id.rv_tese, 0).findViewById(R.id.tv_text).performClick();
        assertEquals("小班游戏课 共2课时 2", course(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void listsTheCoursesChaptersAndPlaysATappedOne() {
        SpeedPlayActivity activity = open(new Intent().putExtra("id", "KC1").putExtra("keshi", "2"));
        assertEquals("小班游戏课", text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("共2课时", text(activity.getWindow().getDecorView(), R.id.tv_ks));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("(试看) 认识颜色", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("形状游戏", text(list.getChildAt(1), R.id.tv_title));

        list.getChildAt(1).performClick();
        assertEquals("视频 V2", text(activity.getWindow().getDecorView(), R.id.player));
        TestSupport.settle();
        assertEquals(R.drawable.ic_play22, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_play11, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
    }
}

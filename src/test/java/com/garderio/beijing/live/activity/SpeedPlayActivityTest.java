/*
 * Robolectric test of SpeedPlayActivity that opens it with course id KC1 and checks the toolbar
 * title, the lesson-count label and the chapter rows. It then taps the second row and checks the
 * player text and both rows' play icons.
 */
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedPlayActivityTest {

    @Before
    public void setUp() {
        // Only reset runs here, with no login, unlike the other live-activity tests.
        TestSupport.reset();
    }

    /**
     * TestSupport.settle runs after setup and before the caller reads any view.
     */
    private static SpeedPlayActivity open(Intent intent) {
        SpeedPlayActivity activity = Robolectric.buildActivity(SpeedPlayActivity.class, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static String text(View view, int id) {
        // The view with this id must be a TextView, or the cast throws ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCoursesChaptersAndPlaysATappedOne() {
        // Without a "keshi" extra the label shows 共2课时, which matches the two chapters. With keshi
        // "6" it shows 共6课时, so the extra takes the place of the counted rows.
        assertEquals("共2课时", text(open(new Intent().putExtra("id", "KC1")).getWindow().getDecorView(), R.id.tv_ks));
        SpeedPlayActivity activity = open(new Intent().putExtra("id", "KC1").putExtra("keshi", "6"));
        assertEquals("小班游戏课", text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("共6课时", text(activity.getWindow().getDecorView(), R.id.tv_ks));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("(试看) 认识颜色", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("形状游戏", text(list.getChildAt(1), R.id.tv_title));

        list.getChildAt(1).performClick();
        // The player text is checked before the settle, so it is already set by the click itself.
        assertEquals("视频 V2", text(activity.getWindow().getDecorView(), R.id.player));
        TestSupport.settle();
        // getCreatedFromResId compares the drawable's source resource. After the tap, row 1 shows
        // ic_play22 and row 0 shows ic_play11.
        assertEquals(R.drawable.ic_play22, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_play11, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
    }
}

/*
 * Tests LiveFragment inside a bare FragmentActivity through its child pages. These are the courses
 * page, with label and type filters and paging, the lives page and the followed page. Event codes
 * posted to the fragment choose which page is shown. page finds a child page's view by fragment
 * class, so lookups do not depend on the order the pager creates children. started reports the
 * next started screen as class name, id and url. setUp builds a fresh activity and fragment for
 * each test, and some steps use TestSupport.replyAfter to check that replies reaching a removed
 * fragment cause no failure.
 */
package com.garderio.beijing.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.activity.CardActivity;
import com.garderio.beijing.activity.LoginActivity;
import com.garderio.beijing.fragment.kecheng.KechengFragment1;
import com.garderio.beijing.fragment.live.teacherglive.TeachergAllFragment;
import com.garderio.beijing.fragment.live.teacherglive.TeachergGuanzhuFragment;
import com.garderio.beijing.live.activity.SpeedPlayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private FragmentActivity activity;
    private LiveFragment live;

    @Before
    public void setUp() {
        TestSupport.reset();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        live = new LiveFragment();
    }

    /**
     * Returns null when no attached child fragment has that type, so a page must be selected or
     * created before it is looked up.
     */
    private View page(Class<?> type) {
        for (Fragment f : live.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private int count(View page, int id) {
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Uses the view holder at that adapter position, which exists only for laid-out rows, so only
     * visible positions can be tapped.
     */
    private void tap(View page, int id, int position) {
        ((RecyclerView) page.findViewById(id)).findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.settle();
    }

    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A missing extra prints as null, which is how the expected strings mark screens opened
        // without an id or url.
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("id") + " " + intent.getStringExtra("url");
    }

    @Test
    public void coursesPage() {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        TestSupport.settle();
        View courses = page(KechengFragment1.class);
        assertEquals(2, count(courses, R.id.recycle));
        assertEquals(2, count(courses, R.id.rv_lable));
        assertEquals(3, count(courses, R.id.kecheng_list_recycle));
        // Tapping the first label opens the rl_type panel with 3 types; picking type 1 closes it
        // and narrows the list from 3 courses to 1.
        tap(courses, R.id.rv_lable, 0);
        assertEquals(View.VISIBLE, courses.findViewById(R.id.rl_type).getVisibility());
        assertEquals(3, count(courses, R.id.tv_type_recycle));
        tap(courses, R.id.tv_type_recycle, 1);
        assertEquals(View.GONE, courses.findViewById(R.id.rl_type).getVisibility());
        assertEquals(1, count(courses, R.id.kecheng_list_recycle));
        // a category opened and closed again keeps the tag
        tap(courses, R.id.rv_lable, 0);
        // Clicking rl_type itself closes the panel without choosing a type, so refresh and
        // load-more below still show the 1 filtered course.
        courses.findViewById(R.id.rl_type).performClick();
        SmartRefreshLayout smart = courses.findViewById(R.id.smart);
        smart.autoRefresh();
        TestSupport.settle();
        smart.autoLoadmore();
        TestSupport.settle();
        assertEquals(1, count(courses, R.id.kecheng_list_recycle));
        // Load-more reports false because the second page for this filter came back empty.
        assertFalse(smart.autoLoadmore());
        TestSupport.more("courses", 10);
        smart.autoRefresh();
        TestSupport.settle();
        TestSupport.loadMoreAfterAFailure(smart);
        // 11 is the 1 filtered course plus the 10 added, so the page whose load failed must be
        // fetched again, not skipped.
        assertEquals(11, count(courses, R.id.kecheng_list_recycle));
        tap(courses, R.id.kecheng_list_recycle, 0);
        assertEquals(SpeedPlayActivity.class.getName() + " KC1 null", started());
        courses.findViewById(R.id.tv_kecheng).performClick();
        assertEquals("http://203.0.113.10:5500/H5/#/My_curriculum", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        courses.findViewById(R.id.rv_jjjy).performClick();
        assertEquals(CardActivity.class.getName() + " null null", started());
    }

    @Test
    public void codesPickPagesBeforeTheTabIsShown() {
        TestSupport.login();
        // The fragment is added hidden and code 23 is posted before it is shown, so the page
        // choice must be kept until the views exist; item 1 is expected once the fragment is
        // shown.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).hide(live).commitNow();
        EventBus.getDefault().post(new EventCenter(23));
        activity.getSupportFragmentManager().beginTransaction().show(live).commitNow();
        TestSupport.settle();
        ViewPager pager = activity.findViewById(R.id.vp_live);
        assertEquals(1, pager.getCurrentItem());
        View lives = page(TeachergAllFragment.class);
        assertEquals(4, count(lives, R.id.zhobo_list_recycle));
        assertEquals(1, ((ViewPager) ((ViewGroup) lives.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // Code 24 switches the pager back to item 0 at once, with no settle in between.
        EventBus.getDefault().post(new EventCenter(24));
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.tv_gz).performClick();
        TestSupport.settle();
        View followed = page(TeachergGuanzhuFragment.class);
        assertEquals(2, count(followed, R.id.teach_guanzhu_recycle));
        // Clearing follows and refreshing checks the empty path: no rows and the nodata view
        // shown.
        BackendServer.table("follows").clear();
        ((SmartRefreshLayout) followed.findViewById(R.id.smart)).autoRefresh();
        TestSupport.settle();
        assertEquals(0, count(followed, R.id.teach_guanzhu_recycle));
        assertEquals(View.VISIBLE, followed.findViewById(R.id.nodata).getVisibility());
        activity.findViewById(R.id.tv_kc).performClick();
        TestSupport.settle();
        assertEquals(3, count(page(KechengFragment1.class), R.id.kecheng_list_recycle));
        // the tab left while 关注 reloads
        TestSupport.replyAfter(() -> {
            ((SmartRefreshLayout) followed.findViewById(R.id.smart)).autoRefresh();
            // The fragment is removed while the followed page's refresh is still waiting for its
            // reply.
            activity.getSupportFragmentManager().beginTransaction().remove(live).commitNow();
        });
    }

    @Test
    public void livesPageRetriesAFailedPageAndOutlivesItsView() {
        // The first fragment is removed right after the lives tab opens, before its replies come
        // back; a new LiveFragment is used for the rest of the test.
        TestSupport.replyAfter(() -> {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.tv_zb).performClick();
            activity.getSupportFragmentManager().beginTransaction().remove(live).commitNow();
        });

        // The 4 seeded lives plus 7 make 11; the first page shows 10, and the retried load-more
        // brings in the 11th.
        TestSupport.more("channels", 7);
        live = new LiveFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        activity.findViewById(R.id.tv_zb).performClick();
        TestSupport.settle();
        View lives = page(TeachergAllFragment.class);
        assertEquals(10, count(lives, R.id.zhobo_list_recycle));
        SmartRefreshLayout smart = lives.findViewById(R.id.smart);
        TestSupport.loadMoreAfterAFailure(smart);
        assertEquals(11, count(lives, R.id.zhobo_list_recycle));
        // The load-more is started and the fragment removed before settle, so its reply reaches a
        // view that is gone; no assertion follows.
        smart.autoLoadmore();
        activity.getSupportFragmentManager().beginTransaction().remove(live).commitNow();
        TestSupport.settle();
    }

    @Test
    public void noChannelsAndLoggedOut() {
        BackendServer.table("channels").clear();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        activity.findViewById(R.id.tv_zb).performClick();
        TestSupport.settle();
        // With no channels the lives page shows nd_nodata; without a login, the followed tab
        // starts LoginActivity instead.
        assertEquals(View.VISIBLE, page(TeachergAllFragment.class).findViewById(R.id.nd_nodata).getVisibility());
        activity.findViewById(R.id.tv_gz).performClick();
        TestSupport.settle();
        assertEquals(LoginActivity.class.getName() + " null null", started());
    }
}

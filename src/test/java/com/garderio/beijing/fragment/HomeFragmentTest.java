/*
 * Tests HomeFragment inside Host, a minimal BaseActivity that holds only the home fragment,
 * against backend tables reached through BackendServer. The test object is registered on EventBus
 * for each test, so onEvent and click both append to the shared opened list: a started screen is
 * recorded as its short class name plus a url tail or id, and a posted event as its code with
 * optional data. The tests cover filling every section and reloading on pull, replies that arrive
 * after the fragment is gone, and the unread tag on resume. They also cover filtering by a picked
 * organisation, every shortcut and row click, and the version dialog.
 */
package com.garderio.beijing.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /* A BaseActivity holding only the home tab (MainActivity needs every tab). */
    public static class Host extends BaseActivity {
        @Override
        protected void getBundleExtras(Bundle extras) {
        }

        @Override
        protected void initContentView(Bundle savedInstanceState) {
        }

        @Override
        protected void initLogic() {
            // commitNow attaches the fragment synchronously, so its views exist as soon as
            // initLogic returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        }

        @Override
        protected void onEventComing(EventCenter eventCenter) {
        }
    }

    /**
     * Holds, in order, the screens started and the events posted; shortcutsRowsAndTabEntries
     * compares the whole list, so both order and count matter.
     */
    private final List<String> opened = new ArrayList<>();
    private ActivityController<Host> controller;
    private Host host;

    @Before
    public void setUp() {
        TestSupport.reset();
        // EventBus.getDefault is shared across tests, so the instance is unregistered in tearDown
        // to stop a finished test from still collecting events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventCenter event) {
        // Entries look like 6 or 0:2, that is, the event code, then a colon and the data when data
        // is present.
        opened.add(event.getEventCode() + (event.getData() == null ? "" : ":" + event.getData()));
    }

    private void launch() {
        // The controller is kept so that unreadTagFollowsTheMessagesOnEveryResume can pause and
        // resume the same activity later.
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
        TestSupport.settle();
    }

    private RecyclerView list(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * Counts adapter items, not laid-out rows, so items outside the visible area are still
     * counted.
     */
    private int count(int id) {
        return list(host.getWindow().getDecorView(), id).getAdapter().getItemCount();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void refresh() {
        ((SmartRefreshLayout) host.findViewById(R.id.smart)).autoRefresh();
        TestSupport.settle();
    }

    /* Clicks the view and notes what it started (screen and url or id) or posted. */
    private void click(View view) {
        view.performClick();
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent != null) {
            String url = intent.getStringExtra("url");
            // The class name is cut to the part after its last dot, and a url loses its shared
            // prefix, giving entries such as WebViewActivity news; with no url the id extra is
            // used, and it prints as null when that is missing too.
            opened.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
                    + (url != null ? url.replace("http://203.0.113.10:5500/H5/#/", "") : intent.getStringExtra("id")));
        }
    }

    @Test
    public void loadFillsEverySectionAndPullReloads() {
        TestSupport.login();
        launch();
        View root = host.getWindow().getDecorView();
        // The banner's first child is its inner ViewPager, and its adapter count of 2 is the
        // number of banner pages the seeded data yields.
        assertEquals(2, ((ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("大一班 完成师德修养课程 45.5%", text(root, R.id.tv_banji) + " " + text(root, R.id.tv_name) + " " + text(root, R.id.tv_bfb));
        // The bar holds 45 while the text shows 45.5%, so the percentage is cut to an int for the
        // progress value.
        assertEquals(45, ((ProgressBar) host.findViewById(R.id.progress)).getProgress());
        assertEquals(4, count(R.id.home_huodong_recycle));
        assertEquals("安全演练", text(list(root, R.id.home_huodong_recycle).getChildAt(0), R.id.tv_title));
        assertEquals(Arrays.asList(1, 2, 4, 3, 4), Arrays.asList(count(R.id.rv_hezuo), count(R.id.rv_zt_recycle),
                count(R.id.home_live_recycle), count(R.id.home_kecheng_reycle), count(R.id.home_new_recycle)));

        // Removing the first news item and clearing the channels between loads means the
        // assertions after refresh show that the pull really reloaded instead of keeping the old
        // lists.
        BackendServer.table("news").remove(0);
        BackendServer.table("channels").clear();
        refresh();
        assertEquals("春季体检安排", text(list(root, R.id.home_new_recycle).getChildAt(0), R.id.home_new_title));
        assertEquals(View.GONE, host.findViewById(R.id.tv_jqzb).getVisibility());

        // The assertion follows the post with no settle, so hiding tv_xxkj after the user is
        // cleared must happen directly in the event handler.
        MyApplication.getInstance().clerUserInfo();
        EventBus.getDefault().post(new EventCenter(7));
        assertEquals(View.GONE, host.findViewById(R.id.tv_xxkj).getVisibility());
    }

    @Test
    public void repliesAfterTheViewIsGoneChangeNothing() {
        TestSupport.login();
        // The block builds the host and removes the home fragment before the replies it triggered
        // arrive; there is no assertion, so the test checks only that those late replies cause no
        // failure.
        TestSupport.replyAfter(() -> {
            host = Robolectric.buildActivity(Host.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().remove(host.getSupportFragmentManager().getFragments().get(0)).commitNow();
        });
    }

    @Test
    public void unreadTagFollowsTheMessagesOnEveryResume() {
        TestSupport.login();
        launch();
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_tag).getVisibility());
        // Marking message 1 as read is the only backend change, so tv_tag can hide only if the
        // fragment queries the messages again on resume.
        BackendServer.table("messages").getJSONObject(1).put("sfyd", "Y");
        controller.pause().resume();
        TestSupport.settle();
        assertEquals(View.GONE, host.findViewById(R.id.tv_tag).getVisibility());
    }

    @Test
    public void pickedOrganisationFiltersTheNextLoad() {
        launch();
        host.findViewById(R.id.select).performClick();
        TestSupport.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the all option, so clickOnItem(2) picks the second organisation, whose id is
        // JG2.
        assertEquals("[全部, 朝阳幼儿园, 海淀幼儿园]", Arrays.toString(shadowOf(dialog).getItems()));
        shadowOf(dialog).clickOnItem(2);
        // The pick is stored on the application at once; the refresh below is what applies it to
        // the lists.
        assertEquals("JG2", MyApplication.getInstance().getGouModel().getId());
        refresh();
        assertEquals(Arrays.asList(3, 1, 3, 2), Arrays.asList(count(R.id.home_huodong_recycle), count(R.id.rv_zt_recycle),
                count(R.id.home_live_recycle), count(R.id.home_new_recycle)));
    }

    @Test
    public void shortcutsRowsAndTabEntries() {
        launch();
        View root = host.getWindow().getDecorView();
        // Some of these clicks post events instead of starting a screen, and some post two, so the
        // expected list has more entries than there are ids here.
        for (int id : new int[]{R.id.shitibiji, R.id.wodecuoti, R.id.shoucangshiti, R.id.lianxijilu, R.id.serch, R.id.ld,
                R.id.tv_banji_gengdui, R.id.ll_gdzx, R.id.tiku, R.id.lllx, R.id.tv_2, R.id.tv_3, R.id.tv_33, R.id.tv_4}) {
            click(host.findViewById(id));
        }
        // The first rows of rv_hezuo and rv_zt_recycle each hold a nested list, whose rows are
        // clicked directly.
        RecyclerView chips = list(list(root, R.id.rv_hezuo).getChildAt(0), R.id.rv_tese);
        RecyclerView topic = list(list(root, R.id.rv_zt_recycle).getChildAt(0), R.id.rv_recycle);
        for (View row : new View[]{chips.getChildAt(0).findViewById(R.id.tv_text), chips.getChildAt(1).findViewById(R.id.tv_text),
                chips.getChildAt(2).findViewById(R.id.tv_text), chips.getChildAt(3).findViewById(R.id.tv_text),
                topic.getChildAt(0), topic.getChildAt(1), topic.getChildAt(2),
                list(root, R.id.home_huodong_recycle).getChildAt(0), list(root, R.id.home_live_recycle).getChildAt(0),
                list(root, R.id.home_kecheng_reycle).getChildAt(0), list(root, R.id.home_new_recycle).getChildAt(0)}) {
            click(row);
        }
        // Order follows the clicks above; bare codes come from onEvent, and a null after a class
        // name means the intent carried neither a url nor an id.
        assertEquals(Arrays.asList("WebViewActivity record_number?type=4", "WebViewActivity record_number?type=3",
                "WebViewActivity record_number?type=5", "WebViewActivity record_number?type=2", "WebViewActivity search",
                "WebViewActivity news", "LearningSpaceActivity null", "NewsListActivity null", "6", "6", "5", "0:2", "23",
                "0:2", "24", "0:2", "24",
                "SpeedPlayActivity KC1", "WebViewActivity live_detail?id=ZB1", "WebViewActivity activity_detail?id=A1",
                "WebViewActivity news", "CardActivity null", "SpeedPlayActivity KC1", "WebViewActivity live_detail?id=ZB1",
                "WebViewActivity activity_detail?id=A4", "WebViewActivity live_detail?id=ZB2", "SpeedPlayActivity KC3",
                "WebViewActivity information?id=N1"), opened);
    }

    @Test
    public void versionCheckOffersANewerOne() {
        JSONObject version = BackendServer.table("version").getJSONObject(0);
        // Raising versionCode and minVersionCode to 2 in the backend before launch makes the check
        // at startup offer version 2.0.
        version.fluentPut("versionCode", 2).fluentPut("versionName", "2.0").put("minVersionCode", 2);
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 2.0", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With minVersionCode raised as well, the negative button finishes the host instead of
        // only closing the dialog.
        assertTrue(host.isFinishing());
    }
}

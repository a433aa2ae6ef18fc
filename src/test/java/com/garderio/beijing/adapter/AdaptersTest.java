/*
 * Tests list adapters outside their screens. Each is set on a RecyclerView with a
 * LinearLayoutManager inside a bare Activity, settled, and its rows read by position. The
 * questionnaire list runs inside a CommonDialog, so tapping a row can start WjInfoActivity and
 * dismiss the dialog. Two adapters are rebound with changed data to check that no view state from
 * the previous item is left behind. The last test covers hot activity cards, course comments and
 * an image list with a click callback.
 */
package com.garderio.beijing.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.garderio.beijing.activity.WebViewActivity;
import com.garderio.beijing.activity.WjInfoActivity;
import com.garderio.beijing.activity.XueYuanConnectModel;
import com.garderio.beijing.entity.HuodongModel;
import com.garderio.beijing.entity.WjlistModel;
import com.garderio.beijing.entity.XxTopModel;
import com.garderio.beijing.util.Ygm1Model;
import com.garderio.beijing.util.YgmModel;
import com.garderio.beijing.view.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * A plain host activity, rebuilt before each test, whose started intents the tests read back.
     */
    private Activity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * setContentView replaces any earlier list, so each call leaves only the new RecyclerView on
     * screen, and its rows are read after settling.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        TestSupport.settle();
        return rv;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void questionnaireListRowsInADialog() {
        List<WjlistModel> rows = JSON.parseArray("[{\"glmc\":\"小班游戏课\",\"sfxzqx\":\"1\",\"kssj\":\"2026-03-01 08:00:00\",\"jssj\":\"2026-12-31 18:00:00\",\"wjid\":\"WJ1\",\"sfytx\":\"N\"},"
                + "{\"glmc\":\"直播\",\"sfxzqx\":\"0\",\"wjid\":\"WJ2\",\"sfytx\":\"Y\"}]", WjlistModel.class);
        // Built by hand instead of through show because the list must sit inside the dialog whose
        // builder the adapter receives, before the dialog is created.
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        CommonDialog.Builder builder = new CommonDialog.Builder(activity).setView(rv);
        rv.setAdapter(new WjListAdapter(rows, builder));
        builder.create().show();
        TestSupport.settle();

        View open = rv.getChildAt(0), filled = rv.getChildAt(1);
        assertEquals("小班游戏课", text(open, R.id.tv_title));
        // A row with start and end times shows only the date part of each timestamp.
        assertEquals("问卷期限：2026-03-01 至 2026-12-31", text(open, R.id.tv_time));
        // A row without times shows a no-limit text, and a filled row's button is grey #ff999999.
        assertEquals("不限制", text(filled, R.id.tv_time));
        assertEquals("已填写", text(filled, R.id.tv_qtx));
        assertEquals(Color.parseColor("#ff999999"), ((TextView) filled.findViewById(R.id.tv_qtx)).getCurrentTextColor());
        // each row, recycled for the other state, takes that state's look and click
        rows.get(0).setSfytx("Y");
        rows.get(1).setSfytx("N");
        rv.getAdapter().notifyDataSetChanged();
        TestSupport.settle();
        // After the states swap, the first row is filled and the second open; the filled row's
        // button starts nothing, while the open row starts WjInfoActivity with its wjid as the id
        // extra and dismisses the dialog.
        open = rv.getChildAt(1);
        filled = rv.getChildAt(0);
        assertEquals("去填写", text(open, R.id.tv_qtx));
        filled.findViewById(R.id.tv_qtx).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        open.findViewById(R.id.tv_qtx).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WjInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("WJ2", started.getStringExtra("id"));
        assertFalse(builder.isShowing());
    }

    @Test
    public void recycledRowsShowOnlyTheirOwnItem() {
        List<YgmModel> sections = new ArrayList<>(Arrays.asList(new YgmModel("精品录播课",
                JSON.parseArray("[{\"spid\":\"KC1\",\"spmc\":\"小班游戏课\"}]", Ygm1Model.class))));
        RecyclerView groups = show(new YgmListAdapter(sections));
        // Replacing the section with one that has no items must leave the inner list without an
        // adapter, so the rebound row stops showing the old section's courses.
        sections.set(0, new YgmModel("直播课", new ArrayList<>()));
        groups.getAdapter().notifyDataSetChanged();
        TestSupport.settle();
        assertNull(((RecyclerView) groups.getChildAt(0).findViewById(R.id.recyclerView)).getAdapter());

        List<XxTopModel> top = JSON.parseArray("[{\"flDm\":\"01\",\"mc\":\"园长讲座\",\"kssj\":\"2026-01-20 10:00\"}]", XxTopModel.class);
        RecyclerView tops = show(new XxKjTopListAdapter(top));
        // The new item has flDm 04 and no kssj; its three texts join into the task-video label and
        // name, and the dot view has no background, so nothing from the first item survives the
        // rebind.
        top.set(0, JSON.parseObject("{\"flDm\":\"04\",\"mc\":\"安全视频\"}", XxTopModel.class));
        tops.getAdapter().notifyDataSetChanged();
        TestSupport.settle();
        View row = tops.getChildAt(0);
        assertEquals("【组织任务:视频】安全视频", text(row, R.id.tv_title) + text(row, R.id.tv_title1) + text(row, R.id.tv_context));
        assertNull(row.findViewById(R.id.view_dian).getBackground());
    }

    @Test
    public void unhostedAdaptersShowTheirRows() {
        HuodongModel hd = JSON.parseObject("{\"id\":\"A1\",\"hdmc\":\"亲子运动会\",\"hdlbmc\":\"亲子\",\"hdkssj\":\"2026-05-01\",\"yyzrs\":\"36\"}", HuodongModel.class);
        // The card shows name, category, start and the booked count with its suffix; tapping it
        // opens WebViewActivity at the activity-detail page with the item's id as the query value.
        View card = show(new HomeHotAdapter(activity, Arrays.asList(hd))).getChildAt(0);
        assertEquals("亲子运动会|亲子|2026-05-01|36人已报名", text(card, R.id.tv_title) + "|" + text(card, R.id.tv_xx)
                + "|" + text(card, R.id.tv_time) + "|" + text(card, R.id.tv_yynum));
        card.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10:5500/H5/#/activity_detail?id=A1", web.getStringExtra("url"));

        XueYuanConnectModel comment = JSON.parseObject("{\"userName\":\"张老师\",\"content\":\"很实用\",\"lrsj\":\"2026-03-02\"}", XueYuanConnectModel.class);
        View row = show(new HomeKechengCommentAdapter(activity, Arrays.asList(comment))).getChildAt(0);
        // With no like count in the JSON the like text shows its fallback, and with no avatar
        // field the default round avatar is used.
        assertEquals("张老师|很实用|2026-03-02|暂无", text(row, R.id.tv_name) + "|" + text(row, R.id.tv_context)
                + "|" + text(row, R.id.tv_time) + "|" + text(row, R.id.tv_zan));
        assertEquals(R.mipmap.img_default_avatar_circle, shadowOf(((ImageView) row.findViewById(R.id.iv_avater)).getDrawable()).getCreatedFromResId());

        List<String> taps = new ArrayList<>();
        // A blank URL leaves the first image without a drawable, while the second, with a space in
        // its path, gets one; tapping that row calls the click callback exactly once.
        ImageAdapterlist images = new ImageAdapterlist(activity, Arrays.asList(" ", "http://203.0.113.10:5500/img/a 1.png"));
        images.setImageAdapterClicklist(() -> taps.add("tap"));
        RecyclerView rv = show(images);
        assertNull(((ImageView) rv.getChildAt(0).findViewById(R.id.iv_img)).getDrawable());
        assertNotNull(((ImageView) rv.getChildAt(1).findViewById(R.id.iv_img)).getDrawable());
        rv.getChildAt(1).performClick();
        assertEquals(1, taps.size());
    }
}

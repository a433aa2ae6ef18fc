/*
 * Plays a course: the chapters of the course in the extra "id" (ChapterInfoService
 * .selectChapterList), listed by KechengInfoVedioAdapter under the course's hours (the extra
 * "keshi" where given, else the server's count); a tapped chapter plays in the live SDK's player.
 */
package com.garderio.beijing.live.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.widget.DWPlayerView;
import com.garderio.beijing.R;
import com.garderio.beijing.adapter.KechengInfoVedioAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.KechengListModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeedPlayActivity extends BaseActivity {
    /**
     * Sent as courseId in the chapter request; it is an empty string when the extra is missing.
     */
    private String id;
    private String keshi;
    /**
     * getList fills this list in place, and the adapter is then told to redraw.
     */
    private List<KechengListModel> mList = new ArrayList<>();
    private KechengInfoVedioAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id", "");
        // The empty default means keshi is never null, which the isEmpty check in getList relies
        // on.
        keshi = extras.getString("keshi", "");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_speed_play);
    }

    @Override
    protected void initLogic() {
        setTitle("课程");
        // The listener captures this local player and hands it only the tapped chapter's playId;
        // position, chapterName and isTrial are not used.
        DWPlayerView player = findViewById(R.id.player);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KechengInfoVedioAdapter(this, mList);
        adapter.setClickKechengInfoVedioAdapter(new KechengInfoVedioAdapter.onClickListener() {
            @Override
            public void onClick(int position, String playId, String chapterName, boolean isTrial) {
                player.playVideo(playId);
            }
        });
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, because the success callback calls notifyDataSetChanged on the
        // adapter.
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceName", AppConfig.ChapterInfoService);
        map.put("methodName", "selectChapterList");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson", jsonObject);
        // The callback fills the list, or on failure only shows a toast and leaves the list empty.
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", map, new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                // Replaces the title set in initLogic with the chapterName from the response.
                setTitle(FastJsonUtil.getString(data, "chapterName"));
                mList.addAll(FastJsonUtil.getList(data, "rows", KechengListModel.class));
                // The hours label shows keshi when it was passed, and the response's total
                // otherwise; for example, a keshi of 12 gives a label with 12 hours whatever the
                // server counts.
                adapter.notifyDataSetChanged();
                ((TextView) findViewById(R.id.tv_ks)).setText("共" + (keshi.isEmpty() ? FastJsonUtil.getString(data, "total") : keshi) + "课时");
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * The screen takes no action on bus events.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }
}

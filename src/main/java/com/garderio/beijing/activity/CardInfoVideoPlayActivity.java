/*
 * A card course: its name, cover and chapters; a tapped chapter is marked as the selected one.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garderio.beijing.R;
import com.garderio.beijing.adapter.kczListAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.KczModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.ImageLoad.GlideUtils;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chapter list of one course. kcid, kcmc and kmtp arrive from CardInfoActivity. getZjList fills
 * the shared list, and a tap marks exactly one chapter as selected.
 */
public class CardInfoVideoPlayActivity extends BaseActivity {
    @BindView(R.id.rv_recycle)
    RecyclerView mRvRecycle;
    @BindView(R.id.iv_fm_img)
    ImageView mIvFmImg;
    @BindView(R.id.tv_kmmc)
    TextView mTvKmmc;
    @BindView(R.id.bar)
    View mBar;
    @BindView(R.id.rel_con)
    RelativeLayout rel_con;

    String kcid;
    String kcmc;
    String kmtp;
    /**
     * The adapter is built on this same list object. For that reason getZjList adds into it and
     * calls notifyDataSetChanged rather than assigning a new list.
     */
    List<KczModel> mList = new ArrayList<>();
    kczListAdapter mAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        kcid = extras.getString("kcid");
        kcmc = extras.getString("kcmc");
        kmtp = extras.getString("kmtp");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_card_info_video_play);
    }

    @Override
    protected void initLogic() {
        setTitle("课程视频");
        mTvKmmc.setText(kcmc);
        GlideUtils.loadImgYj(kmtp, mIvFmImg, 0);
        // The adapter is set up before getZjList runs, so the response always has an adapter to
        // notify.
        mAdapter = new kczListAdapter(mList);
        mRvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every item's flag is rewritten, and only the tapped one is
                // true. For example, tapping position 2 of 4 gives false, false, true, false.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(i == position);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        getZjList();
    }

    private void getZjList() {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("kcid", kcid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.jxjy.JxjyXxjd");
        params.put("methodName", "getKcZjList");
        params.put("requestJson", requestJson.toString());
        // The "rows" key means the listener receives the rows part of the response. That is why it
        // is parsed directly as a list.
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                List<KczModel> list = FastJsonUtil.getList(result, KczModel.class);
                // A null parse leaves the list unchanged. Otherwise the chapters are appended and
                // the whole list is redrawn.
                if (list != null) {
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}

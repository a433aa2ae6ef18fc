/*
 * A study card's detail: picture, name, certificate item and progress, with three tabs: the
 * introduction (a web view), the card's courses (each opens its chapters) and the certificate.
 */
package com.garderio.beijing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garderio.beijing.R;
import com.garderio.beijing.adapter.kcListAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.CardModel;
import com.garderio.beijing.entity.KcModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.ImageLoad.GlideUtils;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one study card. The card id from the extras drives a single getKmInfo request. Its
 * result fills the header, the introduction web view, the progress bar, the certificate panel and
 * the course list.
 */
public class CardInfoActivity extends BaseActivity {
    @BindView(R.id.iv_fm_img)
    ImageView mIvFmImg;
    @BindView(R.id.tv_kmmc)
    TextView mTvKmmc;
    @BindView(R.id.tv_zsxm)
    TextView mTvZsxm;
    @BindView(R.id.tv_name)
    RelativeLayout mTvName;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.tv_kmjs)
    TextView mTvKmjs;
    @BindView(R.id.tv_jd)
    TextView mTvJd;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.tv_yz_btn)
    TextView tv_yz_btn;
    @BindView(R.id.ll_xxjd)
    LinearLayout ll_xxjd;
    @BindView(R.id.view1)
    View v1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.view2)
    View v2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_qwtk)
    TextView tv_qwtk;
    @BindView(R.id.view3)
    View v3;
    @BindView(R.id.tv_zb)
    LinearLayout mTvZb;
    @BindView(R.id.wv_jj)
    WebView mWvJj;
    @BindView(R.id.rl_ml)
    RelativeLayout mRlMl;
    @BindView(R.id.ll_jianjie)
    RelativeLayout ll_jianjie;
    @BindView(R.id.rv_mulu)
    RecyclerView rv_mulu;
    @BindView(R.id.rv_mulu1)
    RecyclerView rv_mulu1;
    @BindView(R.id.ll_no_zhengshu)
    RelativeLayout ll_no_zhengshu;
    @BindView(R.id.ll_no_zhengshu_yyz)
    RelativeLayout ll_no_zhengshu_yyz;
    @BindView(R.id.rl_zscz)
    RelativeLayout rl_zscz;
    @BindView(R.id.rl_zs)
    RelativeLayout rl_zs;
    @BindView(R.id.iv_zs)
    ImageView iv_zs;
    @BindView(R.id.tv_zs_bc)
    TextView tv_zs_bc;
    @BindView(R.id.ll_no_ml)
    LinearLayout ll_no_ml;
    @BindView(R.id.rl_ts)
    RelativeLayout rl_ts;

    /**
     * Card id from the "kmid" extra. It is the only key put into requestJson by getKmInfo. If the
     * extra is missing, it stays null, and org.json's put with a null value leaves the key out of
     * the request.
     */
    String kmid;

    @Override
    protected void getBundleExtras(Bundle extras) {
        kmid = extras.getString("kmid");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_card_info);
    }

    @Override
    protected void initLogic() {
        setTitle("学习卡详情");
        // Each listener gets its own final copy of i, because an anonymous class can only capture
        // effectively final locals and i keeps changing in the loop.
        final TextView[] tabs = {mTv1, mTv2, mTv3};
        for (int i = 0; i < tabs.length; i++) {
            final int type = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initTab(type);
                }
            });
        }
        // Shows the introduction tab before any data arrives, so the course and certificate parts
        // start hidden.
        initTab(0);
        getKmInfo();
    }

    /**
     * Shows the part of the chosen tab (0 introduction, 1 courses, 2 certificate) and marks it.
     */
    private void initTab(int type) {
        // These three arrays are matched by index: entry i of each is the label, the underline and
        // the content part of the same tab. They must stay in the same order.
        TextView[] tabs = {mTv1, mTv2, mTv3};
        View[] lines = {v1, v2, v3};
        View[] parts = {ll_jianjie, mRlMl, mTvZb};
        for (int i = 0; i < tabs.length; i++) {
            // The selected label turns dark (#333333) and the others grey (#999999).
            tabs[i].setTextColor(Color.parseColor(i == type ? "#333333" : "#999999"));
            lines[i].setVisibility(i == type ? View.VISIBLE : View.GONE);
            // Only the part whose index equals type is shown. A type outside 0 to 2, such as 3,
            // would hide all three parts.
            parts[i].setVisibility(i == type ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the standard envelope (serviceName, methodName and requestJson) and posts it to the
     * mobile servlet. Here requestJson is sent as a string. RegisterActivity.post passes the
     * JSONObject itself.
     */
    private void getKmInfo() {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("kmid", kmid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.jxjy.JxjyXxjd");
        params.put("methodName", "getKmInfo");
        params.put("requestJson", requestJson.toString());
        // This overload takes no result key. The same result string is parsed both as a CardModel
        // and for its "kcList" field.
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                CardModel info = FastJsonUtil.getObject(result, CardModel.class);
                // If the result does not parse, the screen stays as initLogic left it:
                // introduction tab shown, nothing filled in.
                if (info == null) {
                    return;
                }
                GlideUtils.loadImgYj(info.getKmtp(), mIvFmImg, 5);
                mTvKmmc.setText(info.getKmmc());
                mTvZsxm.setText("证书项目：" + info.getZsxm());
                mWvJj.loadDataWithBaseURL(null, info.getKmjs(), "text/html", "utf-8", null);
                // xxjd is read as a fraction and truncated to a whole percent. For example,
                // "0.456" gives 45.6, which becomes 45, so the screen shows "已学习45%" and the
                // progress is set to 45. It must be a numeric string, since parseDouble throws
                // otherwise.
                int jd = (int) (Double.parseDouble(info.getXxjd()) * 100);
                mTvJd.setText("已学习" + jd + "%");
                mProgress.setProgress(jd);
                // An empty certificate picture hides rl_zs and shows the ll_no_zhengshu
                // placeholder instead. In that case no image load is started.
                boolean noZs = StringUtil.isEmpty(info.getZstp());
                rl_zs.setVisibility(noZs ? View.GONE : View.VISIBLE);
                ll_no_zhengshu.setVisibility(noZs ? View.VISIBLE : View.GONE);
                if (!noZs) {
                    GlideUtils.loadImageViewLoding(info.getZstp(), iv_zs);
                }
                // Courses come from the "kcList" field of the same response. The card picture is
                // passed along so the chapter screen can use it as its cover.
                initMulu(FastJsonUtil.getList(result, "kcList", KcModel.class), info.getKmtp());
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * The card's courses; a tapped course opens its chapters.
     */
    private void initMulu(final List<KcModel> list, final String kmtp) {
        // A null or empty list shows the ll_no_ml placeholder and returns before any adapter is
        // built.
        boolean empty = list == null || list.isEmpty();
        ll_no_ml.setVisibility(empty ? View.VISIBLE : View.GONE);
        rv_mulu.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        kcListAdapter adapter = new kcListAdapter(list);
        rv_mulu.setLayoutManager(new LinearLayoutManager(mContext));
        rv_mulu.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These three extras are read under the same keys by
                // CardInfoVideoPlayActivity.getBundleExtras.
                Intent intent = new Intent(mContext, CardInfoVideoPlayActivity.class);
                // position indexes into the same list the adapter was built from, so the tapped
                // row and its course always match.
                intent.putExtra("kcid", list.get(position).getId());
                intent.putExtra("kcmc", list.get(position).getKcmc());
                intent.putExtra("kmtp", kmtp);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}

/*
 * Shows a list of schedule items for a seven-day span fetched from the server. initLogic fills the
 * two time labels from StringUtil.getData(7). It then posts getXxkjJqrc on TaskService with an
 * empty request object. A non-empty "rows" list from the reply is bound to the RecyclerView
 * through XxKjTopListAdapter. No events or launch extras are used.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garderio.beijing.R;
import com.garderio.beijing.adapter.XxKjTopListAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.XxTopModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class XuexiKongjianGdActivity extends BaseActivity {
    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.rv_jqtrc)
    RecyclerView rvJqtrc;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xuexi_kongjian_gd);
    }

    @Override
    protected void initLogic() {
        setTitle("近七天日程");

        // The value holds two parts joined by "##", e.g. "A##B" puts A in tvTime and B in tvTime1.
        // A null result leaves both labels as laid out. The text must contain "##" for index 1 to
        // exist.
        String data = StringUtil.getData(7);
        if (data != null) {
            tvTime.setText(data.split("##")[0]);
            tvTime1.setText(data.split("##")[1]);
        }

        //获取近七日日程
        initZjqtList();
    }


    /**
     * 获取近七日日程
     */
    private void initZjqtList() {
        Map<String, Object> paramMap = new HashMap<>();
        // The request carries an empty JSON object, so no parameters are sent.
        JSONObject jsonObject = new JSONObject();
        paramMap.put("serviceName", "mgr.service.rw.TaskService");//service
        paramMap.put("methodName", "getXxkjJqrc");//method
        paramMap.put("requestJson", jsonObject);
        ApiClient.requestNetPost(XuexiKongjianGdActivity.this, AppConfig.mobileServlet, paramMap, new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                List<XxTopModel> data = FastJsonUtil.getList(result, "rows", XxTopModel.class);
                // A missing or empty "rows" list leaves the RecyclerView without an adapter, and
                // no empty-state view is shown.
                if (data != null && data.size() != 0) {//有数据
                    // The rows are copied into a new list. The layout manager and adapter are set
                    // only inside this success branch.
                    List<XxTopModel> topList = new ArrayList<>();
                    topList.addAll(data);
                    XxKjTopListAdapter xxKjTopListAdapter = new XxKjTopListAdapter(topList);
                    rvJqtrc.setLayoutManager(new LinearLayoutManager(mContext));
                    rvJqtrc.setAdapter(xxKjTopListAdapter);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure only shows the message; the screen stays open with no list.
                toast(msg);
            }
        });
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}

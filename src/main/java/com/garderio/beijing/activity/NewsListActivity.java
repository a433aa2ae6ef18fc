/*
 * The news list: pages of NewsModel rows (the organisation filter as on the home screen) through
 * HomeStudyAdapter; pull-down reloads page 1, load-more appends the next page.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.adapter.HomeStudyAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.JiGouModel;
import com.garderio.beijing.entity.NewsModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged news list. page, list and the refresh layout are shared by the refresh, load-more and
 * response handlers: a page-1 response replaces the list and later pages append to it.
 */
public class NewsListActivity extends BaseActivity {
    /**
     * Used both as the requested page size and as the full-page test that decides whether
     * load-more stays enabled.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The adapter's backing list. It is cleared and appended in place so the adapter keeps showing
     * it.
     */
    private final List<NewsModel> list = new ArrayList<>();
    private HomeStudyAdapter adapter;
    private SmartRefreshLayout smart;
    /**
     * 1-based page number of the request in flight or last loaded.
     */
    private int page = 1;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_list);
    }

    @Override
    protected void initLogic() {
        setTitle("新闻资讯");
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeStudyAdapter(this, list);
        recycle.setAdapter(adapter);
        smart = findViewById(R.id.smart);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down resets to page 1, and onSuccess then clears the list before adding
                // the new rows.
                page = 1;
                getData();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onFailure lowers it again so the same
                // page is retried next time.
                page++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber", page);
            object.put("pageSize", PAGE_SIZE);
            JiGouModel gouModel = MyApplication.getInstance().getGouModel();
            // Filters by organisation only when one is chosen and has a non-empty id. In that case
            // type "2" and bmid are added; otherwise all news is asked for.
            if (gouModel != null && !gouModel.getId().equals("")) {
                object.put("type", "2");
                object.put("bmid", gouModel.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", AppConfig.NewsService);
        params.put("methodName", "selectAllNewsByPage");
        // requestJson is passed here as a JSONObject, not as a string.
        params.put("requestJson", object);
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                List<NewsModel> models = FastJsonUtil.getList(json, NewsModel.class);
                // Only a page-1 response clears the list, so a refresh replaces the rows and
                // load-more appends them.
                if (page == 1) {
                    list.clear();
                }
                if (models != null) {
                    list.addAll(models);
                }
                adapter.notifyDataSetChanged();
                // Load-more stays on only after a full page. For example, 10 rows keep it enabled,
                // while 7 rows or no parsed list turn it off.
                smart.setEnableLoadmore(models != null && models.size() == PAGE_SIZE);
                // Both indicators are finished, because either a refresh or a load-more may have
                // started this request.
                smart.finishRefresh();
                smart.finishLoadmore();
            }

            @Override
            public void onFailure(String errorMsg) {
                // Undoes the increment from onLoadmore. For example, a failed request for page 3
                // sets page back to 2, so the next load-more asks for page 3 again. Page 1 stays
                // at 1.
                if (page > 1) {
                    page--;
                }
                smart.finishRefresh();
                smart.finishLoadmore();
                toast(errorMsg);
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }
}

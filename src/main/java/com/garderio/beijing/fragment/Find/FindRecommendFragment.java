/*
 * Shows a paged, pull-to-refresh list of FabuModel items fetched from the app's mobile servlet.
 * initLogic connects the adapter to mList and starts the first fetch. Refresh, load-more and event
 * code 25 all go through initData, which builds the request, moves the page counter and either
 * replaces or appends the results. The page counter, mList and the load-more switch on smart are
 * shared between those callers and the response callback, and every outcome ends by stopping both
 * refresh indicators.
 */
package com.garderio.beijing.fragment.Find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garderio.beijing.R;
import com.garderio.beijing.adapter.AdapterFindRecommend;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.FabuModel;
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

public class FindRecommendFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Backing list handed to the adapter. Responses clear or append to it in place and then notify
     * the adapter, so the field must keep pointing at this same list object.
     */
    private List<FabuModel> mList = new ArrayList<>();
    AdapterFindRecommend adapterFindRecommend;
    /**
     * One-based page number sent as pageNumber. It is reset to 1 for a fresh load and raised by
     * one before each load-more request.
     */
    int page = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initLogic() {

        // The adapter is built before the first fetch, so the response callback always finds it
        // when it calls notifyDataSetChanged.
        adapterFindRecommend = new AdapterFindRecommend(mList, false,true,mContext,1);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapterFindRecommend);
        initData(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                initData(false);
            }
        });
        // Load-more passes true, so initData asks for the next page and keeps the rows already
        // shown.
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                initData(true);
            }
        });
    }
    /**
     * isLoadMore true means append the next page. False means start again from page 1 and turn
     * load-more back on, since an earlier empty page may have switched it off.
     */
    private void initData(final boolean isLoadMore) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName","mgr.service.forum.TzxxService");
        map.put("methodName","selectHotTzxx");
        if (!isLoadMore){
            page = 1;
            smart.setEnableLoadmore(true);
        }else {
            // Example: after page 1 is shown, the first load-more asks for page 2 with pageSize
            // 10, and the next asks for page 3.
            page ++;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber",""+page);
            // The bmmc field is added only when a GouModel exists and its getMc value is
            // non-empty; otherwise the request carries no bmmc.
            if (MyApplication.getInstance().getGouModel() != null && !MyApplication.getInstance().getGouModel().getMc().equals("")) {
                object.put("bmmc", ""+MyApplication.getInstance().getGouModel().getMc());
            }
            object.put("pageSize","10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson",object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", map, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                // A null parse result stops the indicators, returns early and leaves mList unchanged.
                List<FabuModel> list = FastJsonUtil.getList(data, FabuModel.class);
                if (list == null) {
                    dismisRefert();
                    return;
                }
                // A fresh load replaces the list and an append keeps earlier pages. An empty
                // appended page is treated as the end, so load-more is switched off until the next
                // fresh load turns it back on.
                if (!isLoadMore)mList.clear();
                if (isLoadMore){
                    if (list.size() !=0 ){
                        if (!isLoadMore){
                            page = 1;
                        }
                    }else {
                        smart.setEnableLoadmore(false);
                    }
                }
                mList.addAll(list);
                adapterFindRecommend.notifyDataSetChanged();
                dismisRefert();
            }

            @Override
            public void onFailure(String errmessage) {
                toast(errmessage);
                // A failed load-more asks for the same page next time.
                if (isLoadMore) {
                    page--;
                }
                dismisRefert();
            }
        });
    }
    /**
     * Stops both indicators whichever gesture started the request, so one method serves refresh
     * and load-more alike.
     */
    public void  dismisRefert(){
        smart.finishRefresh();
        smart.finishLoadmore();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // Event code 25 reloads from page 1; all other events are ignored.
        if (eventCenter.getEventCode() == 25){
            initData(false);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}

/*
 * Screen with a paged, pull-to-refresh list of JingPinKeModel items, an ad grid and a two-level
 * tag filter, all loaded from the mobile servlet. initLogic starts the item list, the ads and the
 * top-level tag categories. Picking a category opens the rl_type panel and loads that category's
 * tags. Picking a tag closes the panel, records bmmc and bqlbid, and reloads the list from page 1.
 * The fields bmmc, bqlbid, page, mList and list are shared by these callbacks, so a selection
 * takes effect only through the next initData request.
 */
package com.garderio.beijing.fragment.kecheng;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garderio.beijing.R;
import com.garderio.beijing.activity.CardActivity;
import com.garderio.beijing.adapter.AdapterCurriculumList;
import com.garderio.beijing.adapter.BqSelectAdapter;
import com.garderio.beijing.adapter.BqlbAdapter;
import com.garderio.beijing.adapter.JpkAdAdapter;
import com.garderio.beijing.adapter.KechengAdModel;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.JingPinKeModel;
import com.garderio.beijing.entity.KcBqlbModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KechengFragment1 extends BaseFragment {
    Unbinder unbinder;
    /**
     * Rows shown by the AdapterCurriculumList. initData clears or appends to this list in place
     * and never replaces the object.
     */
    List<JingPinKeModel> mList = new ArrayList<>();
    /**
     * Second-level tags of the current category, shared by getrightBq and its click handler. It is
     * rebuilt on every category pick, with a synthetic first entry.
     */
    List<KcBqlbModel> list = new ArrayList<>();
    /**
     * Name of the last picked tag. It is used only to mark which tag in a newly fetched tag list
     * is selected; empty means the synthetic first entry is selected.
     */
    String bmmc = "";
    /**
     * Sent as bqzdid by initData: the bqlbid of the last picked tag.
     */
    String bqlbid = "";
    /**
     * Sent as bqlbid by getrightBq: the id of the last clicked category.
     */
    String lbid = "";
    @BindView(R.id.kecheng_list_recycle)
    RecyclerView mKechengListRecycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tv_kecheng)
    TextView tvkecheng;
    @BindView(R.id.rv_jjjy)
    ImageView rv_jjjy;

    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.rv_lable)
    RecyclerView rv_lable;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_type_recycle)
    RecyclerView mTvTypeRecycle;

    AdapterCurriculumList adapter;
    int page = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huodong, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initLogic() {

        initBar();
        // The adapter exists before initData runs, so the response callback never finds it null.
        adapter = new AdapterCurriculumList(getActivity(), mList);
        mKechengListRecycle.setAdapter(adapter);
        mKechengListRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initData(false) sets page to 1 synchronously before initAd reads page for its own
        // request.
        initData(false);
        initAd();
        getleftBq();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 and also refetches the categories; ads are not reloaded.
                page = 1;
                initData(false);
                getleftBq();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                initData(true);
            }
        });
        tvkecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startWebView("http://203.0.113.10:5500/H5/#/My_curriculum");
            }
        });
        rv_jjjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go(CardActivity.class);
            }
        });
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping rl_type hides the panel without changing bmmc or bqlbid and without
                // reloading.
                rl_type.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Loads the top-level tag categories into a single-row horizontal list. type 2 and bmid are
     * sent only when a GouModel with a non-empty id exists. Each success installs a new adapter,
     * so a refresh replaces the row instead of adding to it.
     */
    public void getleftBq() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName","mgr.service.jxjy.JtKcTagMaintainService");
        map.put("methodName","selectAllJtKcTagLbZdNoPage");
        JSONObject object = new JSONObject();
        try {
            if (MyApplication.getInstance().getGouModel() != null && !MyApplication.getInstance().getGouModel().getId().equals("")) {
                object.put("type", "2");
                object.put("bmid", MyApplication.getInstance().getGouModel().getId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson",object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", map, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                final List<KcBqlbModel> categories = FastJsonUtil.getList(data, KcBqlbModel.class);
                if (categories != null && getView() != null) {
                    BqSelectAdapter adapter = new BqSelectAdapter(categories);
                    GridLayoutManager manager = new GridLayoutManager(mContext, 1,GridLayoutManager.HORIZONTAL,false);
                    rv_lable.setAdapter(adapter);
                    rv_lable.setLayoutManager(manager);
                    // The handler captures this response's list, so position indexes the
                    // categories that were displayed with it.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            rl_type.setVisibility(View.VISIBLE);
                            // The category id goes into lbid before getrightBq runs, because
                            // getrightBq reads that field for its request.
                            lbid = categories.get(position).getBqlbid();
                            getrightBq();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errmessage) {
                toast(errmessage);
                dismisRefert();
            }
        });
    }
    /**
     * Loads the tags of the category held in lbid into the three-column grid inside rl_type. The
     * shared list is rebuilt in place, each tag is flagged by comparing its name with bmmc, and a
     * synthetic first entry with an empty bqlbid is put at index 0.
     */
    public void getrightBq() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName","mgr.service.jxjy.JtKcTagMaintainService");
        map.put("methodName","selectAllJtKcTagZd");
        JSONObject object = new JSONObject();
        try {
            object.put("bqlbid", lbid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson",object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", map, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                if (getView() == null) {
                    return;
                }
                List<KcBqlbModel> tags = FastJsonUtil.getList(data, KcBqlbModel.class);
                KechengFragment1.this.list.clear();
                if (tags != null) {
                    KechengFragment1.this.list.addAll(tags);
                }
                // Example: if bmmc equals the second fetched tag's name, only that tag is flagged.
                // If bmmc is empty, none are flagged here and the first entry added below is
                // flagged instead.
                for (int i = 0; i < KechengFragment1.this.list.size(); i++){
                    if (KechengFragment1.this.list.get(i).getBqmc().equals(bmmc)){
                        KechengFragment1.this.list.get(i).setSelect(true);
                    }else {
                        KechengFragment1.this.list.get(i).setSelect(false);
                    }
                }
                KcBqlbModel model = new KcBqlbModel();
                model.setBqmc("全部");
                model.setBqlbid("");
                if (StringUtil.isEmpty(bmmc)){
                    model.setSelect(true);
                }
                // The entry is inserted after the loop, so every fetched tag moves down one place;
                // click positions count it as 0.
                KechengFragment1.this.list.add(0,model);
                final BqlbAdapter adapter = new BqlbAdapter(KechengFragment1.this.list);
                GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL,false);
                mTvTypeRecycle.setAdapter(adapter);
                mTvTypeRecycle.setLayoutManager(manager);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        rl_type.setVisibility(View.GONE);
                        // Single selection: every flag is cleared and then the clicked one is set,
                        // so exactly one entry is marked.
                        for (int i = 0; i < KechengFragment1.this.list.size(); i++){
                            KechengFragment1.this.list.get(i).setSelect(false);
                        }
                        KechengFragment1.this.list.get(position).setSelect(true);
                        adapter.notifyDataSetChanged();
                        // Example: clicking position 0 stores an empty bqlbid, so the reload of
                        // page 1 sends an empty bqzdid.
                        bmmc = KechengFragment1.this.list.get(position).getBqmc();
                        bqlbid = KechengFragment1.this.list.get(position).getBqlbid();
                        initData(false);
                    }
                });
            }

            @Override
            public void onFailure(String errmessage) {
                toast(errmessage);
                dismisRefert();
            }
        });
    }
    /**
     * Same paging scheme as the list refresh: false restarts at page 1 and turns load-more back
     * on, while true asks for page plus one.
     */
    private void initData(final boolean isLoadMore) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName","mgr.service.management.CourseMaintenanceService");
        map.put("methodName","selectCourInfo");
        if (!isLoadMore){
            page = 1;
            smart.setEnableLoadmore(true);
        }else {
            page ++;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber",""+page);
            object.put("pageSize","10");
            // bqzdid always takes the current bqlbid, whichever click set it last.
            object.put("bqzdid",bqlbid);
            if (MyApplication.getInstance().getGouModel() != null && !MyApplication.getInstance().getGouModel().getId().equals("")) {
                object.put("type", "2");
                object.put("bmid", MyApplication.getInstance().getGouModel().getId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson",object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", map, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                if (getView() == null) {
                    return;
                }
                List<JingPinKeModel> list = FastJsonUtil.getList(data, JingPinKeModel.class);
                if (list == null) {
                    dismisRefert();
                    return;
                }
                // A fresh load replaces the rows. An empty appended page switches load-more off
                // until the next fresh load.
                if (!isLoadMore)mList.clear();
                if (isLoadMore){
                    if (list.size() == 0){
                        smart.setEnableLoadmore(false);
                    }
                }
                mList.addAll(list);
                adapter.notifyDataSetChanged();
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
     * Loads the entries sent with sfqy 1 into a four-column grid. It is called once from initLogic
     * and is not repeated on refresh.
     */
    private void initAd() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName","mgr.service.jxjy.KcAdvertisementService");
        map.put("methodName","selectAllKcAdvert");
        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber",""+page);
            object.put("pageSize","10");
            object.put("sfqy","1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson",object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", map, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                List<KechengAdModel> list = FastJsonUtil.getList(data, KechengAdModel.class);
                if (list != null && getView() != null){
                    JpkAdAdapter adapter = new JpkAdAdapter(list);
                    mRecycle.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL,false));
                    mRecycle.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(String errmessage) {
                toast(errmessage);
                dismisRefert();
            }
        });
    }

    /**
     * Stops both refresh and load-more indicators; the network failure handlers call it too. It
     * does nothing once the views have been unbound.
     */
    public void  dismisRefert(){
        if (smart == null) {
            return;
        }
        smart.finishRefresh();
        smart.finishLoadmore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView, so each bind is matched by one unbind.
        unbinder.unbind();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}

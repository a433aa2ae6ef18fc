/*
 * Builds the home screen. On first display and on every pull-to-refresh it sends a batch of
 * independent POST requests to one mobile servlet, each naming a service, a method and a JSON
 * body, and each success callback fills one RecyclerView, the banner or the study-task card.
 * Several requests read the organisation stored in the application singleton and add it as a
 * filter, and the organisation picker in the click handler is what changes that stored choice. The
 * unread-message tag is refreshed on every resume rather than with the batch, and some EventBus
 * codes redraw only the study card. Views are bound in onCreateView and released in onDestroyView,
 * so callbacks reach live views only between those two calls; a reply after that changes nothing.
 */
package com.garderio.beijing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garderio.beijing.BumenData;
import com.garderio.beijing.R;
import com.garderio.beijing.activity.LearningSpaceActivity;
import com.garderio.beijing.activity.NewsListActivity;
import com.garderio.beijing.adapter.HomeBtnYjListAdapter;
import com.garderio.beijing.adapter.HomeHdHotAdapter;
import com.garderio.beijing.adapter.HomeKechengAdapter;
import com.garderio.beijing.adapter.HomeLiveAdapter;
import com.garderio.beijing.adapter.HomeStudyAdapter;
import com.garderio.beijing.adapter.HomeZhuangAdapter;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.BannerModel;
import com.garderio.beijing.entity.HomeBtnModel;
import com.garderio.beijing.entity.HomeZtModel;
import com.garderio.beijing.entity.HotKechengModel;
import com.garderio.beijing.entity.HuodongModel;
import com.garderio.beijing.entity.JiGouModel;
import com.garderio.beijing.entity.KechengLiveListModel;
import com.garderio.beijing.entity.LearingInfo;
import com.garderio.beijing.entity.MessAgeModel;
import com.garderio.beijing.entity.NewsModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.util.MyLoader;
import com.garderio.beijing.view.ShadowLinearLayout;
import com.garderio.beijing.view.SingleOptionsPicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.log.XLog;
import com.zds.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.bar)
    View mBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_kecheng_reycle)
    RecyclerView home_kecheng_reycle;
    @BindView(R.id.home_huodong_recycle)
    RecyclerView mHomeHuodongRecycle;
    @BindView(R.id.home_new_recycle)
    RecyclerView home_new_recycle;
    @BindView(R.id.tv_33)
    TextView mTv33;
    @BindView(R.id.serch)
    ImageView mSerch;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, after
     * which the bound view fields no longer refer to the old layout.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_banji)
    TextView mTvBanji;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.tv_xxkj)
    LinearLayout mTvXxkj;
    @BindView(R.id.home_hot_recycle)
    RecyclerView home_hot_recycle;
    @BindView(R.id.llno_data)
    LinearLayout mLlnoData;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_bfb)
    TextView mTvBfb;
    @BindView(R.id.ll_gdzx)
    LinearLayout llGdzx;
    @BindView(R.id.tv_hdbm)
    LinearLayout mTvHdbm;
    @BindView(R.id.shitibiji)
    ShadowLinearLayout mShitibiji;
    @BindView(R.id.wodecuoti)
    ShadowLinearLayout mWodecuoti;
    @BindView(R.id.shoucangshiti)
    ShadowLinearLayout mShoucangshiti;
    @BindView(R.id.lianxijilu)
    ShadowLinearLayout mLianxijilu;
    @BindView(R.id.ld)
    ImageView mLd;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.rv_zt_recycle)
    RecyclerView rv_zt_recycle;
    @BindView(R.id.tv_jqzb)
    LinearLayout tv_jqzb;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.ll_no_pxzs)
    LinearLayout ll_no_pxzs;
    @BindView(R.id.rv_hezuo)
    RecyclerView mRvHezuo;
    @BindView(R.id.tv_banji_gengdui)
    TextView mTvBanjiGengdui;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tiku)
    TextView tiku;
    @BindView(R.id.lllx)
    LinearLayout lllx;
    /**
     * Organisations offered by the picker, rebuilt on every tap of the select icon; its order must
     * match the name list given to the picker, because the chosen position indexes straight into
     * this list.
     */
    List<JiGouModel> jigouList = new ArrayList<>();
    /**
     * Backing list for the live adapter; it is cleared and refilled in each live response instead
     * of being replaced, so the field and the adapter built in that callback share one list.
     */
    List<KechengLiveListModel> livelist=new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before any init method touches a field, and the returned handle is
        // kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initLogic() {
        initBar(R.color.bg_color1);
        // Only pull-down refresh is used; every request asks for page 1 with a fixed size, so
        // there is nothing to load on scrolling.
        smart.setEnableLoadmore(false);
        // A pull reruns the whole batch; the spinner is closed only from the two activity
        // callbacks further down.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Initial load uses the same batch as a refresh, so the two paths cannot drift apart.
        initData();
    }

    /**
     * Each call sends its own request and returns at once, so sections fill in whatever order
     * responses arrive; the only dependency is inside initHDHot, which chains into initHot.
     */
    private void initData() {

        initBanner();//banner
        getXXKJ();//获取班级信息
        initHDHot();//活动列表
        initTsKecheng();//课程
        initZhuanti();//专题
        initLive();//直播
        initKecheng();//推荐课程
        initNew();//新闻
        checkNewVersion(0);//检查版本升级
    }

    private void initZhuanti() {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject object = new JSONObject();
        try {
            // The organisation filter is added only when a model is stored and its id is not
            // empty; the picker's leading entry has an empty id, so choosing it sends neither type
            // nor bmid and the query is unfiltered.
            if(MyApplication.getInstance().getGouModel()!=null&&!MyApplication.getInstance().getGouModel().getId().equals("")){
                object.put("type", "2");
                object.put("bmid",MyApplication.getInstance().getGouModel().getId());
            }
            // A page size of 99 brings the whole list in one response, since this screen never
            // asks for page 2.
            object.put("pageNumber", 1);
            object.put("pageSize", 99);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.special.Syzt");//serviceName
        params.put("methodName", "selectSyztList");//methodName
        params.put("requestJson", object);//requestJson
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        if (getView() == null) {
                            return;
                        }
                        XLog.json(json);
                        List<HomeZtModel> list = FastJsonUtil.getList(json, HomeZtModel.class);
                        // A null parse result leaves whatever adapter the view already had, so an
                        // unreadable response keeps the old rows on screen.
                        if (list != null) {
                            HomeZhuangAdapter adapter = new HomeZhuangAdapter(list);
                            rv_zt_recycle.setLayoutManager(new LinearLayoutManager(mContext));
                            rv_zt_recycle.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * Sends an empty JSON body, so unlike most sections this list is never filtered by
     * organisation.
     */
    private void initTsKecheng() {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject object = new JSONObject();
        params.put("serviceName", "mgr.service.special.Sykj");//serviceName
        params.put("methodName", "selectsykjList");//methodName
        params.put("requestJson", object);//requestJson
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        if (getView() == null) {
                            return;
                        }
                        XLog.json(json);
                        List<HomeBtnModel> list = FastJsonUtil.getList(json, HomeBtnModel.class);
                        // Both the layout manager and a new adapter are set on each success, so a
                        // refresh replaces the rows instead of appending to them.
                        if (list != null) {
                            mRvHezuo.setLayoutManager(new LinearLayoutManager(mContext));
                            mRvHezuo.setAdapter(new HomeBtnYjListAdapter(list));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * 获取学习空间相关信息
     */
    public void getXXKJ() {
        // Re-reads the singleton on every call, which happens at start, on refresh and from
        // onEventComing. An empty name hides the whole study card and skips the task request;
        // otherwise the card shows the name and the first task is fetched.
        if (MyApplication.getInstance().getBmMc().equals("")) {
            mTvXxkj.setVisibility(View.GONE);
        } else {
            mTvXxkj.setVisibility(View.VISIBLE);
            mTvBanji.setText(MyApplication.getInstance().getBmMc());
            getDataList();
        }
    }

    /**
     * 获取学习任务相关数据
     */
    private void getDataList() {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber", "1");
            object.put("pageSize", "20");
            // Up to 20 tasks are requested with rwwczt sent as 0, but only the first returned row
            // is displayed.
            object.put("rwwczt", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.rw.TaskService");//serviceName
        params.put("methodName", "getUserRwList");//methodName
        params.put("requestJson", object);//requestJson
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        if (getView() == null) {
                            return;
                        }
                        XLog.json(json);
                        List<LearingInfo> list = FastJsonUtil.getList(json, LearingInfo.class);
                        // Null or empty results show the no-data placeholder and leave the name,
                        // text and progress bar as they were.
                        if (list == null || list.size() == 0) {
                            mLlnoData.setVisibility(View.VISIBLE);
                        } else {
                            mLlnoData.setVisibility(View.GONE);
                            // When sfcs is exactly "1" the completion text gets a timed-out
                            // suffix; a null or empty sfcs shows the plain value.
                            if (StringUtil.isEmpty(list.get(0).getSfcs()) == false && list.get(0).getSfcs().equals("1")) {
                                mTvBfb.setText(list.get(0).getRwwcd() + " (已超时)");
                            } else {
                                mTvBfb.setText(list.get(0).getRwwcd() + "");
                            }
                            // A null task name is shown as an empty string instead of the text
                            // "null".
                            mTvName.setText(list.get(0).getRwmc() == null ? "" : list.get(0).getRwmc() + "");
                            if (list.get(0).getRwwcd() != null && !list.get(0).getRwwcd().equals("")) {
                                try {
                                    // The completion value arrives as text such as "45.5%": the
                                    // percent sign is stripped, 45.5 is parsed, and the cast
                                    // truncates it to 45 for the progress bar.
                                    double score = Double.parseDouble(list.get(0).getRwwcd().replace("%", ""));
                                    mProgress.setProgress((int) score);
                                } catch (Exception e) {
                                    mProgress.setProgress(0);
                                    toast("进度类型转换失败");
                                }
                            } else {
                                // A null or empty completion value resets the bar to 0 so it does
                                // not keep a previous task's progress.
                                mProgress.setProgress(0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only with the batch, so the unread tag is rechecked each time
        // the fragment comes back into view.
        getMessAgeList();
    }

    private void getMessAgeList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "mgr.service.forum.XxtsService");//serviceName
        params.put("methodName", "selectXxtsList");//methodName
        params.put("requestJson", "{\"pageSize\":99,\"pageNumber\":1}");
        // Uses requestNetPost1 with a literal JSON string body, and the empty onFailure means a
        // failed check shows nothing and keeps the tag as it was.
        ApiClient.requestNetPost1(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String rows, String type) {
                        List<MessAgeModel> list = FastJsonUtil.getList(rows, MessAgeModel.class);
                        if (list != null) {
                            settingYD(list);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }

    /**
     * Shows tv_tag when at least one message has sfyd equal to "N"; an empty list counts as all
     * read and hides it. For flags Y, N, Y the loop sets isALLYD to false and the tag becomes
     * visible.
     */
    public void settingYD(List<MessAgeModel> list) {
        boolean isALLYD = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSfyd().equals("N")) {
                isALLYD = false;
            }
        }
        if (isALLYD) {
            // The null checks matter because this runs from a network callback that can arrive
            // after onDestroyView has unbound the views.
            if (tv_tag != null) {
                tv_tag.setVisibility(View.GONE);
            }
        } else {
            if (tv_tag != null) {
                tv_tag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * banner
     */
    private void initBanner() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "mgr.service.management.SlideShowService");//serviceName
        params.put("methodName", "selectSlideShow");//methodName
        // A page size of 999 loads every slide in one request, with type sent as 2.
        params.put("requestJson", "{\"pageSize\":999,\"pageNumber\":1,\"type\":2}");
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        if (getView() == null) {
                            return;
                        }
                        List<BannerModel> items = FastJsonUtil.getList(json, BannerModel.class);
                        if (items != null) {
                            items.clear();
                            items.addAll(FastJsonUtil.getList(json, BannerModel.class));// 反射获取model对象
                        }
                        initBanner(items);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    private void initBanner(final List<BannerModel> bannerList) {
        // A null list returns before touching the banner, so it keeps the images it already had.
        if (bannerList == null) return;
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            // URLs are collected in list order, so banner position i maps back to bannerList
            // element i in the click listener below.
            urls.add(bannerList.get(i).getUrl());
        }
        if (urls.size() == 0) {
            toast("banner图数据获取失败");
            return;
        }
        // The loader is given 10 as the corner radius in pixels, per the existing note; every
        // slide is drawn through it.
        MyLoader loader = new MyLoader(10);// 圆角像素值
        banner.setImageLoader(loader);
        // Slides advance every 2500 milliseconds, and start must come after images and style are
        // set for them to take effect.
        banner.setDelayTime(2500)
                .setImages(urls)
                .setBannerStyle(1)// 小圆点
                .start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String hyperlink = bannerList.get(position).getHyperlink();
                // A slide with an empty hyperlink does nothing on tap; any other link is opened in
                // the web view.
                if (StringUtil.isEmpty(hyperlink)) return;
                startWebView(bannerList.get(position).getHyperlink());
            }
        });
    }

    /**
     * 推荐课程
     */
    private void initKecheng() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "mgr.service.management.ChapterInfoService");//serviceName
        params.put("methodName", "selectChapterInfoHot");//methodName
        // Four items shown in a two-column grid give a two-by-two block.
        params.put("requestJson", "{\"pageSize\":4,\"pageNumber\":1}");
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        List<HotKechengModel> models = FastJsonUtil.getList(json, HotKechengModel.class);
                        if (getView() == null || models == null) {
                            return;
                        }
                        home_kecheng_reycle.setAdapter(new HomeKechengAdapter(getActivity(), models));
                        home_kecheng_reycle.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; after this the fragment's view fields are not
        // to be used until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * 活动列表
     */
    private void initHot(List<HuodongModel> hdHotList) {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber", "1");
            object.put("pageSize", "2");
            object.put("hdlb", "");
            object.put("sortType", "1");
            object.put("hdfl", "0");
            object.put("sffb", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.activity.HdxxService");//serviceName
        params.put("methodName", "selectAllHdxx");//methodName
        params.put("requestJson", object);//requestJson
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        if (getView() == null) {
                            return;
                        }
                        List<HuodongModel> models = FastJsonUtil.getList(json, HuodongModel.class);
                        // hdHotList is appended after this response, so these rows always come first; a
                        // list that could not be read counts as empty.
                        if (models == null) {
                            models = new ArrayList<>();
                        }
                        if (hdHotList != null) {
                            models.addAll(hdHotList);
                        }
                        mHomeHuodongRecycle.setAdapter(new HomeHdHotAdapter(getActivity(), models));
                        // A single-row horizontal grid makes the activity cards scroll sideways.
                        mHomeHuodongRecycle.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false));
                        // Closes the pull-to-refresh spinner once the combined list is on screen.
                        smart.finishRefresh();
                        smart.finishRefresh();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * 热门活动
     */
    private void initHDHot() {
        // First half of the activity chain: it shows nothing itself but passes up to 90 hdfl "1"
        // rows to initHot, so if this request fails the section is not redrawn and only a toast
        // appears.
        HashMap<String, Object> params = new HashMap<>();
        JSONObject object = new JSONObject();
        try {
            if(MyApplication.getInstance().getGouModel()!=null&&!MyApplication.getInstance().getGouModel().getId().equals("")){
                object.put("type", "2");
                object.put("bmid",MyApplication.getInstance().getGouModel().getId());
            }

            object.put("pageNumber", "1");
            object.put("pageSize", "90");
            object.put("hdlb", "");
            object.put("hdfl", "1");
            object.put("sortType", "1");
            object.put("sffb", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.activity.HdxxService");//serviceName
        params.put("methodName", "selectAllHdxx");//methodName
        params.put("requestJson", object);//requestJson
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        if (getView() == null) {
                            return;
                        }
                        List<HuodongModel> models = FastJsonUtil.getList(json, HuodongModel.class);
                        // The spinner is closed here already, before the second request has
                        // returned.
                        smart.finishRefresh();
                        initHot(models);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * 直播
     */
    private void initLive() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "mgr.service.live.BjLiveService");//serviceName
        params.put("methodName", "getJqLiveList");//methodName
        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber", "1");
            object.put("pageSize", "4");
            // Same organisation filter rule as in initZhuanti: added only for a stored model with
            // a non-empty id.
            if(MyApplication.getInstance().getGouModel()!=null&&!MyApplication.getInstance().getGouModel().getId().equals("")){
                object.put("type", "2");
                object.put("bmid",MyApplication.getInstance().getGouModel().getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("requestJson", object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        if (getView() == null) {
                            return;
                        }
                        List<KechengLiveListModel> list = FastJsonUtil.getList(json, KechengLiveListModel.class);
                        livelist.clear();
                        // A list that could not be read counts as empty.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Keeps at most four entries: a response of 6 rows keeps the first 4, one
                        // of 3 rows keeps all 3.
                        if(list.size()>4) {
                            livelist.addAll(list.subList(0, 4));
                        }else{
                            livelist.addAll(list);

                        }
                        // The tv_jqzb container is hidden when no live entries are left and shown
                        // again as soon as one arrives.
                        if(livelist.size()==0){
                            tv_jqzb.setVisibility(View.GONE);
                        }else{
                            tv_jqzb.setVisibility(View.VISIBLE);
                        }

                        mHomeLiveRecycle.setAdapter(new HomeLiveAdapter(getActivity(), livelist));
                        // Two columns with up to four entries give at most two rows.
                        mHomeLiveRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * Bound by annotation like the fields at the top; ButterKnife binds it in onCreateView
     * wherever it is declared in the class.
     */
    @BindView(R.id.home_live_recycle)
    RecyclerView mHomeLiveRecycle;

    /**
     * 新闻
     */
    private void initNew() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "mgr.service.management.NewsService");//serviceName
        params.put("methodName", "selectAllNewsByPage");//methodName
        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber", "1");
            object.put("pageSize", "4");
            // Same organisation filter rule as the other requests, so news, live, topics and hot
            // activities all follow the picker's choice.
            if(MyApplication.getInstance().getGouModel()!=null&&!MyApplication.getInstance().getGouModel().getId().equals("")){
                object.put("type", "2");
                object.put("bmid",MyApplication.getInstance().getGouModel().getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("requestJson", object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "",
                params, "rows", new ResultListener() {
                    @Override
                    public void onSuccess(String json, String type) {
                        List<NewsModel> models = FastJsonUtil.getList(json, NewsModel.class);
                        if (getView() == null || models == null) {
                            return;
                        }
                        // Shows the first page of four news rows in a vertical list; the full list
                        // is reached through ll_gdzx in the click handler.
                        home_new_recycle.setAdapter(new HomeStudyAdapter(getActivity(), models));
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        home_new_recycle.setLayoutManager(manager);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // Event codes 7, 20 and 3 redraw only the study card through getXXKJ; any other code is
        // ignored here.
        if (eventCenter.getEventCode() == 7
                || eventCenter.getEventCode() == 20
                || eventCenter.getEventCode() == 3) {
            getXXKJ();
        }
    }

    /**
     * One handler serves every id in the annotation; a view whose id is not listed never reaches
     * this switch.
     */
    @OnClick({R.id.lianxijilu,R.id.lllx, R.id.wodecuoti, R.id.shoucangshiti, R.id.tiku,R.id.shitibiji, R.id.ll_gdzx, R.id.tv_banji_gengdui, R.id.ld, R.id.serch, R.id.tv_33, R.id.tv_3, R.id.tv_4, R.id.tv_2,R.id.select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // lllx and tiku post the same event code 6, so both taps act alike for whatever
            // subscriber receives it.
            case R.id.lllx:
                EventBus.getDefault().post(new EventCenter(6));
                break;
            case R.id.tiku:

                EventBus.getDefault().post(new EventCenter(6));
                break;
            case R.id.wodecuoti:
                // The four record shortcuts open the same web page and differ only in the type
                // query value: 3, 5, 2 and 4.
                startWebView("http://203.0.113.10:5500/H5/#/record_number?type=3");
                break;
            case R.id.shoucangshiti:
                startWebView("http://203.0.113.10:5500/H5/#/record_number?type=5");
                break;
            case R.id.lianxijilu:
                startWebView("http://203.0.113.10:5500/H5/#/record_number?type=2");
                break;
            case R.id.shitibiji:
                startWebView("http://203.0.113.10:5500/H5/#/record_number?type=4");
                break;
            case R.id.tv_banji_gengdui:
                startActivity(new Intent(getActivity(), LearningSpaceActivity.class));
                break;
            case R.id.ll_gdzx:
                startActivity(new Intent(getContext(), NewsListActivity.class));
                break;
            case R.id.select:
                try {
                    // Fetches the organisation list through the application singleton; a reported
                    // failure reaches onError as a toast, and an exception thrown while starting
                    // the call is caught with nothing shown.
                    MyApplication.getInstance().getBumen(new BumenData() {
                        @Override
                        public void onSuccessData(List<JiGouModel> jiGouModels) {
                            jigouList.clear();
                            // An entry with an empty id is put first; picking it clears the
                            // filter, because the request builders skip type and bmid when the
                            // stored id is empty.
                            JiGouModel allModel = new JiGouModel();
                            allModel.setMc("全部");
                            allModel.setId("");
                            jigouList.add(allModel);
                            jigouList.addAll(jiGouModels);
                            // Names are taken from jigouList in the same order, so picker position
                            // 0 is the empty-id entry and position n is element n-1 of
                            // jiGouModels.
                            List<String> mcList = new ArrayList<>();
                            for (int i = 0; i < jigouList.size(); i++) {
                                mcList.add(jigouList.get(i).getMc());
                            }
                            SingleOptionsPicker.openHomePptionsPicker(getActivity(), "选择所属组织", mcList, new SingleOptionsPicker.onHomeReduListener() {
                                @Override
                                public void reduClick(int position) {
                                    // Only stores the choice; the sections now on screen are not
                                    // reloaded here and pick up the filter the next time initData
                                    // builds its requests.
                                    MyApplication.getInstance().setGouModel(jigouList.get(position));
                                }
                            });
                        }

                        @Override
                        public void onError(String failMsg) {
                            toast(failMsg);
                        }
                    });
                }catch (Exception e){

                }
                break;
            case R.id.serch:
                startWebView("http://203.0.113.10:5500/H5/#/search");
                break;
            case R.id.tv_3:
                // tv_3 posts two events in order, code 0 carrying 2 and then code 23; tv_33 and
                // tv_4 send the same first event followed by 24.
                EventBus.getDefault().post(new EventCenter<>(0, 2));
                EventBus.getDefault().post(new EventCenter(23));
                break;
            case R.id.tv_33:
            case R.id.tv_4:
                EventBus.getDefault().post(new EventCenter<>(0, 2));
                EventBus.getDefault().post(new EventCenter(24));
                break;
            case R.id.tv_2:
                // tv_2 posts a single event with code 5 and nothing else.
                EventBus.getDefault().post(new EventCenter(5));
                break;
            case R.id.ld:
                startWebView("http://203.0.113.10:5500/H5/#/news");
                break;
        }
    }
}

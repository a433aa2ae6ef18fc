/*
 * Shows a learning area screen: a date range header, a short top list fetched once, and two lists
 * below that three tabs switch between. Every request goes through ApiClient.requestNetPost to
 * AppConfig.mobileServlet with a serviceName, a methodName and a requestJson body, and the results
 * come back on ResultListener callbacks. The shared page counter drives paging: onResume and each
 * tab click reset it to 1, and the load-more listener increments it before fetching the next 20
 * rows into the shared list. A separate dialog checks a card number and password and, when an
 * object comes back, opens CardSelectActivity.
 */
package com.garderio.beijing.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garderio.beijing.R;
import com.garderio.beijing.adapter.AdapterLearningSpace;
import com.garderio.beijing.adapter.XxKjTopListAdapter;
import com.garderio.beijing.adapter.YgmListAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.LearingInfo;
import com.garderio.beijing.entity.XxTopModel;
import com.garderio.beijing.entity.YzModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.util.Ygm1Model;
import com.garderio.beijing.util.YgmModel;
import com.garderio.beijing.view.dialog.CommonDialog;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.log.XLog;
import com.zds.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field names mirror the layout ids they are bound to. The headers tv11, tv22 and tv33 form the
 * three tabs, and view11, view22 and view33 are their underlines.
 */
public class LearningSpaceActivity extends BaseActivity {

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
    TextView tv_time;
    @BindView(R.id.rv_jqtrc)
    RecyclerView rv_jqtrc;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rel_con)
    RelativeLayout relCon;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.recycle_view1)
    RecyclerView recycle_view1;

    @BindView(R.id.iv_yzxxk)
    ImageView iv_yzxxk;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.view22)
    View view22;

    @BindView(R.id.tv_33)
    TextView tv33;
    @BindView(R.id.tv_ckqb)
    TextView tv_ckqb;
    @BindView(R.id.view33)
    View view33;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    /**
     * Backing list shared with adapterLearningSpace. Both task fetches clear it on page 1 and
     * append to it otherwise, so the adapter always shows this same instance.
     */
    List<LearingInfo> list;
    AdapterLearningSpace adapterLearningSpace;
    /**
     * 1-based page number sent as pageNumber. It is reset to 1 on resume and on every tab click,
     * and only the load-more listener increments it; a failed load-more takes it back.
     */
    int page = 1;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_learning_space);
    }

    /**
     * Marks the chosen tab by showing its underline and darkening its text, while the other two
     * are greyed and their underlines hidden. Tab 1 shows both lists, tab 2 only recycle_view1 and
     * tab 3 only recycleView. Any other value changes nothing.
     */
    public void initTab(int type) {
        if (type == 1) {
            view11.setVisibility(View.VISIBLE);
            tv11.setTextColor(Color.parseColor("#333333"));
            view22.setVisibility(View.GONE);
            tv22.setTextColor(Color.parseColor("#999999"));
            view33.setVisibility(View.GONE);
            tv33.setTextColor(Color.parseColor("#999999"));

            recycle_view1.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.VISIBLE);

        }
        if (type == 2) {
            view22.setVisibility(View.VISIBLE);
            tv22.setTextColor(Color.parseColor("#333333"));
            view11.setVisibility(View.GONE);
            tv11.setTextColor(Color.parseColor("#999999"));
            view33.setVisibility(View.GONE);
            tv33.setTextColor(Color.parseColor("#999999"));

            recycle_view1.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
        if (type == 3) {
            view33.setVisibility(View.VISIBLE);
            tv33.setTextColor(Color.parseColor("#333333"));
            view22.setVisibility(View.GONE);
            tv22.setTextColor(Color.parseColor("#999999"));
            view11.setVisibility(View.GONE);
            tv11.setTextColor(Color.parseColor("#999999"));

            recycle_view1.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the card-check image, the view-all link and the three tabs. Each tab sets visibility
     * first, then resets page to 1 before fetching, so its request always starts from the first
     * page.
     */
    public void initClick1() {
        iv_yzxxk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmitDialog();
            }
        });
        tv_ckqb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(XuexiKongjianGdActivity.class);
            }
        });
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab(1);
                page = 1;
                // Tab 1 reloads the task list with the large page size. Its success handler then
                // also reloads recycle_view1.
                getDataListAll();
            }
        });
        tv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab(2);
                page = 1;
                initGetYgm();
            }
        });
        tv33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab(3);
                page = 1;
                // Tab 3 uses the 20-row page, the same request the load-more listener repeats with
                // higher page numbers.
                getDataList();
            }
        });
    }

    @Override
    protected void initLogic() {
        initBar();
        setTitle("学习空间");

        initClick1();

        // The stored value is read as a start and an end separated by "##", and both halves are
        // shown with a dash between them. When it is null, the time text is left unchanged.
        String trainTime = StringUtil.getData(7);
        if (trainTime != null) {
            tv_time.setText(trainTime.split("##")[0] + "  -   " + trainTime.split("##")[1]);
        }
        initZjqtList();
        // The list and adapter are created once here and never replaced. Later fetches change this
        // list in place and notify the adapter.
        list = new ArrayList<>();
        adapterLearningSpace = new AdapterLearningSpace(list);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapterLearningSpace);
        adapterLearningSpace.setEnableLoadMore(true);
        // At the end of the list, page is incremented before getDataList, so the request asks for
        // the next page. The callbacks report back with loadMoreComplete, loadMoreEnd or
        // loadMoreFail.
        adapterLearningSpace.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getDataList();
            }
        }, recycleView);
    }

    /**
     * Fetches the top list with an empty request body and gives rv_jqtrc a new adapter on each
     * success. A missing or empty rows array hides the whole ll_top block instead.
     */
    private void initZjqtList() {
        Map<String, Object> params = new HashMap<>();
        JSONObject requestJsonData = new JSONObject();
        params.put("serviceName", "mgr.service.rw.TaskService");
        params.put("methodName", "getXxkjJqrc");
        params.put("requestJson", requestJsonData);
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, params, new ResultListener() {
            @Override
            public void onSuccess(String t, String msg) {
                List<XxTopModel> list = FastJsonUtil.getList(t, "rows", XxTopModel.class);
                if (list == null || list.size() == 0) {
                    ll_top.setVisibility(View.GONE);
                    return;
                }

                List<XxTopModel> jList = new ArrayList<>();
                jList.clear();
                if (list.size() > 5) {
                    jList.addAll(list.subList(0, 5));
                } else {
                    jList.addAll(list);
                }

                XxKjTopListAdapter adapter = new XxKjTopListAdapter(jList);
                rv_jqtrc.setLayoutManager(new LinearLayoutManager(mContext));
                rv_jqtrc.setAdapter(adapter);
            }
            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Requests the grouped course data with pageSize 999, asking for up to 999 entries in a single
     * page. The response carries three arrays, hdList, kcList and zbList. Each one that parses to
     * a non-null list becomes a titled YgmModel group, always in that fixed order.
     */
    private void initGetYgm() {
        Map<String, Object> params = new HashMap<>();
        JSONObject requestJsonData = new JSONObject();
        try {
            requestJsonData.put("pageNumber", "" + page);
            requestJsonData.put("pageSize", "999");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.rw.TaskService");
        params.put("methodName", "getXxkjList");
        params.put("requestJson", requestJsonData);
        ApiClient.requestNetPost(this, AppConfig.mobileServlet
                , "", params, new ResultListener() {
            @Override
            public void onSuccess(String t, String msg) {
                List<YgmModel> list = new ArrayList<>();
                List<Ygm1Model> hdList = FastJsonUtil.getList(t, "hdList", Ygm1Model.class);
                List<Ygm1Model> kcList = FastJsonUtil.getList(t, "kcList", Ygm1Model.class);
                List<Ygm1Model> zbList = FastJsonUtil.getList(t, "zbList", Ygm1Model.class);
                if (hdList != null) {
                    list.add(new YgmModel("活动报名", hdList));
                }
                if (kcList != null) {
                    list.add(new YgmModel("精品录播课", kcList));
                }
                if (zbList != null) {
                    list.add(new YgmModel("直播课", zbList));
                }
                // With no groups the method returns before touching recycle_view1, so whatever
                // adapter it had stays in place.
                if (list.size() == 0)
                    return;
                YgmListAdapter adapter = new YgmListAdapter(list);
                recycle_view1.setLayoutManager(new LinearLayoutManager(mContext));
                recycle_view1.setAdapter(adapter);
            }
            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Reloads from page 1 every time the screen comes back to the front, for example after
     * returning from CardSelectActivity or the view-all screen. Through getDataListAll this also
     * refreshes recycle_view1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getDataListAll();
    }

    /**
     * This screen reads no extras.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * This screen does not react to any events.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }


    /*
     * 网络请求数据
     * */

    private void getDataList() {
        // Loads one 20-row page of the user task list, for tab 3 and for load-more. On page 1 the
        // list is cleared and handed to setNewData, so old rows vanish before the new page is
        // appended. On later pages rows are only appended. A reply for a page that a reset has
        // since replaced is dropped, and a failed later page is asked for again next time.
        final int requestPage = page;
        Map<String, Object> params = new HashMap<>();
        JSONObject requestJsonData = new JSONObject();
        try {
            requestJsonData.put("pageNumber", "" + page);
            requestJsonData.put("pageSize", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.rw.TaskService");
        params.put("methodName", "getUserRwList");
        params.put("requestJson", requestJsonData);
        ApiClient.requestNetPost(this, AppConfig.mobileServlet
                , "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String t, String msg) {
                if (requestPage != page) {
                    return;
                }
                XLog.json(t);
                if (page == 1) {
                    list.clear();
                    adapterLearningSpace.setNewData(list);
                }
                List<LearingInfo> newlist = FastJsonUtil.getList(t, LearingInfo.class);
                // Example: with 45 tasks, pages 1 and 2 return 20 rows each and page 3 returns 5,
                // each calling loadMoreComplete. Page 4 returns 0 and calls loadMoreEnd, which
                // stops further load-more triggers.
                if (newlist.size() == 0) {
                    adapterLearningSpace.loadMoreEnd();
                } else {
                    adapterLearningSpace.loadMoreComplete();
                }
                list.addAll(newlist);

                adapterLearningSpace.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                if (requestPage == page && page > 1) {
                    page--;
                }
                // Tells the adapter the load-more attempt failed, so it leaves its loading state.
                adapterLearningSpace.loadMoreFail();
            }
        });
    }

    /**
     * Makes the same task request as getDataList but with pageSize 999, so the whole list comes in
     * one page, for tab 1 and onResume. Only after a successful update does it call initGetYgm. On
     * failure the grouped list is not requested at all.
     */
    private void getDataListAll() {
        Map<String, Object> params = new HashMap<>();
        JSONObject requestJsonData = new JSONObject();
        try {
            requestJsonData.put("pageNumber", "" + page);
            requestJsonData.put("pageSize", "999");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.rw.TaskService");
        params.put("methodName", "getUserRwList");
        params.put("requestJson", requestJsonData);
        ApiClient.requestNetPost(this, AppConfig.mobileServlet
                , "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String t, String msg) {
                if (page == 1) {
                    list.clear();
                    adapterLearningSpace.setNewData(list);
                }
                List<LearingInfo> newlist = FastJsonUtil.getList(t, LearingInfo.class);
                // The whole list came in this one page, so there is nothing more to load.
                if (newlist.size() < 999) {
                    adapterLearningSpace.loadMoreEnd();
                } else {
                    adapterLearningSpace.loadMoreComplete();
                }
                list.addAll(newlist);

                adapterLearningSpace.notifyDataSetChanged();
                //请求一下精品网课
                initGetYgm();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                adapterLearningSpace.loadMoreFail();
            }
        });
    }


    /**
     * ButterKnife.bind runs after super.onCreate. The generated LearningSpaceActivity_ViewBinding
     * fills the annotated fields from the window's decor view, so these fields are null until this
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds a centered, cancelable dialog from dialog_yzcard with card-number and password
     * fields. Both close controls only dismiss it. The confirm control toasts the first empty
     * field and stops there. Otherwise it passes both texts and the builder to yzCard, so the
     * dialog can be closed after the check.
     */
    private void showSubmitDialog() {
        View view = View.inflate(mContext, R.layout.dialog_yzcard, null);
        final CommonDialog.Builder builder = new CommonDialog.Builder(mContext)
                .center()
                .setView(view)
                .loadAniamtion();
        builder.setCancelable(true);
        final EditText ed_kh = view.findViewById(R.id.ed_kh);
        final EditText ed_mm = view.findViewById(R.id.ed_mm);

        builder.setOnClickListener(R.id.tv_qx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_yz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(ed_kh)) {
                    toast("请输入卡号");
                    return;
                }
                if (StringUtil.isEmpty(ed_mm)) {
                    toast("请输入密码");
                    return;
                }
                String kh = ed_kh.getText().toString();
                String mm = ed_mm.getText().toString();
                yzCard(kh, mm, builder);
            }
        });
        builder.create().show();
    }

    /**
     * Sends the card number and password as kh and mm to checkCardInfo. Unlike the other requests,
     * requestJson is put here as a JSON string. A parsed YzModel is passed to CardSelectActivity
     * in a Bundle along with kh and its kmid.
     */
    public void yzCard(final String kh, final String mm, final CommonDialog.Builder builder) {
        Map<String, Object> params = new HashMap<>();
        JSONObject requestJsonData = new JSONObject();
        try {
            requestJsonData.put("kh", kh);
            requestJsonData.put("mm", mm);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("serviceName", "mgr.service.jxjy.JxjyXxjd");
        params.put("methodName", "checkCardInfo");
        params.put("requestJson", requestJsonData.toString());
        ApiClient.requestNetPost(this, AppConfig.mobileServlet
                , "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String t, String msg) {
                YzModel yzModel = FastJsonUtil.getObject(t, YzModel.class);

                if (yzModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", yzModel);
                    bundle.putString("kh", kh);
                    bundle.putString("kmid", yzModel.getKmid());
                    go(CardSelectActivity.class, bundle);
                }

                // The dialog closes after any success, even when nothing parses. On failure it
                // stays open with a toast, so the input can be corrected.
                builder.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });

    }


}

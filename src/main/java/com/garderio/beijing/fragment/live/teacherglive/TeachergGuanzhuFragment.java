/*
 * Lists live entries fetched for the current user id, and lets each item either post an event
 * carrying its id or start watching its live room. initLogic sends an empty user id to
 * LoginActivity and stops there. Otherwise it sets up the adapter over mList, loads the list with
 * initData and reloads it on pull-to-refresh, with load more always off. Watching takes two steps:
 * the server maps the channel id to a room id, then the DWLive login is configured and started. A
 * successful login opens LivePlayActivity.
 */
package com.garderio.beijing.fragment.live.teacherglive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.garderio.beijing.R;
import com.garderio.beijing.activity.LoginActivity;
import com.garderio.beijing.adapter.AdapterTeachergGuanzhu;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.entity.JSGuanzhuModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.live.activity.LivePlayActivity;
import com.garderio.beijing.view.NoDataView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TeachergGuanzhuFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    /**
     * Read in initLogic and sent as yhid in every list request.
     */
    private String userid;
    @BindView(R.id.nodata)
    NoDataView mNodata;

    @BindView(R.id.teach_guanzhu_recycle)
    RecyclerView teach_guanzhu_recycle;
    AdapterTeachergGuanzhu adapter;
    /**
     * Backing list of the adapter; initData replaces its contents in place and then calls
     * notifyDataSetChanged.
     */
    List<JSGuanzhuModel> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacherg_guanzhu, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initLogic() {
        userid = MyApplication.getInstance().getUserId_2();
        // An empty id opens LoginActivity and returns before the adapter, list and refresh
        // listener are set up, so nothing else here runs.
        if (userid.equals("")) {
            go(LoginActivity.class);
            return;
        }
        adapter = new AdapterTeachergGuanzhu(getActivity(), mList);
        teach_guanzhu_recycle.setAdapter(adapter);
        teach_guanzhu_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        initBar();


        initData();
        // The list has no paging, so every pull-to-refresh fetches and replaces the whole content.
        mSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        adapter.setOnClickItemListener(new AdapterTeachergGuanzhu.setOnClickListener() {
            @Override
            public void onClick(String id) {
                // An item click does not navigate here; it posts an EventCenter with code 22 and a
                // map holding the id and this fragment's context on the default EventBus, leaving
                // the handling to its subscribers.
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("id", id);
                maps.put("context", mContext);
                EventBus.getDefault().post(new EventCenter(22, maps));
            }

            @Override
            public void kanzhibo(String id) {
                // kanzhibo starts the room login for the item's id.
                doLiveLogin(id);
            }
        });


    }

    /**
     * Looks up the room id for the channel id, then builds LoginInfo and starts the DWLive login
     * from inside the success callback, so no DWLive call happens when the lookup fails.
     */
    private void doLiveLogin(final String id) {
        final String username = MyApplication.getInstance().getUserName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "mgr.service.live.BjLiveService");
        map.put("methodName", "getRoomidByChannelId");
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson", object);
        ApiClient.requestNetPost(Utils.getContext(), AppConfig.mobileServlet, "", map, new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {

                String ccUserId = AppConfig.CCUSERID;
                String roomid = FastJsonUtil.getString(data, "roomid");

                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setRoomId(roomid);
                // A null or empty AppConfig.CCUSERID is replaced by the user id "游客".
                loginInfo.setUserId(ccUserId == null || ccUserId.equals("") ? "游客" : ccUserId);
                loginInfo.setViewerName(username);
                loginInfo.setViewerToken("111");
                DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                    @Override
                    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                        Bundle bundle = new Bundle();
                        // After login, the marquee and the channel id go to LivePlayActivity in
                        // the bundle.
                        bundle.putSerializable("marquee", viewer.getMarquee());
                        bundle.putString("id", id);
                        go(LivePlayActivity.class, bundle);

                    }

                    @Override
                    public void onException(DWLiveException e) {
                        toastOnUiThread(e.getLocalizedMessage());
                    }
                }, loginInfo);
                // Called only after setDWLiveLoginParams has registered the listener and loginInfo
                // it uses.
                DWLive.getInstance().startLogin();
            }


            @Override
            public void onFailure(String msg) {
                // A lookup failure shows the message and skips the login.
                ToastUtil.toast(msg);
            }
        });
    }

    /**
     * Load more is switched off on every call because this list is fetched whole, using only yhid.
     * A non-empty result replaces mList and hides the no-data view; an empty result shows the
     * no-data view and empties the list. Success and failure both end the refresh spinner, with a
     * null check because the callback may arrive after unbinding; a success then changes nothing.
     */
    private void initData() {
        mSmart.setEnableLoadmore(false);
        HashMap<String, Object> objectHashMap = new HashMap<>();

        objectHashMap.put("serviceName", "mgr.service.live.BjLiveService");
        objectHashMap.put("methodName", "getGzLiveList");
        JSONObject object = new JSONObject();
        try {
            // A JSONException here is only printed, and the request still goes out.
            object.put("yhid", userid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        objectHashMap.put("requestJson", object);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", objectHashMap, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                if (getView() == null) {
                    return;
                }
                List<JSGuanzhuModel> list = FastJsonUtil.getList(data, JSGuanzhuModel.class);
                if (list != null && list.size() != 0) {
                    mList.clear();
                    mList.addAll(list);
                    mNodata.setVisibility(View.GONE);
                } else {
                    mList.clear();
                    mNodata.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                if (mSmart != null) {
                    mSmart.finishRefresh();
                }

            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                if (mSmart != null) {
                    mSmart.finishRefresh();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, which is why the callbacks in initData check mSmart before
        // using it.
        unbinder.unbind();
    }
}

/*
 * Shows a paged list of live channels under an image banner, and turns a tapped channel into a
 * live-room login that then opens the player screen. initLogic wires everything together. It
 * starts the banner request and the first page request, and hooks pull-to-refresh and load-more to
 * getListData, which shares the page counter and mlist with the adapter. A tapped item may pass
 * through a confirmation dialog, shown when isWifiNetwork reports true, before reaching
 * doLiveLogin. doLiveLogin first asks the server for the room id of the channel, and only then
 * configures and starts the DWLive login. Network callbacks check the bound views for null because
 * unbinding in onDestroyView sets them to null.
 */
package com.garderio.beijing.fragment.live.teacherglive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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
import com.garderio.beijing.adapter.AdapterTeachergLive;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.BannerModel;
import com.garderio.beijing.entity.KechengLiveListModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.live.activity.LivePlayActivity;
import com.garderio.beijing.util.MyLoader;
import com.garderio.beijing.view.NoDataView;
import com.garderio.beijing.view.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.StringUtil;
import com.zds.base.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教室 - 全部直播
 */

public class TeachergAllFragment extends BaseFragment {
    /**
     * Set in onCreateView and used in onDestroyView to release the view bindings; a ButterKnife
     * binding can be unbound only once.
     */
    Unbinder unbinder;
    @BindView(R.id.zhobo_list_recycle)
    RecyclerView zhobo_list_recycle;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The dialog last built by showSubmitDialog; it is kept so a second tap while it is showing is
     * ignored and so its button handlers can dismiss it.
     */
    CommonDialog.Builder builder;
    /**
     * Items shown by the list; handed to the adapter once in initLogic and afterwards only changed
     * in place, with notifyDataSetChanged after each change.
     */
    List<KechengLiveListModel> mlist = new ArrayList<>();
    AdapterTeachergLive adapter = null;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.nd_nodata)
    NoDataView nd_nodata;
    /**
     * One-based number of the page last requested; it is reset to 1 for a fresh load and
     * incremented before each load-more request.
     */
    private int page = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_jiaoshi_zhibo, container, false);
        // Binding assigns the @BindView fields from this view; they are null before this call and
        // again after unbind.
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
        initBar();
        initBanner();
        // Created before the first getListData call, because that request's success callback calls
        // notifyDataSetChanged on it.
        adapter = new AdapterTeachergLive(getActivity(), mlist);
        zhobo_list_recycle.setAdapter(adapter);
        zhobo_list_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first page is requested right away; false means a fresh load that starts at page 1
        // and re-enables load more.
        getListData(false);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Pull-to-refresh reloads from the first page and replaces the list contents when
                // data comes back.
                getListData(false);


            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Load more fetches and appends the next page; for example, after pages 1 and 2
                // this requests page 3.
                getListData(true);

            }
        });
        adapter.setOnClickItemListener(new AdapterTeachergLive.setOnClickListener() {
            @Override
            public void onClick(String id) {
                // When isWifiNetwork returns true, the user is asked first through
                // showSubmitDialog; otherwise the login starts with no prompt.
                if (isWifiNetwork(mContext)) {
                    showSubmitDialog(id);
                } else {
                    doLiveLogin(id);
                }
            }
        });
    }

    private void showSubmitDialog(String id) {
        // Stops a second dialog from stacking when the item is tapped again while one is still
        // showing.
        if (builder != null && builder.isShowing()) {
            return;
        }
        final View dialogView = View.inflate(getActivity(), R.layout.dialog_iswifi, null);
        builder = new CommonDialog.Builder(getActivity())
                .center()
                .setView(dialogView)
                .loadAniamtion();
        // Because the dialog is not cancelable, it closes only through one of its three buttons.
        builder.setCancelable(false);

        // tv_continue and iv_cancel only close the dialog, and no login starts.
        builder.setOnClickListener(R.id.tv_continue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tv_submit goes on to doLiveLogin; if the checkbox is ticked, it first
                // stores false through Storage.saveWIFIPlay.
                CheckBox checkbox = builder.getView(R.id.checkbox);
                if (checkbox.isChecked()) {
                    Storage.saveWIFIPlay(false);
                }
                builder.dismiss();
                doLiveLogin(id);
            }
        });

        builder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * Starts a live session in two steps: the server maps the channel id to a room id, and only
     * inside that success callback is the DWLive login built, so DWLive is never called when the
     * lookup fails. username is read once before the request and captured for the callback.
     */
    private void doLiveLogin(final String id) {
        final String username = MyApplication.getInstance().getUserName();
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "mgr.service.live.BjLiveService");
        map.put("methodName", "getRoomidByChannelId");
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only printed, and the request still goes out with whatever
            // jsonObject holds.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("requestJson", jsonObject);
        ApiClient.requestNetPost(Utils.getContext(), AppConfig.mobileServlet, "", map, new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {

                // roomid is read from the response data; loginCheck below stops the flow with a
                // toast when it or the user name is empty.
                String roomid = FastJsonUtil.getString(data, "roomid");
                String ccUserId = AppConfig.CCUSERID;
                if (!loginCheck(ccUserId, roomid, username)) {
                    return;
                }

                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setRoomId(roomid);
                // A null or empty AppConfig.CCUSERID is replaced by the user id "游客".
                loginInfo.setUserId(ccUserId == null || ccUserId.equals("") ? "游客" : ccUserId);
                loginInfo.setViewerName(username);
                loginInfo.setViewerToken("111");
                // startLogin is called only after this call has supplied the listener and
                // loginInfo it works with.
                DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                    @Override
                    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                        Bundle bundle = new Bundle();
                        // The viewer marquee from the login result and the channel id reach
                        // LivePlayActivity through the bundle.
                        bundle.putSerializable("marquee", viewer.getMarquee());
                        bundle.putString("id", id);
                        go(LivePlayActivity.class, bundle);

                    }

                    @Override
                    public void onException(DWLiveException e) {
                        // Login errors are shown through toastOnUiThread instead of the plain
                        // toast used elsewhere.
                        toastOnUiThread(e.getLocalizedMessage());
                    }
                }, loginInfo);
                DWLive.getInstance().startLogin();
            }


            @Override
            public void onFailure(String msg) {
                // A failed room lookup shows the server message, and no login is attempted.
                ToastUtil.toast(msg);
            }
        });
    }


    /**
     * Returns false after showing "失败" when roomId or userName is an empty string, checking them
     * in that order; otherwise returns true.
     */
    private boolean loginCheck(String userId, String roomId, String userName) {
        if (roomId.equals("")) {
            toastOnUiThread("失败");
            return false;
        }

        if (userName.equals("")) {
            toastOnUiThread("失败");
            return false;
        }

        return true;
    }



    /**
     * Fetches slideshow entries with a fixed request of type 3, page 1 and page size 999, parses
     * them as BannerModel and hands the result to initBanner(List). A failure only shows the
     * message and leaves the banner unconfigured.
     */
    private void initBanner() {

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("serviceName", "mgr.service.management.SlideShowService");
        maps.put("methodName", "selectSlideShow");
        maps.put("requestJson", "{\"pageSize\":999,\"pageNumber\":1,\"type\":3}");
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", maps, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                List<BannerModel> items = FastJsonUtil.getList(data, BannerModel.class);

                if (items != null) {
                    items.clear();
                    items.addAll(FastJsonUtil.getList(data, BannerModel.class));
                }
                initBanner(items);


            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }




    /**
     * Fills the banner with one image URL per entry, in entry order, so a click position indexes
     * straight back into bannerList. A null list, or a banner that onDestroyView has unbound,
     * returns early and leaves the banner untouched.
     */
    private void initBanner(final List<BannerModel> bannerList) {

        if (bannerList == null || banner == null) {
            return;
        }
        List<String> list = new ArrayList<>();

        for (int i = 0; i < bannerList.size(); i++) {
            list.add(bannerList.get(i).getUrl());
        }

        if (list.size() == 0) {
            toast("banner图数据获取失败");
            return;
        }
        // 自定义 设置banner
        MyLoader myLoader = new MyLoader(10);
        banner.setImageLoader(myLoader);
        // Slides change every 2500 milliseconds.
        banner.setDelayTime(2500);
        banner.setImages(list);
        banner.setBannerStyle(1);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Entries without a hyperlink ignore clicks; the others open their hyperlink
                // through startWebView.
                if (StringUtil.isEmpty(bannerList.get(position).getHyperlink())) {
                    return;
                }
                startWebView(bannerList.get(position).getHyperlink());
            }
        });
    }




    /**
     * When isLoadMore is false, this is a fresh load that resets page to 1 and re-enables load more;
     * when true, it moves to the next page. The request sends the page number and pageSize 10 as
     * strings, along with sjly "1". The callback merges rows into mlist: a non-empty fresh page
     * replaces the list, a non-empty next page is appended, and an empty next page turns load more
     * off until the next fresh load.
     */
    public void getListData(final boolean isLoadMore) {
        HashMap<String, Object> map = new HashMap<>();


        if (!isLoadMore) {
            page = 1;
            // Re-enabled here because an earlier empty load-more page may have switched it off.
            smart.setEnableLoadmore(true);
        } else {
            page++;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", "" + page);
            jsonObject.put("pageSize", "10");
            jsonObject.put("sjly", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        map.put("serviceName", "mgr.service.live.BjLiveService");
        map.put("methodName", "getChannelList");
        map.put("requestJson", jsonObject);
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", map, "rows", new ResultListener() {

            @Override
            public void onSuccess(String data, String msg) {
                List<KechengLiveListModel> listModels = FastJsonUtil.getList(data, KechengLiveListModel.class);
                if (listModels == null) {
                    dismisRefert();
                    return;
                }
                if (listModels.size() != 0) {
                    if (!isLoadMore) {
                        mlist.clear();
                    }
                } else {
                    // Example with 25 items: page 3 returns 5 rows, which are appended; the next
                    // load more asks for page 4, gets no rows, and disables load more.
                    if (isLoadMore && smart != null) {
                        smart.setEnableLoadmore(false);
                    }
                }

                mlist.addAll(listModels);
                // An empty list swaps the RecyclerView for the no-data view; otherwise the list is
                // shown and the no-data view hidden.
                if (mlist.size() == 0) {
                    // The response can arrive after onDestroyView has cleared the bound views;
                    // returning here also skips notifyDataSetChanged and dismisRefert.
                    if (zhobo_list_recycle == null || nd_nodata == null) {
                        return;
                    }
                    zhobo_list_recycle.setVisibility(View.GONE);
                    nd_nodata.setVisibility(View.VISIBLE);
                } else {
                    if (zhobo_list_recycle == null || nd_nodata == null) {
                        return;
                    }
                    zhobo_list_recycle.setVisibility(View.VISIBLE);
                    nd_nodata.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
                dismisRefert();
            }

            @Override
            public void onFailure(String msg) {
                // A failure keeps the current list contents and stops the spinners; a failed
                // load-more asks for the same page next time.
                toast(msg);
                if (isLoadMore) {
                    page--;
                }
                dismisRefert();
            }
        });

    }



    /**
     * Stops both the refresh and the load-more spinner, whichever is running; it does nothing once
     * the views have been unbound.
     */
    public void dismisRefert() {
        if (smart == null) {
            return;
        }
        smart.finishRefresh();
        smart.finishLoadmore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; network callbacks that arrive later rely on the null
        // checks above.
        unbinder.unbind();
    }
}

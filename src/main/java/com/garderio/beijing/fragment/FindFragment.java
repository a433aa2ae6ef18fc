/*
 * The find tab: the recommended posts and the topics as two pages; on first display it loads the
 * topic list and hands it to the topics page.
 */
package com.garderio.beijing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.entity.HuaTiModel;
import com.garderio.beijing.fragment.Find.FindRecommendFragment;
import com.garderio.beijing.fragment.Find.FindSelectTalkFragment;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;

import java.util.HashMap;

public class FindFragment extends BaseFragment {
    /**
     * Created once with the fragment and kept in a field, so that the network callback in
     * initLogic hands the topic list to the same instance that the pager shows as its second page.
     */
    private final FindSelectTalkFragment talkFragment = new FindSelectTalkFragment();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        // Tabs and pages pair by index: tv_tj switches to the recommended page (0) and tv_ht to
        // the topics page (1).
        TextView[] tabs = {view.findViewById(R.id.tv_tj), view.findViewById(R.id.tv_ht)};
        Fragment[] pages = {new FindRecommendFragment(), talkFragment};
        // The cast is needed because findViewById is only known here to return a View, while setUp
        // takes a ViewPager.
        PagerTabs.setUp(this, (ViewPager) view.findViewById(R.id.vp_find), tabs, pages);
        return view;
    }

    @Override
    protected void initLogic() {
        // The servlet reads these three form fields; each value is sent with String.valueOf.
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", AppConfig.HtService);
        map.put("methodName", "selectHtList");
        // Asks for page 1 with a page size of 99 in a single call; this fragment requests no
        // further pages.
        map.put("requestJson", "{\"pageNumber\":1,\"pageSize\":99}");
        // The key "rows" makes the listener receive only that part of the reply's data, not the
        // whole data.
        ApiClient.requestNetPost(getActivity(), AppConfig.mobileServlet, "", map, "rows", new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                // The data is the "rows" JSON, parsed into a list of HuaTiModel before it is
                // passed to the topics page.
                talkFragment.getList(FastJsonUtil.getList(data, HuaTiModel.class));
            }

            @Override
            public void onFailure(String msg) {
                // The message is either the server's return or business message, or the no-network
                // text when the call or the parsing fails.
                toast(msg);
            }
        });
    }

    /**
     * No extras are read by this tab.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * This tab reacts to no events.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}

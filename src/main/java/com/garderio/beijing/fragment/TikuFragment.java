/*
 * The question bank tab: four entries, each opening its H5 test page.
 */
package com.garderio.beijing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.http.AppConfig;
import com.zds.base.entity.EventCenter;

public class TikuFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tiku, container, false);
        // ids and urls pair by index, so both arrays have to keep the same length and order. For
        // example, tv_real opens AppConfig.real_test.
        int[] ids = {R.id.tv_library, R.id.tv_special, R.id.tv_real, R.id.tv_simulation};
        String[] urls = {AppConfig.library_test, AppConfig.special_test, AppConfig.real_test, AppConfig.simulation_test};
        for (int i = 0; i < ids.length; i++) {
            // A per-iteration local, so that each listener captures its own url and not the last
            // one.
            String url = urls[i];
            view.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap opens the url paired with the tapped view through the base
                    // fragment's startWebView.
                    startWebView(url);
                }
            });
        }
        return view;
    }

    /**
     * No extras are read by this tab.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Nothing loads on first display.
     */
    @Override
    protected void initLogic() {

    }

    /**
     * This tab reacts to no events.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}

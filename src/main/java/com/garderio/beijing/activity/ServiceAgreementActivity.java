/*
 * Displays the service agreement screen with a fixed layout and title; extras and events are
 * ignored.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.zds.base.entity.EventCenter;

public class ServiceAgreementActivity extends BaseActivity {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_agreement);
    }

    @Override
    protected void initLogic() {
        // The bar is set up before the title; the activity sets no text of its own, so the page
        // shows whatever the layout holds.
        initBar();
        setTitle("服务协议");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

}

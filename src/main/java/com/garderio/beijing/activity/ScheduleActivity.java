/*
 * Shows the schedule screen: it sets its layout and title, and it ignores bundle extras and
 * incoming events, so it keeps no state of its own.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.zds.base.entity.EventCenter;

public class ScheduleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_schedule);
    }

    @Override
    protected void initLogic() {
        // Only the title is set here; no other view setup or data loading runs.
        setTitle("近7天日程");

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }


}

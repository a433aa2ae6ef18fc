/*
 * The personal tab: the logged-in user's name (or an entry to log in), and entries to the card
 * list, the schedule, withdrawal and the settings.
 */
package com.garderio.beijing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garderio.beijing.R;
import com.garderio.beijing.activity.CardActivity;
import com.garderio.beijing.activity.LoginActivity;
import com.garderio.beijing.activity.ScheduleActivity;
import com.garderio.beijing.activity.SettingsActivity;
import com.garderio.beijing.activity.WithdrawActivity;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.base.MyApplication;
import com.zds.base.entity.EventCenter;

public class PersonalFragment extends BaseFragment {
    /**
     * Kept in a field so that onResume can refresh the header text.
     */
    private TextView tvName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        tvName = view.findViewById(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login page only when no user is logged in. A logged-in user's tap on
                // the name does nothing.
                if (!MyApplication.getInstance().checkUser()) {
                    go(LoginActivity.class);
                }
            }
        });
        view.findViewById(R.id.tv_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CardActivity receives the flag "isgrzx" as true when it is opened from this tab.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isgrzx", true);
                go(CardActivity.class, bundle);
            }
        });
        view.findViewById(R.id.tv_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the schedule with no extras, whether or not a user is logged in.
                go(ScheduleActivity.class);
            }
        });
        view.findViewById(R.id.tv_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens withdrawal with no extras. This tab checks no login before opening it.
                go(WithdrawActivity.class);
            }
        });
        view.findViewById(R.id.tv_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the settings with no extras.
                go(SettingsActivity.class);
            }
        });
        return view;
    }

    /* Back from logging in or out, the header shows the current user. */
    @Override
    public void onResume() {
        super.onResume();
        // With no logged-in user, the header shows the fixed label "登录/注册". Tapping that label
        // leads to the login page through the listener above.
        tvName.setText(MyApplication.getInstance().checkUser() ? MyApplication.getInstance().getUserName() : "登录/注册");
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

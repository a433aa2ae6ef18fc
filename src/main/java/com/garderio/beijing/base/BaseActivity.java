/*
 * Base of the app's screens: reads the launching extras, sets the content view (binding the
 * ButterKnife fields right after it), runs the screen's logic, and hands every EventBus event to
 * onEventComing while the screen lives. Also the shared toolbar (title, back), toasts, a loading
 * dialog, screen starts, the Wi-Fi question before playing and the version check.
 */
package com.garderio.beijing.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.garderio.beijing.R;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.updata.CretinAutoUpdateUtils;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.entity.EventCenter;
import com.zds.base.upDated.interfaces.ForceExitCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        getBundleExtras(extras != null ? extras : new Bundle());
        EventBus.getDefault().register(this);
        initContentView(savedInstanceState);
        initLogic();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        View back = findViewById(R.id.ll_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        onEventComing(eventCenter);
    }

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract void initContentView(Bundle savedInstanceState);

    protected abstract void initLogic();

    protected abstract void onEventComing(EventCenter eventCenter);

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Colours the status bar like the screen's toolbar.
     */
    protected void initBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    public void go(Class<?> clazz) {
        go(clazz, null);
    }

    public void go(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> clazz) {
        go(clazz);
    }

    public void toast(String message) {
        ToastUtil.toast(message);
    }

    public void toastOnUiThread(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast(message);
            }
        });
    }

    public void showLoading(String message) {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Whether to ask before playing: the user wants to be asked (Storage's Wi-Fi play flag) and
     * the device is not on Wi-Fi.
     */
    public boolean isWifiNetwork(Context context) {
        return Storage.getWIFIPlay() && !onWifi(context);
    }

    static boolean onWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The room id in a replay address (its roomid parameter).
     */
    public String getId(String replayUrl) {
        return replayUrl == null ? "" : Uri.parse(replayUrl).getQueryParameter("roomid");
    }

    /**
     * Version check: type 0 at start offers an update only when there is one; type 1 (asked for
     * by the user) also says when the app is already the newest.
     */
    public void checkNewVersion(int type) {
        if (type == 0) {
            AppConfig.checkVersion(this, true);
            return;
        }
        CretinAutoUpdateUtils.getInstance(this).check(new ForceExitCallBack() {
            @Override
            public void exit() {
                finish();
            }

            @Override
            public void cancel() {
            }

            @Override
            public void isHaveVersion(boolean haveVersion) {
                if (!haveVersion) {
                    toast("已是最新版本");
                }
            }
        });
    }
}

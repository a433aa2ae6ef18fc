/*
 * Base of the app's fragments: reads the arguments, hands every EventBus event to onEventComing
 * while the fragment lives, and runs initLogic once per view, on that view's first display (shown,
 * resumed, and no hidden parent), so tabs and pages that are never shown load nothing.
 */
package com.garderio.beijing.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garderio.beijing.R;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private boolean logicDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        getBundleExtras(arguments != null ? arguments : new Bundle());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A new view is filled anew: the next display runs initLogic again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logicDone = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        onShownChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShownChanged();
        }
    }

    /**
     * Runs initLogic if this fragment's view is now displayed for the first time, then lets the child
     * fragments check for themselves (a parent's show reaches no child otherwise).
     */
    private void onShownChanged() {
        if (!logicDone && isResumed() && isShown()) {
            logicDone = true;
            initLogic();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment) {
                    ((BaseFragment) child).onShownChanged();
                }
            }
        }
    }

    private boolean isShown() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) {
                return false;
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        onEventComing(eventCenter);
    }

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract void initLogic();

    protected abstract void onEventComing(EventCenter eventCenter);

    protected void initBar() {
        initBar(R.color.colorPrimary);
    }

    /**
     * Colours the status bar while this fragment's page is the one shown.
     */
    protected void initBar(int colorRes) {
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(colorRes));
        }
    }

    public void startWebView(String url) {
        Storage.startWebView(url, getActivity());
    }

    public void go(Class<?> clazz) {
        go(clazz, null);
    }

    public void go(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toast(String message) {
        ToastUtil.toast(message);
    }

    public void toastOnUiThread(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast(message);
                }
            });
        }
    }

    public boolean isWifiNetwork(Context context) {
        return Storage.getWIFIPlay() && !BaseActivity.onWifi(context);
    }

    public void checkNewVersion(int type) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).checkNewVersion(type);
        }
    }
}

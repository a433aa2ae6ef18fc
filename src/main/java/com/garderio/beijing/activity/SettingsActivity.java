/*
 * Runs the settings screen. It shows the cached UserInfo's QQ and WeChat bindings, a stored Wi-Fi
 * playback flag, the size of the app's files directory and the app version, and it gives each row
 * an action. ButterKnife fills the view fields when onCreate runs, and initLogic sets the bar,
 * listeners and data, leaving at once for LoginActivity when no user is cached. Logout and account
 * deletion ask for confirmation and post to AppConfig.mobileServlet; only on success do they share
 * outLogin() to clear the session. Unbinding QQ or WeChat updates the cached user and reruns
 * initData() to refresh which rows show.
 */
package com.garderio.beijing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.UserInfo;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.util.DataCleanManager;
import com.liys.dialoglib.LDialog;
import com.zds.base.entity.EventCenter;
import com.zds.base.util.SystemUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends BaseActivity {

    /**
     * ButterKnife.bind fills these fields in onCreate through SettingsActivity_ViewBinding, so
     * they must stay non-private and are null until that call.
     */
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
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rel_con)
    RelativeLayout relCon;
    @BindView(R.id.rl_zhgl)
    RelativeLayout rlZhgl;
    @BindView(R.id.rl_xgmm)
    RelativeLayout rlXgmm;
    @BindView(R.id.rl_ghsjh)
    RelativeLayout rlGhsjh;
    @BindView(R.id.rl_qqbd)
    RelativeLayout rlQqbd;
    @BindView(R.id.rl_wxbd)
    RelativeLayout rlWxbd;
    @BindView(R.id.rl_qlhc)
    RelativeLayout rlQlhc;
    /**
     * This row is declared as LinearLayout, and that must match the layout, because the binding
     * class casts to this type.
     */
    @BindView(R.id.rl_jcgx)
    LinearLayout rlJcgx;
    @BindView(R.id.rl_zhzx)
    LinearLayout rl_zhzx;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    @BindView(R.id.tv_banben)
    TextView tv_banben;
    /**
     * Its tag holds "1" or "0" to mirror the stored Wi-Fi play flag; the click handler reads the
     * tag, not Storage.
     */
    @BindView(R.id.iv_kg)
    ImageView iv_kg;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void initLogic() {
        initBar();
        setTitle("设置");
        initClick();
        initData();
        // Shows the app's version name as reported by SystemUtil.
        String appVersionName = SystemUtil.getAppVersionName();
        tv_banben.setText(appVersionName);
    }

    /**
     * Refreshes the rows from the cached UserInfo. It runs at start and again after an unbind
     * succeeds, so each branch sets visibility explicitly instead of only hiding rows.
     */
    private void initData() {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        // With no cached user the screen closes and opens login; the return keeps the lines below
        // from reading a null user.
        if(userInfo==null){
            finish();
            go(LoginActivity.class);
            return;
        }
        // A row shows unless its flag is null or exactly "N": for example, "Y" shows the QQ row,
        // while "N" or a missing value hides it.
        if (userInfo.getQQZT() != null && !userInfo.getQQZT().equals("N")) {
            rlQqbd.setVisibility(View.VISIBLE);
        } else {
            rlQqbd.setVisibility(View.GONE);
        }
        if (userInfo.getWXZT() != null && !userInfo.getWXZT().equals("N")) {
            rlWxbd.setVisibility(View.VISIBLE);
        } else {
            rlWxbd.setVisibility(View.GONE);
        }

        // The image and tag are set together so the toggle handler starts from the stored state.
        if (Storage.getWIFIPlay()){
            iv_kg.setImageResource(R.mipmap.kai);
            iv_kg.setTag("1");
        }else {
            iv_kg.setImageResource(R.mipmap.guan);
            iv_kg.setTag("0");
        }
        getHC();
    }

    /**
     * Measures the files directory with DataCleanManager and shows the formatted size; any
     * exception is only printed, and the previous text stays in place.
     */
    public void getHC(){
        try {
            String totalCacheSize = DataCleanManager.getCacheSize(getFilesDir());
            tv_huancun.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClick() {
        // 修改密码
        rlXgmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens ForgetActivity with the extra "tag" set to "1".
                startActivity(new Intent(SettingsActivity.this, ForgetActivity.class).putExtra("tag","1"));
            }
        });
        // 更改手机号
        rlGhsjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty user id opens the phone change screen; an empty one sends the user
                // to login instead.
                if (!MyApplication.getInstance().getUserId_2().equals("")) {
                    startActivity(ChangePhoneActivity.class);
                } else {
                    go(LoginActivity.class);
                }
            }
        });


        // WiFi播放开关
        iv_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the tag: "0" switches to on, sets the tag to "1" and saves true; any
                // other tag switches off, sets "0" and saves false, so screen and storage change
                // together.
                if (iv_kg.getTag().equals("0")){
                    iv_kg.setImageResource(R.mipmap.kai);
                    iv_kg.setTag("1");
                    Storage.saveWIFIPlay(true);
                }else {
                    iv_kg.setImageResource(R.mipmap.guan);
                    iv_kg.setTag("0");
                    Storage.saveWIFIPlay(false);
                }
            }
        });

        // 清理缓存
        rlQlhc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check compares the shown text with the literal "0.00KB", so an empty
                // directory is recognised only if getHC() wrote exactly that string.
                if (tv_huancun.getText().toString().equals("0.00KB")){
                    toast("已达到最佳状态，无需清理！");
                }else {
                    // Clears data under the files directory, measures it again, then overwrites
                    // the label with "0.00KB" so the next tap reports that nothing needs cleaning.
                    DataCleanManager.cleanApplicationData(SettingsActivity.this, SettingsActivity.this.getFilesDir().getPath());
                    getHC();
                    tv_huancun.setText("0.00KB");
                    toast("清理完成");
                }

            }
        });
        // 退出登录
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a confirm dialog from dialog_confirm1, registers tv_cancel as its cancel
                // button and passes tv_confirm to the click listener.
                new LDialog(SettingsActivity.this, R.layout.dialog_confirm1).with()
                        .setText(R.id.tv_content, "确定要退出登录吗？")
                        .setCancelBtn(R.id.tv_cancel)
                        .setOnClickListener(new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View v, LDialog dialog) {
                                int viewId = v.getId();
                                switch (viewId) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    // Confirm closes the dialog first and then starts the server
                                    // logout; the local session is cleared only if that call
                                    // succeeds.
                                    case R.id.tv_confirm:
                                        dialog.dismiss();
                                        outServiceLogin();
                                        break;
                                }
                            }
                        }, R.id.tv_confirm, R.id.tv_confirm)
                        .show();
            }
        });
        // 注销账号
        rl_zhzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same dialog layout as logout, with its title and message replaced for
                // account deletion.
                new LDialog(SettingsActivity.this, R.layout.dialog_confirm1).with()
                        .setText(R.id.tv_title, "账号注销")
                        .setText(R.id.tv_content, "确定要注销账号吗？注销账号后用户账号数据将被清空。")
                        .setCancelBtn(R.id.tv_cancel)
                        .setOnClickListener(new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View v, LDialog dialog) {
                                int viewId = v.getId();
                                switch (viewId) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        dialog.dismiss();
                                        // Deletion runs only after confirm, and its success path
                                        // clears the session just as logout does.
                                        delectUser();
                                        break;
                                }
                            }
                        }, R.id.tv_confirm, R.id.tv_confirm)
                        .show();
            }
        });


        // QQ解绑
        rlQqbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument follows jiebangQQWX's codes: 2 unbinds QQ here, and 1 unbinds
                // WeChat below.
                jiebangQQWX(2);
            }
        });
        // 微信解绑
        rlWxbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiebangQQWX(1);
            }
        });
        // 检测更新
        rlJcgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNewVersion(1);

            }
        });
    }

    /**
     * 退出
     */
    public void outServiceLogin() {
        // The request sends the service and method names as fields and an empty JSON object as
        // requestJson.
        HashMap<String, Object> hashMapRequestParams = new HashMap<>();
        hashMapRequestParams.put("serviceName", "portal.login.loginService");
        hashMapRequestParams.put("methodName", "loginOut");
        hashMapRequestParams.put("requestJson", "{}");
        ApiClient.requestNetPost(SettingsActivity.this, AppConfig.mobileServlet, "", hashMapRequestParams, "", new ResultListener() {
            @Override
            public void onSuccess(String resultObj, String resultMsg) {
                // The result body is ignored; any success leads to the same local logout.
                outLogin();
            }

            @Override
            public void onFailure(String errMsg) {
                // On failure only the message is shown, and the user stays logged in.
                toast(errMsg);
            }
        });
    }

    /**
     * 注销账号
     */
    public void delectUser() {
        // Uses the same request shape as logout but calls deleteUserInfo on the user info service.
        HashMap<String, Object> hashMapRequestParams = new HashMap<>();
        hashMapRequestParams.put("serviceName", "wx.service.user.userInfoService");
        hashMapRequestParams.put("methodName", "deleteUserInfo");
        hashMapRequestParams.put("requestJson", "{}");
        ApiClient.requestNetPost(SettingsActivity.this, AppConfig.mobileServlet, "", hashMapRequestParams, "", new ResultListener() {
            @Override
            public void onSuccess(String resultObj, String resultMsg) {
                outLogin();
            }

            @Override
            public void onFailure(String errMsg) {
                toast(errMsg);
            }
        });
    }


    /**
     * 解绑qq、微信
     *
     * @param type 1 微信 2 qq
     */
    public void jiebangQQWX(final int type) {
        // Sends the cached phone number and the type as a string; for example, type 2 becomes "2"
        // for QQ.
        HashMap<String, Object> hashMapRequestParams = new HashMap<>();
        hashMapRequestParams.put("serviceName", "wx.service.user.userInfoService");
        hashMapRequestParams.put("methodName", "liftSjhm");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sjhm", MyApplication.getInstance().getPhone());
            jsonObject.put("type", type + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // requestJson gets the JSONObject itself here, while the other requests pass a string.
        hashMapRequestParams.put("requestJson", jsonObject);
        ApiClient.requestNetPost(SettingsActivity.this, AppConfig.mobileServlet, "", hashMapRequestParams, "", new ResultListener() {
            @Override
            public void onSuccess(String resultObj, String resultMsg) {
                // Marks the unbound provider as "N" on the cached user, saves it through Storage,
                // then reruns initData() so that provider's row hides.
                UserInfo userInfo = MyApplication.getInstance().getUserInfo();
                if (type == 1) {
                    userInfo.setWXZT("N");
                } else {
                    userInfo.setQQZT("N");
                }
                Storage.saveUsersInfo(userInfo);
                initData();
                toast("解绑成功");
            }

            @Override
            public void onFailure(String errMsg) {
                toast(errMsg);

            }
        });
    }

    /**
     * Clears the stored user, closes this screen, opens login and posts an EventCenter carrying 7
     * to every subscriber on the default EventBus.
     */
    private void outLogin() {
        MyApplication.getInstance().clerUserInfo();
        finish();
        go(LoginActivity.class);
        EventBus.getDefault().post(new EventCenter<>(7));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }
}

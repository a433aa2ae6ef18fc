/*
 * Runs the app's five-tab main screen, where fragments added once are switched by hiding and
 * showing them, and serves as an event hub that switches tabs, opens the image picker and starts
 * live or replay playback. The image path runs from openImg (permissions, picker) to
 * onActivityResult with request code 188, then Tiny compression, then submitImg's upload, and the
 * reply is rebroadcast as event code 13. The live path runs isToLive, an optional network dialog,
 * doLiveLogin (channel id resolved to room id), DWLive login and then LivePlay1Activity. The
 * replay paths resolve the room id, query the record list or use a given record, log into
 * DWLiveReplay and open ReplayPlayActivity. The index and currentTabIndex fields and the single
 * dialog builder are shared by all of these paths.
 */
package com.garderio.beijing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.MyApplication;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.HuifangModel;
import com.garderio.beijing.fragment.FindFragment;
import com.garderio.beijing.fragment.HomeFragment;
import com.garderio.beijing.fragment.LiveFragment;
import com.garderio.beijing.fragment.PersonalFragment;
import com.garderio.beijing.fragment.TikuFragment;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.live.activity.LivePlay1Activity;
import com.garderio.beijing.live.activity.ReplayPlayActivity;
import com.garderio.beijing.updata.CretinAutoUpdateUtils;
import com.garderio.beijing.util.SignUtils;
import com.garderio.beijing.view.dialog.CommonDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.Utils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    @BindView(R.id.btn_container_conversation)
    RelativeLayout mBtnContainerConversation;
    @BindView(R.id.btn_conversation)
    Button mBtnConversation;
    @BindView(R.id.btn_container_address_list)
    RelativeLayout mBtnContainerAddressList;
    @BindView(R.id.btn_address_list)
    Button mBtnAddressList;
    @BindView(R.id.btn_container_setting)
    RelativeLayout mBtnContainerSetting;
    @BindView(R.id.btn_setting)
    Button mBtnSetting;

    @BindView(R.id.main_bottom)
    LinearLayout mMainBottom;
    @BindView(R.id.mainLayout)
    RelativeLayout mMainLayout;
    @BindView(R.id.fragment_container)
    RelativeLayout mFragmentContainer;
    @BindView(R.id.btn_container_Room)
    RelativeLayout mBtnContainerRoom;
    @BindView(R.id.btn_Room)
    Button mBtnRoom;
    @BindView(R.id.btn_container_zhibo)
    RelativeLayout mBtnContainerZhibo;
    @BindView(R.id.btn_zhibo)
    Button mBtnZhibo;
    /**
     * Index-aligned with fragments: slot 0 is the Room button and home fragment, 1 the
     * conversation button and Tiku, 2 zhibo and Live, 3 address list and Find, 4 setting and
     * Personal.
     */
    private Button[] mTabs;
    private HomeFragment mHomeFragment;
    private PersonalFragment personalFragment;
    private LiveFragment mLiveFragment;
    private TikuFragment mTikuFragment;
    private FindFragment findFragment;
    private Fragment[] fragments;
    /**
     * Target tab, written by onTabClicked and change before the switch. currentTabIndex holds the
     * tab that is visible now.
     */
    private int index;
    private int currentTabIndex;
    private long mPressedTime = 0;
    /**
     * Static reference to this activity, assigned in initTab. openImg and the network-type checks
     * read it, and it stays null until initTab has run.
     */
    private static Context mContext;



    /**
     * Returns the static activity reference, or null if initTab has not run yet.
     */
    public static Context getContext() {
        return mContext;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The layout must provide fragment_container and the five bottom buttons that the fields
        // bind to.
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initLogic() {
        initTab();
    }

    /**
     * Adds all five fragments once and hides all but home, so later tab switches only toggle
     * visibility and each fragment keeps its view state. The isAdded checks in the switch methods
     * only matter if a fragment was somehow not added here.
     */
    private void initTab() {
        mContext=MainActivity.this;
        mTabs = new Button[5];
        mTabs[0] = mBtnRoom;
        mTabs[1] = mBtnConversation;
        mTabs[2] = mBtnZhibo;
        mTabs[3] = mBtnAddressList;
        mTabs[4] = mBtnSetting;
        // select first tab;
        mTabs[0].setSelected(true);
        mHomeFragment = new HomeFragment();
        findFragment = new FindFragment();
        mLiveFragment = new LiveFragment();
        mTikuFragment = new TikuFragment();
        personalFragment = new PersonalFragment();

        // The order here, not the field order, decides the tab numbers: index 1 is Tiku and index
        // 3 is Find, which matches the mTabs button order.
        fragments = new Fragment[]{mHomeFragment, mTikuFragment, mLiveFragment, findFragment, personalFragment};
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, mHomeFragment)
                .add(R.id.fragment_container, mTikuFragment)
                .add(R.id.fragment_container, mLiveFragment)
                .add(R.id.fragment_container, findFragment)
                .add(R.id.fragment_container, personalFragment)

                .hide(mTikuFragment)
                .hide(findFragment)
                .hide(mLiveFragment)
                .hide(personalFragment)
                .show(mHomeFragment)
                .commit();
    }

    /**
     * Maps the clicked button's id to a tab index. An id outside the five cases leaves index
     * unchanged, so the click just repeats the last target. Example: on tab 0, tapping btn_zhibo
     * sets index to 2, hides home, shows Live, deselects button 0, selects button 2 and stores 2
     * as current.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Room:
                index = 0;
                break;
            case R.id.btn_conversation:
                index = 1;
                break;
            case R.id.btn_zhibo:
                index = 2;
                break;
            case R.id.btn_address_list:
                index = 3;
                break;
            case R.id.btn_setting:
                index = 4;
                break;
        }
        // Tapping the tab that is already shown runs no transaction. The selection lines below
        // then clear and reset the same button, so nothing visibly changes.
        if (currentTabIndex != index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                ft.add(R.id.fragment_container, fragments[index]);
            }
            ft.show(fragments[index]).commit();
        }
        mTabs[currentTabIndex].setSelected(false);
        // set current tab selected.
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * Switches tabs from code, for example from bus events. id must be 0 to 4 because it indexes
     * fragments and mTabs directly. commitAllowingStateLoss lets the switch go through even after
     * the activity's state has been saved, where commit would throw.
     */
    public void change(int id){
        index = id;
        if (currentTabIndex != index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                ft.add(R.id.fragment_container, fragments[index]);
            }
            ft.show(fragments[index]).commitAllowingStateLoss();
        }

        // The button highlight is updated on the UI thread. If change is already on the UI thread,
        // the runnable runs at once. Otherwise it reads the index field whenever it gets to run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTabs[currentTabIndex].setSelected(false);
                // set current tab selected.
                mTabs[index].setSelected(true);
                currentTabIndex = index;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // 未登录时清空推送别名
        if(!MyApplication.getInstance().checkUser()){
            JPushInterface.setAlias(getApplicationContext(),1,"");
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // Binds the ButterKnife fields after super.onCreate. Until this call the button and layout
        // fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Single shared dialog builder. showSubmitDialog checks it so that a second request does not
     * stack another dialog.
     */
    CommonDialog.Builder builder;


    public void openImg(){

        // Requests camera and storage permissions through the static context. Only when all are
        // granted does the gallery open, for images only, one pick at most, returning under
        // request code 188. A refusal only shows a toast.
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                PictureSelector.create(MainActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(new com.garderio.beijing.util.GlideEngine())
                        .maxSelectNum(1)// 最大图片选择数量
                        .enableCrop(false) //是否裁剪
                        .theme(R.style.picture_QQ_style)// 主题样式(不设置为默认样式)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {

                ToastUtil.toast("请打开相机相册权限和读写权限");

            }
        }, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, and so are other request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The loading indicator is dismissed in both compression branches below.
                    showLoading("文件处理中...");
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Copies the picked paths into an array for Tiny's batch source. With the
                    // one-image limit this is normally a single entry.
                    String[] files = new String[selectList.size()];
                    for (int i = 0; i < selectList.size(); i++) {
                        files[i] = selectList.get(i).getPath();
                    }

                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    // Compression runs asynchronously with default options. The callback gets the
                    // compressed file paths, which are wrapped in a list for submitImg.
                    Tiny.getInstance().source(files).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                           List<String> compressedPaths=new ArrayList<>();
                            if (isSuccess) {
                                for(int i=0;i<outfile.length;i++){
                                    compressedPaths.add(outfile[i]);
                                }
                                // submitImg only starts the asynchronous upload, so the loading
                                // indicator closes while the upload may still be in progress.
                                submitImg(compressedPaths);
                                dismissLoading();
                            }else {
                                dismissLoading();
                                toast("图片压缩出错");
                            }
                        }
                    });

                    break;
            }
        }
    }
    private void submitImg(List<String> imgPaths) {
        // An empty path list sends no request at all.
        if (imgPaths.size() == 0) {
            return;
        }
        // The form fields name the server service and method. requestJson is an empty JSON object
        // because the payload is the attached files.
        Map<String, String> map = new HashMap<>();
        map.put("serviceName", "mgr.service.activity.HdxxService");
        map.put("methodName", "savePhoto");
        map.put("requestJson", "{}");
        List<File> files = new ArrayList<>();
        for (int i = 0; i < imgPaths.size(); i++) {
            File file = new File(imgPaths.get(i));
            files.add(file);
        }
        ApiClient.requestNetPostFile(this, AppConfig.fileUploadServlet, "", map, files, new ResultListener() {
            @Override
            public void onSuccess(String data, String datajson) {

                // Rebroadcasts the raw server response under event code 13. Whichever subscriber
                // asked for the pick through event 12 can read the uploaded result there.
                EventBus.getDefault().post(new EventCenter<String>(13,data));

            }

            @Override
            public void onFailure(String errorMsg) {
                toast(errorMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this activity. It launches the home screen
        // instead, which moves the app to the background with its tabs intact.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the updater singleton that was obtained with the static context.
        CretinAutoUpdateUtils.getInstance(mContext).destroy();

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // Event codes 0, 5 and 6 all switch tabs, using the event data parsed as an int. Any parse
        // failure, including null data, is swallowed and leaves a default: 0 for code 0, and 1 for
        // codes 5 and 6. Example: code 5 with data "3" shows Find, and with data "x" it shows
        // Tiku.
        if(eventCenter.getEventCode() == 0){

            int index = 0;
            try {
                index = Integer.parseInt(eventCenter.getData().toString());
            } catch (Exception e) {

            }
            change(index);

        }

        if(eventCenter.getEventCode() == 5){
            int index = 1;
            try {
                index = Integer.parseInt(eventCenter.getData().toString());
            } catch (Exception e) {

            }
            change(index);
        }

        if(eventCenter.getEventCode() == 6){
            int id = 1;
            try {
                id = Integer.parseInt(eventCenter.getData().toString());
            } catch (Exception e) {

            }
            change(id);
        }

        // Code 12 starts the picker, upload and code 13 round trip.
        if(eventCenter.getEventCode() == 12){
            openImg();

        }

            // This runnable is queued for every event, even one whose code matches none of the
            // checks inside, in which case it does nothing. Codes 21, 22 and 29 build dialogs and
            // start activities, so they run on the UI thread.
            runOnUiThread(()->{
                if (eventCenter.getEventCode() == 21) {
                    // Codes 21 and 22 expect a HashMap holding a String "id" and an Activity under
                    // "context". Any other shape throws a ClassCastException that is not caught
                    // here.
                    HashMap<String, Object> data = (HashMap<String, Object>) eventCenter.getData();
                    String zbid = (String) data.get("id");
                    Activity context = (Activity) data.get("context");
                    isToLive(zbid, context);
                }

                if (eventCenter.getEventCode() == 22) {
                    HashMap<String, Object> data = (HashMap<String, Object>) eventCenter.getData();
                    String id = (String) data.get("id");
                    Activity context = (Activity) data.get("context");
                    // Code 22 opens a replay. When isWifiNetwork reports true, the confirmation
                    // dialog comes first with type 2. Otherwise getHFlist runs directly.
                    if (isWifiNetwork(mContext)) {
                        showSubmitDialog(2, id, context);
                    } else {
                        getHFlist(id);
                    }
                }

                if (eventCenter.getEventCode() == 29) {
                    HashMap<String, Object> dataMap = (HashMap<String, Object>) eventCenter.getData();
                    // Code 29 replays a known recording. Its map carries liveId, recordVideoId,
                    // the channel id under "roomid" and replayUrl, and all of them are read as
                    // Strings.
                    String liveId = (String) dataMap.get("liveId");

                    String recordVideoId = (String) dataMap.get("recordVideoId");

                    //先获取直播间id,再用它登录回放
                    String id = (String) dataMap.get("roomid");
                    String replayUrl = (String) dataMap.get("replayUrl");


                    Map<String, Object> map = new HashMap<>();
                    map.put("serviceName", "mgr.service.live.BjLiveService");
                    map.put("methodName", "getRoomidByChannelId");
                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("id", id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The channel id is sent to getRoomidByChannelId, and the server's reply
                    // supplies the real room id used for the replay login.
                    map.put("requestJson", jsonObject);

                    ApiClient.requestNetPost(Utils.getContext(), AppConfig.mobileServlet, "", map, new ResultListener() {
                        @Override
                        public void onSuccess(String data, String datajson) {

                            // Shadows the outer id. This is the resolved room id, not the channel
                            // id from the event.
                            String id = FastJsonUtil.getString(data, "roomid");

                            String HD_username = MyApplication.getInstance().getUserName();
                            //HD_user_id 初始id
                            String HD_user_id = AppConfig.CCUSERID;
                            final ReplayLoginInfo info = new ReplayLoginInfo();
                            info.setUserId(HD_user_id);
                            info.setRoomId(id);
                            info.setLiveId(liveId);
                            //录制id
                            info.setRecordId(recordVideoId);
                            // The recordVideoId from the event becomes the record id, and liveId
                            // becomes the live id. The viewer name is the logged-in user's name.
                            info.setViewerName(HD_username);
                            //实例化DWLiveReplay对象
                            DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
                                @Override
                                public void onException(DWLiveException exception) {
                                    toastOnUiThread("回放失败");
                                }

                                @Override
                                public void onLogin(TemplateInfo templateInfo, Marquee marquee) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("marquee", marquee);
                                    bundle.putString("recordId", info.getRecordId());
                                    // The room id handed to ReplayPlayActivity comes from getId
                                    // applied to replayUrl, not from the resolved room id used for
                                    // the login.
                                    bundle.putString("roomId", getId(replayUrl));
                                    go(ReplayPlayActivity.class, bundle);

                                }
                            }, info);
                            // setLoginParams comes first so that the listener and info are in
                            // place when the login starts. Success and failure arrive through that
                            // listener.
                            DWLiveReplay.getInstance().startLogin();


                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            ToastUtil.toast(errorMsg);
                        }
                    });

                }

            });

        }




    //判断,看看是否能够登录成功
    private boolean loginCheck(String userId, String roomId, String userName) {
        // A blank user id, room id or user name fails with a toast explaining which one is blank,
        // and the blank user name asks the user to log in. A null argument throws from equals
        // instead of returning false.
        if (userId.equals("")) {
            toastOnUiThread("HD账号ID=null");
            return false;
        }
        if (roomId.equals("")) {
            toastOnUiThread("直播间ID=null");
            return false;
        }
        if (userName.equals("")) {
            toastOnUiThread("请先登录");
            return false;
        }

        return true;
    }


    //进入直播登录操作
    public void isToLive(String id, Activity context) {


        // Asks the server's checkJgzbbf method whether channel id may be played. The response body
        // is ignored, and only success lets the flow continue. Prefixing with an empty string
        // turns a null id into the text "null".
        Map<String, Object> map = new HashMap<>();
        map.put("serviceName", "mgr.service.live.BjLiveService");
        map.put("methodName", "checkJgzbbf");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("zbid", "" + id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("requestJson", jsonObject);

        ApiClient.requestNetPost(Utils.getContext(), AppConfig.mobileServlet, "", map, new ResultListener() {
            @Override
            public void onSuccess(String data, String datajson) {

                // Same network-type gate as event 22. Type 1 makes the dialog's confirm button
                // continue to doLiveLogin.
                if (isWifiNetwork(mContext)) {
                    showSubmitDialog(1, id, context);
                } else {
                    doLiveLogin(id);
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.toast(errorMsg);
            }
        });
    }


    //获取回放列表
    private void getHFlist(String id) {
        //先获取直播间id,再查询回放列表

        Map<String, Object> map = new HashMap<>();
        // Makes two chained requests. The first resolves the channel id to a room id. The second
        // fetches that room's recordings with a GET whose query string SignUtils hashes over
        // roomid, the fixed user id and the current time.
        map.put("serviceName", "mgr.service.live.BjLiveService");
        map.put("methodName", "getRoomidByChannelId");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("requestJson", jsonObject);

        ApiClient.requestNetPost(Utils.getContext(), AppConfig.mobileServlet, "", map, new ResultListener() {
            @Override
            public void onSuccess(String data, String datajson) {


                String roomid = FastJsonUtil.getString(data, "roomid");

                HashMap<String, String> param = new HashMap<String, String>();
                //直播间id
                param.put("roomid", roomid);
                //用户id
                param.put("userid", AppConfig.CCUSERID);

                String str = SignUtils.createHashedQueryString(param,
                        System.currentTimeMillis(), "YOUR_CC_API_KEY");
                System.out.println("加密后的字符串:" + str);
                ApiClient.requestNetGetNoFormat(mContext, "http://api.csslcloud.net/api/v2/record/info?=" + str, "",
                        param, new ResultListener() {
                            @Override
                            public void onSuccess(String response, String message) {

                                String result = FastJsonUtil.getString(response, "result");
                                String reason = FastJsonUtil.getString(response, "reason");
                                // Only a result of "OK" is treated as success. Any other value
                                // shows the server's reason in the toast.
                                if (result.equals("OK")) {
                                    List<HuifangModel> data = FastJsonUtil.getList(response, "records", HuifangModel.class);
                                    if (data == null || data.size() == 0) {
                                        toast("当前直播没有回放数据!");
                                        return;
                                    }
                                    // Exactly one recording goes straight to the replay login.
                                    // Several recordings open HuiFangActivity with the whole list
                                    // under "words" and the channel id under "id" so the user can
                                    // pick one.
                                    if (data.size() == 1) {
                                        HuifangModel huifangModel = data.get(0);
                                        showHuifang(huifangModel, roomid);

                                    } else {
                                        Intent intent = new Intent(mContext, HuiFangActivity.class).putExtra("words", (Serializable) data).putExtra("id", id);
                                        startActivity(intent);
                                    }
                                } else {
                                    toast("回放失败," + reason);
                                }


                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                ToastUtil.toast(errorMsg);
                            }
                        });

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.toast(errorMsg);
            }
        });


    }


    //展示回放视频
    private void showHuifang(HuifangModel model, String id) {
        // Builds the replay login from one record: the record id from model.getId, the live id
        // from model.getLiveId, and the room id from the id argument as passed. getHFlist passes
        // the room id that it resolved from the channel id.
        String recordId = model.getId();

        String liveId = model.getLiveId();
        String HD_username = MyApplication.getInstance().getUserName();
        //HD_user_id 初始id
        final String HD_user_id = AppConfig.CCUSERID;
        final ReplayLoginInfo info = new ReplayLoginInfo();
        info.setUserId(HD_user_id);
        info.setRoomId(id);
        info.setLiveId(liveId);
        //录制id
        info.setRecordId(recordId);
        info.setViewerName(HD_username);
        //实例化DWLiveReplay对象
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onException(DWLiveException exception) {
                toastOnUiThread("回放失败");
            }

            @Override
            public void onLogin(TemplateInfo templateInfo, Marquee marquee) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("marquee", marquee);
                bundle.putString("recordId", info.getRecordId());
                // As in event 29, the room id for the player is derived from the record's replay
                // URL through getId.
                bundle.putString("roomId", getId(model.getReplayUrl()));
                go(ReplayPlayActivity.class, bundle);

            }
        }, info);
        // Login is asynchronous. onLogin opens the player, and onException shows a toast on the UI
        // thread.
        DWLiveReplay.getInstance().startLogin();
    }


    //进入登录操作
    private void doLiveLogin(String id) {
        // Resolves the channel id to a room id and validates it together with the fixed user id
        // and the current user name. It then logs into DWLive, and on success opens
        // LivePlay1Activity with the marquee and room id.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceName", "mgr.service.live.BjLiveService");
        map.put("methodName", "getRoomidByChannelId");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("requestJson", jsonObject);

        ApiClient.requestNetPost(Utils.getContext(), AppConfig.mobileServlet, "", map, new ResultListener() {
            @Override
            public void onSuccess(String data, String datajson) {

                String roomid = FastJsonUtil.getString(data, "roomid");


                String HD_username = MyApplication.getInstance().getUserName();
                //HD_user_id 初始id
                final String HD_user_id = AppConfig.CCUSERID;
                // A blank room id from the server or a blank user name stops the flow here, after
                // loginCheck has shown its toast.
                if (!loginCheck(HD_user_id, roomid, HD_username)) {
                    return;
                }
                //实例化LoginInfo
                LoginInfo info = new LoginInfo();
                info.setRoomId(roomid);
                info.setUserId(HD_user_id);
                info.setViewerName(HD_username);
                // A fixed viewer token is sent with every login. Nothing here derives it from the
                // user.
                info.setViewerToken("111");

                DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                    @Override
                    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("marquee", viewer.getMarquee());
                        bundle.putString("id", roomid);
                        go(LivePlay1Activity.class, bundle);

                    }

                    @Override
                    public void onException(DWLiveException exception) {
                        // SDK exceptions are shown as their localized message on the UI thread.
                        toastOnUiThread(exception.getLocalizedMessage());
                    }
                }, info);
                DWLive.getInstance().startLogin();


            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.toast(errorMsg);
            }
        });
    }


    //弹出对话框
    private void showSubmitDialog(int type, String id, Activity context) {

        // Shows at most one dialog at a time: while one is showing, later requests are dropped
        // without any effect. type 1 continues to the live login, and any other value continues to
        // the replay list.
        if (builder != null && builder.isShowing()) {
            return;
        }


        // Inflated with the caller's Activity so the dialog attaches to that screen rather than to
        // this one.
        View view = View.inflate(context, R.layout.dialog_iswifi, null);
        builder = new CommonDialog.Builder(context).center().setView(view).loadAniamtion();
        // The dialog cannot be cancelled with Back or an outside tap. Only its buttons close it.
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.tv_continue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 否，停止播放按钮

                builder.dismiss();

            }
        });
        builder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中直接播放
                CheckBox checkbox = builder.getView(R.id.checkbox);
                // The checkbox is read only when confirming. Ticking it stores false through
                // Storage.saveWIFIPlay, and leaving it unticked keeps the stored value unchanged.
                if (checkbox.isChecked()) {
                    Storage.saveWIFIPlay(false);
                }


                builder.dismiss();
                // The dialog is dismissed before the next request so it does not stay open while
                // the network call runs.
                if (type == 1) {
                    doLiveLogin(id);
                } else {
                    getHFlist(id);
                }


            }
        });

        // The close icon behaves like the stop button: it dismisses the dialog and starts nothing.
        builder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // All listeners are registered before the dialog is created and shown.
        builder.create().show();
    }
}

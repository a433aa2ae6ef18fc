/*
 * Shows a two-column grid of cards fetched from the mobile servlet, with pull-to-refresh and an
 * image button that opens a card-number and password dialog. initLogic runs on every resume: it
 * wires listeners, rebuilds the adapter over the shared mList and refetches the list. Submitting
 * the dialog sends the card check through yzCard. On success it opens CardSelectActivity and
 * reloads the grid. A list failure carrying one specific message clears stored user info and
 * redirects to LoginActivity.
 */
package com.garderio.beijing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garderio.beijing.R;
import com.garderio.beijing.adapter.CardYyzAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.CardModel;
import com.garderio.beijing.entity.YzModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.view.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 继续教育
 */
public class CardActivity extends BaseActivity {


    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.rv_jjjy)
    ImageView rv_jjjy;
    /**
     * Set from the launching extras in getBoolean("isgrzx"), so it stays false when the key is
     * absent; when true, initLogic hides the rv_jjjy button.
     */
    boolean isgrzx=false;
    CardYyzAdapter mCardYyzAdapter;

    /**
     * The adapter is built over this same list instance, so getYzCardList refills it in place and
     * only needs to notify the adapter.
     */
    List<CardModel> mList = new ArrayList<>();

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_card);
    }

    @Override
    protected  void onResume(){
        super.onResume();

        // Because initLogic runs here, every return to the screen re-registers listeners, creates
        // a new adapter and refetches the card list.
        initLogic();
    }

    @Override
    protected void initLogic() {
        setTitle("继续教育");
        // Only pull-to-refresh is used; the whole list is replaced each time, so there is no
        // paging.
        mSmart.setEnableLoadmore(false);
        mSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getYzCardList();
            }
        });
        if(isgrzx==true){
                rv_jjjy.setVisibility(View.GONE);
        }else{
            rv_jjjy.setVisibility(View.VISIBLE);
        }

        rv_jjjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmitDialog();
            }
        });
        initAdapter();
        getYzCardList();


    }
    /**
     * Each call installs a fresh adapter bound to mList; clicks index mList directly, so the list
     * and the adapter's rows must stay the same list.
     */
    private void initAdapter() {
        mCardYyzAdapter = new CardYyzAdapter(mList);
        mRecycle.setLayoutManager(new GridLayoutManager(this,2, GridLayoutManager.VERTICAL,false));
        mRecycle.setAdapter(mCardYyzAdapter);
        mCardYyzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CardModel kykc = mList.get(position);
                Intent intent = new Intent(mContext, CardInfoActivity.class);
                // Passes the tapped card's kmid together with the fixed flag "xxkyzzt" = "Y" to
                // the detail screen.
                intent.putExtra("kmid", kykc.getKmid());
                intent.putExtra("xxkyzzt", "Y");
                startActivity(intent);
            }
        });
    }

    /**
     * Inflates a new dialog view on every tap, so the card and password fields always start empty.
     */
    private void showSubmitDialog() {
        View view = View.inflate(mContext, R.layout.dialog_yzcard, null);
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext)
                .center()
                .setView(view)
                .loadAniamtion();
        builder.setCancelable(true);

        EditText ed_kh = view.findViewById(R.id.ed_kh);
        EditText ed_mm = view.findViewById(R.id.ed_mm);

        builder.setOnClickListener(R.id.tv_qx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setOnClickListener(R.id.tv_yz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty before any request is sent; each empty field shows
                // its own toast and keeps the dialog open.
                if(StringUtil.isEmpty(ed_kh)){
                    toast("请输入卡号");
                    return;
                }

                if(StringUtil.isEmpty(ed_mm)){
                    toast("请输入密码");
                    return;
                }

                String kh = ed_kh.getText().toString();
                String mm = ed_mm.getText().toString();

                // The builder is handed on so the dialog is dismissed only after a successful
                // check; on failure it stays open for correction.
                yzCard(kh,mm,builder);

            }
        });
        builder.create().show();
    }
    /**
     * Wraps kh and mm in a JSON string and sends it as requestJson, with serviceName and
     * methodName choosing the server call checkCardInfo.
     */
    public void yzCard(String kh,String mm,CommonDialog.Builder builder){
        HashMap<String, Object> params = new HashMap<>();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("kh", kh);
            requestJson.put("mm", mm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.jxjy.JxjyXxjd");
        params.put("methodName", "checkCardInfo");
        params.put("requestJson", requestJson.toString());
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                YzModel yzModel = FastJsonUtil.getObject(result, YzModel.class);
                // A result that does not parse to a YzModel skips navigation, but the list is
                // still refreshed and the dialog still closed.
                if(yzModel!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",yzModel);
                    bundle.putString("kh",kh);
                    // kmid is taken from the server's response, not from any card in the grid.
                    bundle.putString("kmid", yzModel.getKmid());
                    go(CardSelectActivity.class,bundle);
                }
                getYzCardList();
                builder.dismiss();
            }

            @Override
            public void onFailure(String msg) {
    toast(msg);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        isgrzx=extras.getBoolean("isgrzx");

    }
    /**
     * Requests the user's card list with the fixed ptdm "jxjy" and replaces mList wholesale on
     * success.
     */
    private  void getYzCardList(){
        HashMap<String, Object> params = new HashMap<>();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("ptdm", "jxjy");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("serviceName", "mgr.service.jxjy.JxjyXxjd");
        params.put("methodName", "userKmList");
        params.put("requestJson", requestJson.toString());
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, "rows", new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                List<CardModel> list = FastJsonUtil.getList(result, CardModel.class);
                // A null parse keeps the previous cards on screen; finishRefresh is still called
                // so the spinner stops.
                if (list != null) {
                mList.clear();
                mList.addAll(list);


                mCardYyzAdapter.notifyDataSetChanged();
                }
                mSmart.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                // Only this exact message triggers logout: stored user info is cleared,
                // EventCenter code 7 is posted, login opens and this screen finishes, so the
                // refresh is not finished on that path.
                if (msg.equals("请登录后操作！")) {
                    Storage.ClearUserInfo();
                    EventBus.getDefault().post(new EventCenter(7));
                    go(LoginActivity.class);
                    finish();
                } else {
                    mSmart.finishRefresh();
                }
            }
        });
    }
}

/*
 * Questionnaire screen. It takes a questionnaire id from the launching extras, fetches the
 * questionnaire from the mobile servlet, and shows its questions in a RecyclerView. The submit
 * button first runs isTj against model, and only an empty result lets tjsj post the adapter's
 * glid. Both requests send a serviceName, a methodName and a JSON payload through ApiClient. Back
 * opens a confirmation dialog instead of leaving, and destroying the screen posts EventCenter code
 * 18 on the default EventBus.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garderio.beijing.R;
import com.garderio.beijing.adapter.WenjuanAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.WenJuanModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.view.dialog.CommonDialog;
import com.zds.base.entity.EventCenter;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.util.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WjInfoActivity extends BaseActivity {

    @BindView(R.id.rv_reycle)
    RecyclerView rvReycle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_conte)
    TextView tvContext;
    @BindView(R.id.bt_submit)
    Button bt_submit;

    /**
     * Questionnaire id taken from the extras; getData sends it to the server and initUi passes it
     * to WenjuanAdapter.
     */
    String id;

    /**
     * Filled by getData's success callback; it is null until the response arrives, and stays null
     * if parsing fails.
     */
    WenJuanModel model;
    private WenjuanAdapter wenjuanAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wj_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty result means every required question is answered; any other value is
                // the message to show.
                String istj = isTj();
                if(!StringUtil.isEmpty(istj)){
                    toast(istj);
                }else{
                    tjsj();
                }

            }
        });
        setTitle("问卷");
        getData();


    }
    /**
     * Scans the questions in order and returns a message for the first one that is marked required
     * (sfbd equal to "1") and whose isIstj flag is false. The number is 1-based: an unanswered
     * required question at index 2 produces the text for question 3. Returns an empty string when
     * no such question exists, including for an empty list. Before the questionnaire has loaded,
     * it returns the load failure message.
     */
    public String isTj(){
        if (model == null) {
            return "获取试卷数据失败！";
        }
        for(int i = 0; i<model.getStList().size(); i++){
            if(model.getStList().get(i).getSfbd().equals("1") && !model.getStList().get(i).isIstj()){
                return  "第"+(i+1)+"选题未填写，请填写！";
            }
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        showSubmitDialog();
    }

    private void showSubmitDialog() {
        View inflate = View.inflate(this, R.layout.dialog_wjfnish, null);
        // Not cancelable: tv_continue and iv_cancel only dismiss the dialog, while tv_submit
        // dismisses it and closes the screen.
        CommonDialog.Builder builder = new CommonDialog.Builder(this).center().setView(inflate).loadAniamtion();
        builder.setCancelable(false);

        builder.setOnClickListener(R.id.tv_continue, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });


        builder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                finish();
            }
        });


        builder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();

            }
        });
        CommonDialog commonDialog = builder.create();
        commonDialog.show();
    }

    private void tjsj() {
        JSONObject jsonObject = new JSONObject();
        try {
            // glid comes from the adapter, so this depends on initUi having already created
            // wenjuanAdapter.
            jsonObject.put("glid", wenjuanAdapter.getGlid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "mgr.service.questionnaire.WjxxService");
        params.put("methodName", "tjwj");
        params.put("requestJson", jsonObject);

        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {

                toast(msg);
                // On success the screen closes, which also triggers the event posted in onDestroy.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });

    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "mgr.service.questionnaire.WjxxService");
        params.put("methodName", "getHdxxById");
        params.put("requestJson", jsonObject);

        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", params, new ResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                // If FastJson cannot map the data, model stays null, the list is never built and
                // only a toast is shown.
                model = FastJsonUtil.getObject(data, WenJuanModel.class);
                if (model != null) {
                    initUi();
                } else {
                    toast("获取试卷数据失败！");
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });

    }

    private void initUi() {

        tvTitle.setText(model.getWjmc());
        // Only literal <p> and </p> tags are removed; any other markup in the description stays as
        // plain text.
        tvContext.setText(model.getWjsm().replace("<p>", "").replace("</p>", ""));

        wenjuanAdapter = new WenjuanAdapter(model.getStList(), id);
        rvReycle.setLayoutManager(new LinearLayoutManager(mContext));
        rvReycle.setAdapter(wenjuanAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not the questionnaire was submitted.
        EventBus.getDefault().post(new EventCenter(18));
    }
}

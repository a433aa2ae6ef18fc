/*
 * Shows a questionnaire's questions as list rows and sends each answer to the server as soon as it
 * is given. A row's question type picks its input: types "10" (single choice) and "20" (multiple
 * choice) get a nested WenjuanXuanxAdapter, which reports picks back through the
 * SelectDataListener methods; types "30" and "40" get a text field whose edits are debounced
 * through the Handler. Every path ends in getMap, which builds the answer JSON, and submit, which
 * posts it. The glid returned by the server is kept and sent with every later answer.
 */
package com.garderio.beijing.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.WenJuanModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.garderio.beijing.util.HtmlUtils;
import com.garderio.beijing.util.SelectDataListener;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.json.FastJsonUtil;
import com.zds.base.log.XLog;
import com.zds.base.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WenjuanAdapter extends BaseQuickAdapter<WenJuanModel.StListBean, BaseViewHolder> implements SelectDataListener {

    /**
     * Questionnaire id given to the constructor and sent as "wjid" with every answer.
     */
    String id;
    /**
     * Starts empty, so the first submission sends an empty glid; each successful response replaces
     * it.
     */
    String glid = "";
    /**
     * Adapter position of the text field last touched, -1 until one is. On a rebind, that row's
     * field asks for focus again.
     */
    int index = -1;

    public String getGlid() {
        return glid;
    }

    /**
     * position, position1 and str hold the latest text edit until the delayed message fires. They
     * are shared by all rows, so only the newest pending edit is ever sent.
     */
    int position;
    int position1;
    String str;

    /**
     * Both message codes submit the stored text the same way. The code only changes the toast: 2
     * is a short-answer edit and anything else is a fill-in edit.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                ToastUtil.toast("简答提交内容：" + str);
                getMap(position, position1, str, "");
            } else {
                ToastUtil.toast("填空提交内容：" + str);
                getMap(position, position1, str, "");
            }

        }
    };

    public WenjuanAdapter(List<WenJuanModel.StListBean> data, String id) {
        super(R.layout.adapter_find_circle_wenjuan, data);
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, WenJuanModel.StListBean item) {
        WebView webview = helper.getView(R.id.webview);
        TextView tv_text = helper.getView(R.id.tv_text);
        EditText et_text = helper.getView(R.id.et_text);
        WebView tv_timu = helper.getView(R.id.tv_timu);
        RecyclerView rv_recycle = helper.getView(R.id.rv_recycle);

        // Each row keeps its own holder, so the listeners attached below stay with the row they
        // were made for.
        helper.setIsRecyclable(false);

        // The hint is added when at least one bound is set, for example "（请选择1到3选项）".
        String isshowyxx = "";
        if (StringUtil.isEmpty(item.getZdyxgs()) && StringUtil.isEmpty(item.getZsyxgs())) {
            isshowyxx = "";
        } else {
            isshowyxx = "（请选择" + item.getZsyxgs() + "到" + item.getZdyxgs() + "选项）";
        }
        // Numbers questions from 1, so adapter position 0 is titled "1、【单选题】…" for type "10".
        HtmlUtils.initRichText(mContext, webview, helper.getAdapterPosition() + 1 + "、" + getTxString(item.getTx()) + isshowyxx);
        HtmlUtils.initRichText(mContext, tv_timu, item.getTg());

        // sfbd "1" shows the tv_text view for this question.
        if (item.getSfbd().equals("1")) {
            tv_text.setVisibility(View.VISIBLE);
        } else {
            tv_text.setVisibility(View.GONE);
        }
        if (item.getTx().equals("10") || item.getTx().equals("20")) {

            // -1 means "no bound" and is passed on unchanged; the option adapter skips a check
            // whose bound is -1.
            int zsyxgs = -1, zdyxgs = -1;
            if (!StringUtil.isEmpty(item.getZsyxgs())) {
                zsyxgs = Integer.parseInt(item.getZsyxgs());
            }
            if (!StringUtil.isEmpty(item.getZdyxgs())) {
                zdyxgs = Integer.parseInt(item.getZdyxgs());
            }


            // The row's adapter position is passed in so option clicks can say which question they
            // belong to.
            WenjuanXuanxAdapter xuanxAdapter = new WenjuanXuanxAdapter(item.getMxList(), this, zsyxgs, zdyxgs, helper.getAdapterPosition());
            rv_recycle.setLayoutManager(new LinearLayoutManager(mContext));
            rv_recycle.setAdapter(xuanxAdapter);
            rv_recycle.setVisibility(View.VISIBLE);
            et_text.setVisibility(View.GONE);
        } else {
            // Restores any answer already typed, so a rebound row shows its earlier text.
            et_text.setText(item.getYhda());
            et_text.setVisibility(View.VISIBLE);
            rv_recycle.setVisibility(View.GONE);
            // Returns false so the touch still reaches the EditText and it can take focus; only
            // the position is recorded.
            et_text.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        index = helper.getAdapterPosition();
                    }
                    return false;
                }
            });
            switch (item.getTx()) {
                case "30": //填空
                    et_text.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The typed text is saved on the item first, so it survives a rebind
                            // before the delayed submit runs.
                            item.setYhda(s.toString());
                            tktData(helper.getAdapterPosition(), helper.getAdapterPosition(), item.getYhda());
                        }
                    });
                    // Focus is cleared and then given back only to the last touched row, so
                    // rebinds do not move the cursor to another field.
                    et_text.clearFocus();
                    if (index != -1) {
                        if (index == helper.getAdapterPosition()) {
                            et_text.requestFocus();
                        }
                    }
                    break;
                case "40": //简答
                    et_text.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            item.setYhda(s.toString());
                            jdtData(helper.getAdapterPosition(), helper.getAdapterPosition(), item.getYhda());
                        }
                    });
                    et_text.clearFocus();
                    if (index != -1) {
                        if (index == helper.getAdapterPosition()) {
                            et_text.requestFocus();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Maps a type code to its bracketed label; an unknown code gives an empty string, and the
     * title then has no label.
     */
    public String getTxString(String tx) {
        String txString = "";
        if (tx.equals("10")) {
            txString = "【单选题】";
        } else if (tx.equals("20")) {
            txString = "【不定选题】";
        } else if (tx.equals("30")) {
            txString = "【填空题】";
        } else if (tx.equals("40")) {
            txString = "【主观题】";
        }

        return txString;
    }

    @Override
    public void dxtData(int position, int position1, String xx, String xxmc) {
        XLog.e(xx);

        WenJuanModel.StListBean data = getData().get(position);
        int j = 0;
        for (int i = 0; i < data.getMxList().size(); i++) {
            if (data.getMxList().get(i).isSelect()) {
                j++;
            }
        }
        //大于等于最少选择时
        if (!StringUtil.isEmpty(data.getZsyxgs())) {
            if (j >= Integer.parseInt(data.getZsyxgs())) {
                // Here xx is the clicked option's code and xxmc is its extra text, or "" when the
                // option has none.
                XLog.e("选项:xx=" + xx + "----------bcnr1:" + xxmc);
                getMap(position, position1, xx, xxmc);
            }

        } else {
            getMap(position, position1, xx, xxmc);
        }


    }

    @Override
    public void bdxData(int position, int position1, String xx, String xxmc) {
        XLog.e(xx + "---" + xxmc);
        WenJuanModel.StListBean data = getData().get(position);
        int j = 0;
        for (int i = 0; i < data.getMxList().size(); i++) {
            if (data.getMxList().get(i).isSelect()) {
                j++;
            }
        }
        //大于等于最少选择时
        if (!StringUtil.isEmpty(data.getZsyxgs())) {
            if (j >= Integer.parseInt(data.getZsyxgs())) {
                String xx1 = "", bcnr1 = "";
                for (int i = 0; i < getData().get(position).getMxList().size(); i++) {
                    if (getData().get(position).getMxList().get(i).isSelect()) {
                        xx1 = xx1 + getData().get(position).getMxList().get(i).getXx() + ",";
                        if (!StringUtil.isEmpty(getData().get(position).getMxList().get(i).getXxmc())) {

                            bcnr1 = bcnr1 + "\"" + getData().get(position).getMxList().get(i).getXxmc() + "\"" + ",";
                        }
                    }
                }
                // Drops the trailing comma; with no text on any option bcnr1 stays empty and
                // becomes "[]".
                if (!StringUtil.isEmpty(bcnr1)) {
                    if (bcnr1.length() > 1) {
                        bcnr1 = bcnr1.substring(0, bcnr1.length() - 1);
                    }
                }
                bcnr1 = "[" + bcnr1 + "]";
                // The length check keeps substring from failing when nothing is selected; xx1 then
                // stays "".
                if (xx1.length() > 0) {
                    xx1 = xx1.substring(0, xx1.length() - 1);
                }
                XLog.e("选项:xx=" + xx1 + "----------bcnr1:" + bcnr1);
                getMap(position, position1, xx1, bcnr1);
            }

        } else {
            String xx1 = "", bcnr1 = "";
            for (int i = 0; i < getData().get(position).getMxList().size(); i++) {
                if (getData().get(position).getMxList().get(i).isSelect()) {
                    xx1 = xx1 + getData().get(position).getMxList().get(i).getXx() + ",";
                    if (!StringUtil.isEmpty(getData().get(position).getMxList().get(i).getXxmc())) {

                        bcnr1 = bcnr1 + "\"" + getData().get(position).getMxList().get(i).getXxmc() + "\"" + ",";
                    }
                }
            }
            if (!StringUtil.isEmpty(bcnr1)) {
                if (bcnr1.length() > 1) {
                    bcnr1 = bcnr1.substring(0, bcnr1.length() - 1);
                }
            }
            bcnr1 = "[" + bcnr1 + "]";
            if (xx1.length() > 0) {
                xx1 = xx1.substring(0, xx1.length() - 1);
            }
            XLog.e("选项:xx=" + xx1 + "----------bcnr1:" + bcnr1);
            getMap(position, position1, xx1, bcnr1);
        }


    }

    @Override
    public void tktData(int position, int position1, String xx) {
        XLog.e(xx);

        this.position = position;
        this.position1 = position1;
        str = xx;
        handler.removeMessages(1);
        // Clears pending messages of both codes, so a short-answer edit and a fill-in edit cannot
        // both be queued.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 1000);


    }

    @Override
    public void jdtData(int position, int position1, String xx) {
        XLog.e(xx);
        this.position = position;
        this.position1 = position1;
        str = xx;
        handler.removeMessages(2);
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(2, 1000);
    }

    //提交当前题目的答案
    private void getMap(int position, int position1, String xx, String bcnr) {

        String stid = getData().get(position).getId();
        String wjid = id;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("stid", stid);
            jsonObject.put("khdlx", "04");
            jsonObject.put("wjid", wjid);
            jsonObject.put("yhda", xx);
            jsonObject.put("ms", bcnr);
            jsonObject.put("glid", glid);

            XLog.e(xx);
            XLog.e(bcnr);

            submit(jsonObject);
            // The question is marked as submitted right after the request is sent, without waiting
            // for the server's reply.
            getData().get(position).setIstj(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps the answer in a service call, with serviceName, methodName and requestJson, and posts
     * it to AppConfig.mobileServlet.
     */
    private void submit(JSONObject jsonObject) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "mgr.service.questionnaire.WjxxService");
        map.put("methodName", "tjst");
        map.put("requestJson", jsonObject);

        ApiClient.requestNetPost(mContext, AppConfig.mobileServlet, "", map, new ResultListener() {
            @Override
            public void onSuccess(String successJson, String message) {
                // Keeps the server's glid so the next answers are sent with it.
                glid = FastJsonUtil.getString(successJson, "glid");

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.toast(errorMsg);
            }
        });
    }
}

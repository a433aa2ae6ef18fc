/*
 * Lets the user pick items from a course list so that, per category, the chosen items' totals meet
 * the rule requirements, then sends the picks to the server. A YzModel from the extras supplies
 * the rules (gzList), the candidates (kcList) and the header data; initLogic fills the header and
 * initAdapter wires up three lists. mSelectCardModelList holds one progress entry per rule. Each
 * click on a candidate flips its select flag, writes that category's new totals into the matching
 * entries and refreshes the lists. The submit button runs isTijiao and, if it passes, calls submit
 * with the comma-joined ids from getSelectId.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garderio.beijing.R;
import com.garderio.beijing.adapter.RvInfoTagAdapter;
import com.garderio.beijing.adapter.SelectBootmAdapter;
import com.garderio.beijing.adapter.SelectXxAdapter;
import com.garderio.beijing.adapter.TopAdapter;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.SelectCardModel;
import com.garderio.beijing.entity.YzModel;
import com.garderio.beijing.http.ApiClient;
import com.garderio.beijing.http.AppConfig;
import com.garderio.beijing.http.ResultListener;
import com.zds.base.ImageLoad.GlideUtils;
import com.zds.base.entity.EventCenter;
import com.zds.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CardSelectActivity extends BaseActivity {

    @BindView(R.id.top_recycle)
    RecyclerView mTopRecycle;
    @BindView(R.id.select_recycle)
    RecyclerView mSelectRecycle;
    @BindView(R.id.bottom_recycle)
    RecyclerView mBottomRecycle;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Null if the "data" extra is missing; initLogic closes the activity in that case, and every
     * other method assumes the model is set.
     */
    YzModel model;
    /**
     * kh and kmid are read from the extras and sent unchanged in the submit request.
     */
    String kh;
    String kmid;
    SelectXxAdapter mSelectXxAdapter;
    SelectBootmAdapter selectBootmAdapter;
    /**
     * One entry per rule, rebuilt by initAdapter and shared by the middle list's adapter,
     * getSelectFs and isTijiao; because it backs that adapter, changes appear only after
     * notifyDataSetChanged.
     */
    List<SelectCardModel> mSelectCardModelList = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_card_select);
    }

    @Override
    protected void onEventComing(EventCenter center) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        model = (YzModel) extras.getSerializable("data");
        kh = extras.getString("kh");
        kmid = extras.getString("kmid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; the views stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        setTitle("课程选择");

        // Nothing can be shown without the model, so the user is told and the activity closes; the
        // return stops the rest from dereferencing null.
        if (model == null) {
            toast("数据获取失败,请稍后再试");
            finish();
            return;
        }

        GlideUtils.loadImgYj(model.getKmtp(), ivImg, 5);
        // Concatenating with "" makes a null name appear as the text "null".
        tvName.setText(model.getKmmc() + "");

        RvInfoTagAdapter rvInfoTagAdapter = new RvInfoTagAdapter(model.getBqList());
        rvTag.setAdapter(rvInfoTagAdapter);
        // A single span in horizontal orientation lays the tags out as one scrolling row.
        rvTag.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false));
        initAdapter();
    }

    private void initAdapter() {

        TopAdapter topAdapter = new TopAdapter(model.getGzList());
        mTopRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mTopRecycle.setAdapter(topAdapter);

        // Clearing first stops the entries from doubling if initAdapter runs again.
        mSelectCardModelList.clear();


        // Entries follow gzList order; two rules with the same bqlb produce two entries with the
        // same name, and getSelectFs later gives both the same totals.
        for (int i = 0; i < model.getGzList().size(); i++) {
            // Seeded with two "0" strings; getSelectFs overwrites the entry's totals once a course
            // in its category is clicked.
            SelectCardModel selectCardModel = new SelectCardModel(model.getGzList().get(i).getBqlb(), "0", "0", model.getGzList().get(i).getKcbqid());
            mSelectCardModelList.add(selectCardModel);
        }


        mSelectXxAdapter = new SelectXxAdapter(mSelectCardModelList);
        mSelectRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectRecycle.setAdapter(mSelectXxAdapter);

        selectBootmAdapter = new SelectBootmAdapter(model.getKcList());
        mBottomRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mBottomRecycle.setAdapter(selectBootmAdapter);

        selectBootmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches flip the flag and then recompute the totals for this course's
                // category only, so entries for other categories are left as they were.
                if (model.getKcList().get(position).isSelect()) {
                    model.getKcList().get(position).setSelect(false);
                    String kcbqmc = model.getKcList().get(position).getKcbqmc();

                    getSelectFs(kcbqmc);
                } else {
                    model.getKcList().get(position).setSelect(true);
                    String kcbqmc = model.getKcList().get(position).getKcbqmc();

                    getSelectFs(kcbqmc);
                }
                // Both adapters are refreshed: the bottom one for the check state and the middle
                // one for the new totals.
                selectBootmAdapter.notifyDataSetChanged();
                mSelectXxAdapter.notifyDataSetChanged();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when every category meets its requirement; otherwise
                // nothing is sent and a toast asks for a new choice.
                if (isTijiao()) {
                    submit(kh, getSelectId());
                } else {
                    toast("您选择的课时不满足选课规则,请重新选择");
                }
            }
        });


    }

    /**
     * Sums wcxs over all rules whose bqlb equals the name, giving the first threshold for
     * isTijiao; for example, two rules in category A with 1.5 and 0.5 give 2.0. A null or
     * non-numeric wcxs makes parseDouble throw.
     */
    public double getKsfs(String bqlb) {
        double ks = 0.0;

        for (int i = 0; i < model.getGzList().size(); i++) {
            if (model.getGzList().get(i).getBqlb().equals(bqlb)) {
                ks += Double.parseDouble(model.getGzList().get(i).getWcxs());
            }
        }
        return ks;
    }

    /**
     * Same walk as getKsfs but over wcxf, giving the second threshold.
     */
    public double getKsxf(String bqlb) {
        double xf = 0.0;

        for (int i = 0; i < model.getGzList().size(); i++) {
            if (model.getGzList().get(i).getBqlb().equals(bqlb)) {
                xf += Double.parseDouble(model.getGzList().get(i).getWcxf());
            }
        }
        return xf;
    }

    /**
     * Recomputes the totals from kcList rather than reading them from the entries, and returns
     * false if any entry's selectks value falls below getKsfs or its selectXf value falls below
     * getKsxf; an empty list gives true. Example: a threshold of 2.0 with selected kcxs values 1
     * and 1.5 gives 2.5, which passes.
     */
    public boolean isTijiao() {
        boolean flag = true;

        for (int i = 0; i < mSelectCardModelList.size(); i++) {
            for (int j = 0; j < mSelectCardModelList.size(); j++) {


                if (Double.parseDouble(selectks(mSelectCardModelList.get(j).getName())) >= getKsfs(mSelectCardModelList.get(j).getName())) {

                } else {
                    flag = false;
                }


                if (Double.parseDouble(selectXf(mSelectCardModelList.get(j).getName())) >= getKsxf(mSelectCardModelList.get(j).getName())) {

                } else {
                    flag = false;
                }
            }
        }
        return flag;
    }

    /**
     * Sums kcxs over the selected candidates whose kcbqmc equals the name and formats the sum with
     * StringUtil.getFormatValue11; isTijiao parses this back, so the formatted text has to stay a
     * plain number.
     */
    public String selectks(String name) {

        double ks = 0;
        for (int i = 0; i < model.getKcList().size(); i++) {
            if (model.getKcList().get(i).getKcbqmc().equals(name)) {
                if (model.getKcList().get(i).isSelect()) {
                    ks += Double.parseDouble(model.getKcList().get(i).getKcxs());
                }
            }
        }


        return StringUtil.getFormatValue11(ks + "");
    }

    /**
     * Like selectks but sums kcxf; isTijiao pairs it with getKsxf.
     */
    public String selectXf(String name) {
        double xf = 0;
        for (int i = 0; i < model.getKcList().size(); i++) {
            if (model.getKcList().get(i).getKcbqmc().equals(name)) {
                if (model.getKcList().get(i).isSelect()) {
                    xf += Double.parseDouble(model.getKcList().get(i).getKcxf());
                }
            }
        }


        return StringUtil.getFormatValue11(xf + "");
    }

    /**
     * Updates every entry whose name equals the category, which keeps duplicate names in step; a
     * category with no entry changes nothing.
     */
    public void getSelectFs(String kcbqmc) {


        for (int j = 0; j < mSelectCardModelList.size(); j++) {
            if (mSelectCardModelList.get(j).getName().equals(kcbqmc)) {


                String ks = selectks(kcbqmc);
                String xf = selectXf(kcbqmc);
                mSelectCardModelList.get(j).setWcks(ks);
                mSelectCardModelList.get(j).setWcxf(xf);

            }
        }

    }


    /**
     * Counts the selected candidates; if kcList is null or empty it shows a toast and returns 0.
     */
    public int getSelectNum() {

        List selectList = new ArrayList<>();
        if (model.getKcList() == null || model.getKcList().size() == 0) {
            toast("课程列表不存在");
            return 0;
        }
        for (int i = 0; i < model.getKcList().size(); i++) {
            if (model.getKcList().get(i).isSelect()) {
                selectList.add(model.getKcList().get(i).getId());
            }
        }

        return selectList.size();
    }

    /**
     * Joins the selected ids with commas and drops the trailing comma; for example, ids 3 and 7
     * give "3,7," and then "3,7", and no selection gives "". If kcList is null or empty it shows a
     * toast and returns "", which submit would send as it is.
     */
    public String getSelectId() {

        StringBuilder selectId = new StringBuilder();
        if (model.getKcList() == null || model.getKcList().size() == 0) {
            toast("课程列表不存在");
            return "";
        }
        for (int i = 0; i < model.getKcList().size(); i++) {
            if (model.getKcList().get(i).isSelect()) {
                selectId.append(model.getKcList().get(i).getId() + ",");
            }
        }
        return selectId.length() == 0 ? "" : selectId.substring(0, selectId.length() - 1);
    }


    /**
     * Wraps the ids, kmid and kh in JSON and posts that JSON, together with the service and method
     * names, to AppConfig.mobileServlet; a null kmid or kh leaves that key out, because
     * JSONObject.put with a null value removes the mapping.
     */
    public void submit(String kh, String ids) {
        final HashMap<String, Object> maps = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseList", ids);
            jsonObject.put("kmid", kmid);
            jsonObject.put("kh", kh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        maps.put("serviceName", "mgr.service.jxjy.JxjyXxjd");
        maps.put("methodName", "saveUserCourse");
        maps.put("requestJson", jsonObject.toString());
        ApiClient.requestNetPost(this, AppConfig.mobileServlet, "", maps, "rows", new ResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                finish();
                EventBus.getDefault().post(new EventCenter(17));
            }

            @Override
            public void onFailure(String msg) {

                toast(msg);
            }
        });
    }
}

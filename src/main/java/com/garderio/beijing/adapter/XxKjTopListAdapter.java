/*
 * Binds each top-list row: the category code from getFlDm picks a bracketed label for the title,
 * the item name goes beside it, and for the first three codes a time value or fixed text plus a
 * dot drawable fill the detail area.
 */
package com.garderio.beijing.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.XxTopModel;

import java.util.List;

public class XxKjTopListAdapter extends BaseQuickAdapter<XxTopModel, BaseViewHolder> {
    public XxKjTopListAdapter(List<XxTopModel> data) {
        super(R.layout.adapter_wj_toplist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XxTopModel item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        View view_dian = helper.getView(R.id.view_dian);
        TextView tv_context = helper.getView(R.id.tv_context);

        // Codes "01" to "05" each set their own label, and any other code sets no label. getFlDm
        // must not be null, because equals is called on it.
        if (item.getFlDm().equals("01")) {
            tv_title.setText("【直播】");
        }
        if (item.getFlDm().equals("02")) {
            tv_title.setText("【作业】");
        }
        if (item.getFlDm().equals("03")) {
            tv_title.setText("【问卷】");
        }
        if (item.getFlDm().equals("04")) {
            tv_title.setText("【组织任务:视频】");
        }
        if (item.getFlDm().equals("05")) {
            tv_title.setText("【组织任务:试卷】");
        }
        tv_title1.setText(item.getMc());
        // Only codes "01" to "03" set the detail area. "01" shows getKssj, "02" shows getJssj and
        // "03" shows fixed text, each with its own dot drawable. Codes "04" and "05" show neither,
        // whatever a recycled row showed before.
        tv_context.setText("");
        view_dian.setBackgroundResource(0);
        if (item.getFlDm().equals("01")) {
            tv_context.setText(item.getKssj());
            view_dian.setBackgroundResource(R.drawable.bg_dian_lan);
        }
        if (item.getFlDm().equals("02")) {
            tv_context.setText(item.getJssj());
            view_dian.setBackgroundResource(R.drawable.bg_dian_hong);
        }
        if (item.getFlDm().equals("03")) {
            tv_context.setText("临近截止日期");
            view_dian.setBackgroundResource(R.drawable.bg_dian_lv);
        }
    }
}

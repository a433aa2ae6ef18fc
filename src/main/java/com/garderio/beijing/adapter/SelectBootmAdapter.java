/*
 * The courses a card offers: name, tag, hours and credits, and whether the course is chosen.
 */
package com.garderio.beijing.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.YzModel;

import java.util.List;

/**
 * Binds each KcListBean of a YzModel into the bottom-selection row, one course per row.
 */
public class SelectBootmAdapter extends BaseQuickAdapter<YzModel.KcListBean, BaseViewHolder> {
    public SelectBootmAdapter(List<YzModel.KcListBean> data) {
        super(R.layout.adapter_select_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YzModel.KcListBean item) {
        // One selected flag drives both the label and the colour, so they always agree. For
        // example, tag A with 2 hours and 1 credit reads "A  2学时 1学分".
        helper.setText(R.id.tv_name, item.getKcmc())
                .setText(R.id.tv_ks, item.getKcbqmc() + "  " + item.getKcxs() + "学时 " + item.getKcxf() + "学分")
                .setText(R.id.tv_select, item.isSelect() ? "已选" : "未选")
                .setBackgroundColor(R.id.tv_select, Color.parseColor(item.isSelect() ? "#1D6FF2" : "#999999"));
    }
}

/*
 * The course-selection rules of a card: per tag, the hours and credits to be chosen.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.YzModel;

import java.util.List;

public class TopAdapter extends BaseQuickAdapter<YzModel.GzListBean, BaseViewHolder> {
    public TopAdapter(List<YzModel.GzListBean> data) {
        super(R.layout.adapter_card_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YzModel.GzListBean item) {
        helper.setText(R.id.tv_name, item.getBqlb())
                .setText(R.id.tv_ks, "需选" + item.getWcxs() + "学时 " + item.getWcxf() + "学分");
    }
}

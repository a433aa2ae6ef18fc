/*
 * Per rule tag, the hours and credits of the courses chosen so far.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.SelectCardModel;

import java.util.List;

/**
 * Binds each SelectCardModel into the same card-top layout that TopAdapter uses, so the chosen
 * totals appear in the same row shape as the required ones.
 */
public class SelectXxAdapter extends BaseQuickAdapter<SelectCardModel, BaseViewHolder> {
    public SelectXxAdapter(List<SelectCardModel> data) {
        super(R.layout.adapter_card_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCardModel item) {
        // With wcks 6 and wcxf 2, the line reads 已选6学时 2学分.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_ks, "已选" + item.getWcks() + "学时 " + item.getWcxf() + "学分");
    }
}

/*
 * The row of course tag categories above the course list; the courses page handles the taps.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.KcBqlbModel;

import java.util.List;

public class BqSelectAdapter extends BaseQuickAdapter<KcBqlbModel, BaseViewHolder> {

    public BqSelectAdapter(List<KcBqlbModel> data) {
        super(R.layout.adapter_home_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcBqlbModel item) {
        helper.setText(R.id.tv_text, item.getBqmc());
    }
}

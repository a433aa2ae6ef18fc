/*
 * The tags of one course category in the tag panel, the selected one in blue; the courses page
 * handles the taps.
 */
package com.garderio.beijing.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.KcBqlbModel;

import java.util.List;

public class BqlbAdapter extends BaseQuickAdapter<KcBqlbModel, BaseViewHolder> {

    public BqlbAdapter(List<KcBqlbModel> data) {
        super(R.layout.adapter_home_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcBqlbModel item) {
        TextView tv = helper.getView(R.id.tv_text);
        tv.setText(item.getBqmc());
        tv.setBackgroundResource(item.isSelect() ? R.drawable.yuanjiao99_lan : R.drawable.yuanjiao99_hui);
        tv.setTextColor(Color.parseColor(item.isSelect() ? "#1868CC" : "#666666"));
    }
}

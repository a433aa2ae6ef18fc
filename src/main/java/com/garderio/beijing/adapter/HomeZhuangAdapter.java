/*
 * Lists HomeZtModel topics, each row showing the topic name above a horizontal list of its
 * resources. convert sets the title, then gives the row's nested RecyclerView a one-row horizontal
 * grid and a new HomeZhuanTiListAdapter over item.getZyList().
 */
package com.garderio.beijing.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.HomeZtModel;

import java.util.List;

public class HomeZhuangAdapter extends BaseQuickAdapter<HomeZtModel, BaseViewHolder> {
    public HomeZhuangAdapter(List<HomeZtModel> data) {
        super(R.layout.adapter_home_item, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final HomeZtModel item) {

        RecyclerView rv_recycle = helper.getView(R.id.rv_recycle);


        helper.setText(R.id.tv_title,""+item.getZtmc());

        // A span count of 1 with HORIZONTAL orientation lays the resources out in a single
        // scrolling row.
        rv_recycle.setLayoutManager(new GridLayoutManager(mContext,1, RecyclerView.HORIZONTAL, false));
        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // topic's resources.
        HomeZhuanTiListAdapter adapter = new HomeZhuanTiListAdapter(item.getZyList());
        rv_recycle.setAdapter(adapter);

    }

}

/*
 * Renders one section per YgmModel. The section name becomes the heading, and the section's
 * Ygm1Model rows go into a nested vertical list driven by YgmnbAdapter. The name also picks four
 * column headers that match the columns YgmnbAdapter fills for that same name. The header row is
 * then given fixed text and background colors.
 */
package com.garderio.beijing.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.util.YgmModel;

import java.util.List;

public class YgmListAdapter extends BaseQuickAdapter<YgmModel, BaseViewHolder> {
    public YgmListAdapter(List<YgmModel> data) {
        super(R.layout.adapter_wj_ygm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YgmModel item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        tv_title.setText(item.getName());
        // A new LinearLayoutManager is created on every bind. The nested adapter receives the
        // section name so its rows follow the same column order as these headers.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // An empty child list gets no adapter, so a recycled row drops the rows it showed before.
        // getYgm1Model must not return null, since size() is called on it.
        if (item.getYgm1Model().size() != 0) {
            recyclerView.setAdapter(new YgmnbAdapter(item.getYgm1Model(), item.getName()));
        } else {
            recyclerView.setAdapter(null);
        }

        // Only these three section names set headers. The order here mirrors the fill order in
        // YgmnbAdapter, so changing one side means changing the other. For example, for the
        // recorded-course name, column 3 is the action and column 4 is the questionnaire.
        if (item.getName().equals("直播课")) {
            helper.setText(R.id.tv_title1, "直播课名").setText(R.id.tv_title2, "直播回放")
                    .setText(R.id.tv_title3, "问卷").setText(R.id.tv_title4, "课后作业");
        } else if (item.getName().equals("精品录播课")) {
            helper.setText(R.id.tv_title1, "课程名").setText(R.id.tv_title2, "课后作业")
                    .setText(R.id.tv_title3, "操作").setText(R.id.tv_title4, "问卷");
        } else if (item.getName().equals("活动报名")) {
            helper.setText(R.id.tv_title1, "活动名").setText(R.id.tv_title2, "课后作业")
                    .setText(R.id.tv_title3, "问卷").setText(R.id.tv_title4, "查看详情页");
        }
        helper.setTextColor(R.id.tv_title1, ContextCompat.getColor(mContext, R.color.app_black));
        helper.setTextColor(R.id.tv_title2, ContextCompat.getColor(mContext, R.color.app_black));
        helper.setTextColor(R.id.tv_title3, ContextCompat.getColor(mContext, R.color.app_black));
        helper.setTextColor(R.id.tv_title4, ContextCompat.getColor(mContext, R.color.app_black));
        helper.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.color_space_bg1));
    }
}

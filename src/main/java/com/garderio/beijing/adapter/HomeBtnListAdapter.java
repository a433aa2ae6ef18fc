/*
 * Shows a list of HomeBtnModel.ZyListBean items as rounded text chips, styled from each item's
 * select flag, and turns a tap into a single-selection update plus navigation. On click the
 * handler clears every flag, marks the tapped row, strips known path prefixes from getZylj to get
 * an id, then passes getZylx, that id and the raw getZylj to toInfoPage, which opens a native
 * screen or a web view.
 */
package com.garderio.beijing.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.HomeBtnModel;
import com.garderio.beijing.live.activity.SpeedPlayActivity;

import java.util.List;

public class HomeBtnListAdapter extends BaseQuickAdapter<HomeBtnModel.ZyListBean, BaseViewHolder> {
    public HomeBtnListAdapter(List<HomeBtnModel.ZyListBean> data) {
        super(R.layout.adapter_home_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBtnModel.ZyListBean item) {
        TextView tv_text = helper.getView(R.id.tv_text);
        tv_text.setText(item.getZymc() + "");
        // The chip's look comes only from the select flag on every bind, so a recycled view never
        // keeps the previous row's style.
        if (item.isSelect()) {
            tv_text.setBackgroundResource(R.drawable.yuanjiao99_lan);
            tv_text.setTextColor(Color.parseColor("#1868CC"));
        } else {
            tv_text.setBackgroundResource(R.drawable.yuanjiao99_hui);
            tv_text.setTextColor(Color.parseColor("#666666"));
        }
        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all flags first leaves exactly one selected item after the tap.
                for (int i = 0; i < getData().size(); i++) {
                    mData.get(i).setSelect(false);
                }
                // The position is read at click time, not captured at bind time.
                mData.get(helper.getAdapterPosition()).setSelect(true);
                // Example: "/course/123" becomes "123"; a value with none of the three prefixes
                // passes through unchanged.
                String id = item.getZylj().replace("/hdDetail/", "")
                        .replace("/zbDetail/", "")
                        .replace("/course/", "");
                toInfoPage(mData.get(helper.getAdapterPosition()).getZylx(), id, mData.get(helper.getAdapterPosition()).getZylj());
                // A full refresh is needed so the previously selected chip is redrawn grey.
                notifyDataSetChanged();
            }
        });
    }

    public void toInfoPage(String ljlx, String id, String url) {
        // "02" starts SpeedPlayActivity with the id as extra "id", "03" and "04" open web pages
        // with the id appended as a query value, and any other code opens the raw url.
        switch (ljlx) {
            case "02":   //上课
                mContext.startActivity(new Intent(mContext, SpeedPlayActivity.class)
                        .putExtra("id", id));
                break;
            case "03":       //直播
                Storage.startWebView( "http://203.0.113.10:5500/H5/#/live_detail?id=" + id, mContext);
                break;
            case "04":   //活动
                Storage.startWebView("http://203.0.113.10:5500/H5/#/activity_detail?id=" + id, mContext);
                break;
            default:
                Storage.startWebView( url, mContext);
                break;
        }
    }
}

/*
 * Shows each HomeBtnModel group as a card with an image from getKjtp, a title from getLxmc and a
 * nested four-column grid of its getZyList entries. Selection and navigation for those entries are
 * handled by the nested HomeBtnListAdapter, which keeps its state in the ZyListBean objects
 * themselves.
 */
package com.garderio.beijing.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.HomeBtnModel;
import com.garderio.beijing.live.activity.SpeedPlayActivity;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class HomeBtnYjListAdapter extends BaseQuickAdapter<HomeBtnModel, BaseViewHolder> {
    public HomeBtnYjListAdapter(List<HomeBtnModel> data) {
        super(R.layout.adapter_home_yj_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBtnModel item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_img = helper.getView(R.id.iv_img);
        RecyclerView rv_tese = helper.getView(R.id.rv_tese);
        GlideUtils.loadImageViewLoding(item.getKjtp(), iv_img);
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        tv_title.setText(item.getLxmc() + "");
        // A new layout manager and adapter are built on every bind, so a recycled card never shows
        // the previous group's grid; selection survives only through the flags stored in the
        // beans.
        rv_tese.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        rv_tese.setAdapter(new HomeBtnListAdapter(item.getZyList()));
    }


    public void toInfoPage(String ljlx, String id, String url) {
        // Same routing as HomeBtnListAdapter.toInfoPage: "02" opens the native player with the id
        // as extra "id", "03" and "04" open web pages keyed by the id, and anything else opens the
        // raw url.
        switch (ljlx) {
            case "02":   //上课
                mContext.startActivity(new Intent(mContext, SpeedPlayActivity.class)
                        .putExtra("id", id));
                break;
            case "03":       //直播
                Storage.startWebView("http://203.0.113.10:5500/H5/#/live_detail?id=" + id, mContext);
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

/*
 * The topic grid of the find page: picture and name; a tapped topic opens its circle page.
 */
package com.garderio.beijing.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.HuaTiModel;
import com.garderio.beijing.http.AppConfig;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

/**
 * Fills the select-talk layout for each HuaTiModel. The click listener is set again on each bind,
 * so a recycled cell opens the topic it currently shows.
 */
public class AdapterSelectTalk extends BaseQuickAdapter<HuaTiModel, BaseViewHolder> {

    public AdapterSelectTalk(List<HuaTiModel> data) {
        super(R.layout.adapter_select_talk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HuaTiModel item) {
        helper.setText(R.id.tv_name, item.getHtmc());
        GlideUtils.loadImgYj(item.getTp(), (ImageView) helper.getView(R.id.iv_img), 4);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The circle address is AppConfig.circle followed directly by the topic id, with
                // no separator added here. Storage.startWebView opens that address with the
                // adapter's context.
                Storage.startWebView(AppConfig.circle + item.getId(), mContext);
            }
        });
    }
}

/*
 * The followed lives: cover, name, start time and state; a live now on goes to kanzhibo to be
 * watched, an ended one to onClick for its replays.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.JSGuanzhuModel;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

/**
 * Renders each JSGuanzhuModel in the cover-row layout and routes taps by the live's zbjzt value to
 * a listener the screen stores through setOnClickItemListener. The state label comes from
 * AdapterTeachergLive.state, so both lists word the states alike.
 */
public class AdapterTeachergGuanzhu extends BaseQuickAdapter<JSGuanzhuModel, BaseViewHolder> {
    /**
     * Null until setOnClickItemListener runs, and taps before then do nothing.
     */
    private setOnClickListener listener;

    public interface setOnClickListener {
        void onClick(String id);

        void kanzhibo(String id);
    }

    public AdapterTeachergGuanzhu(Context context, List<JSGuanzhuModel> data) {
        super(R.layout.adapter_cover_row, data);
    }

    /**
     * Replaces any earlier listener; passing null turns taps off again.
     */
    public void setOnClickItemListener(setOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JSGuanzhuModel item) {
        helper.setText(R.id.tv_title, item.getZbmc());
        helper.setText(R.id.tv_sub, item.getHdkssj());
        helper.setText(R.id.tv_state, AdapterTeachergLive.state(item.getZbjzt()));
        GlideUtils.loadImgYj(item.getFmt(), (ImageView) helper.getView(R.id.iv_img), 4);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Any other zbjzt, such as "0" or null, falls through both branches, so tapping a
                // live that has not started does nothing. Calling equals on the constant keeps a
                // null zbjzt from throwing.
                if ("2".equals(item.getZbjzt())) {
                    listener.kanzhibo(item.getId());
                } else if ("1".equals(item.getZbjzt())) {
                    listener.onClick(item.getId());
                }
            }
        });
    }
}

/*
 * The channel list of the lives page: cover, name, start time and state; a tapped channel hands
 * its id to the listener.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.KechengLiveListModel;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

/**
 * Binds each KechengLiveListModel into the shared cover-row layout and maps its zbjzt code to a
 * label through state. A tap forwards the row's id to whatever listener setOnClickItemListener
 * last stored.
 */
public class AdapterTeachergLive extends BaseQuickAdapter<KechengLiveListModel, BaseViewHolder> {
    /**
     * Null until it is set, and taps are ignored while it is null.
     */
    private setOnClickListener listener;

    public interface setOnClickListener {
        void onClick(String id);
    }

    public AdapterTeachergLive(Context context, List<KechengLiveListModel> data) {
        super(R.layout.adapter_cover_row, data);
    }

    public void setOnClickItemListener(setOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 0 未开始, 1 已结束, 2 直播中.
     */
    static String state(String zbjzt) {
        // Package-private so AdapterTeachergGuanzhu can share it. Because equals is called on the
        // constants, a null or unknown code such as "5" falls to 未开始 instead of throwing.
        return "2".equals(zbjzt) ? "直播中" : "1".equals(zbjzt) ? "已结束" : "未开始";
    }

    @Override
    protected void convert(BaseViewHolder helper, final KechengLiveListModel item) {
        helper.setText(R.id.tv_title, item.getZbmc());
        helper.setText(R.id.tv_sub, item.getHdkssj());
        helper.setText(R.id.tv_state, state(item.getZbjzt()));
        GlideUtils.loadImgYj(item.getFmt(), (ImageView) helper.getView(R.id.iv_img), 4);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the followed list, every state is forwarded here, so the listener
                // receives not-started and ended channels too.
                if (listener != null) {
                    listener.onClick(item.getId());
                }
            }
        });
    }
}

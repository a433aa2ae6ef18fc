/*
 * Lists KechengLiveListModel live sessions, showing title, start time, a status tag and a cover
 * image. Tapping a row opens a web page for that session. onBindViewHolder picks the tag image
 * from the status string, sets padding by row parity through oddOrEven, and builds the page
 * address from the model id for Storage.startWebView. ViewHolder looks views up by their ids in
 * adapter_live_list, so renaming any of them in the layout requires the same change here.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.KechengLiveListModel;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class HomeLiveAdapter extends RecyclerView.Adapter<HomeLiveAdapter.ViewHolder> {
    private List<KechengLiveListModel> mList;
    private Context mContext;

    public HomeLiveAdapter(Context mContext, List<KechengLiveListModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_live_list, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Odd positions (1, 3, 5…) get all four paddings set to 0; even positions get the layout's
        // 8dp end and bottom padding back, as the holder may have shown an odd position.
        if (oddOrEven(i)) {
            viewHolder.ll_view.setPadding(0, 0, 0, 0);
        } else {
            int gap = Math.round(8 * mContext.getResources().getDisplayMetrics().density);
            viewHolder.ll_view.setPadding(0, 0, gap, gap);
        }

        KechengLiveListModel model = mList.get(i);
        // The status is matched against the three codes in turn, and the matching tag image is
        // set; a value outside them sets no image in this call.
        if (model.getZbjzt().equals("0")) {//0 未开始 1 已结束 2 直播中
            viewHolder.iv_tag.setImageResource(R.mipmap.wkb);
        } else if (model.getZbjzt().equals("1")) {
            viewHolder.iv_tag.setImageResource(R.mipmap.yjs);
        } else if (model.getZbjzt().equals("2")) {
            viewHolder.iv_tag.setImageResource(R.mipmap.zzzb);
        }

        // The time and name strings are passed unchanged, with no null-to-text conversion.
        viewHolder.time.setText(model.getHdkssj());
        viewHolder.title.setText(model.getZbmc());


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // model is captured without a final keyword because it is effectively final. Its
                // id is appended as the id query parameter of the live detail page.
                Storage.startWebView("http://203.0.113.10:5500/H5/#/live_detail?id=" + model.getId(), mContext);
            }
        });


        // The cover from getFmt is loaded asynchronously into live_img.
        GlideUtils.loadImgYj(model.getFmt(), viewHolder.live_img,4);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns false when num % 2 is 0 (0, 2, 4…) and true otherwise, including negative odd
     * numbers such as -3, whose remainder is -1. It is static, so it needs no adapter instance.
     */
    public static boolean oddOrEven(int num) {
        if (num % 2 == 0) {
            return false;
        }
        return true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        ImageView iv_tag, live_img;
        RelativeLayout ll_view;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.live_title);
            live_img = view.findViewById(R.id.live_img);
            time = view.findViewById(R.id.live_time);
            iv_tag = view.findViewById(R.id.iv_tag);
            ll_view = view.findViewById(R.id.ll_view);
        }
    }
}

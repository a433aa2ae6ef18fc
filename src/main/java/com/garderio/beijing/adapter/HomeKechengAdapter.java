/*
 * Shows a list of HotKechengModel entries as course cards in a RecyclerView, each with a title, a
 * lesson-count line and a rounded cover image. The constructor keeps the caller's list and
 * context, onCreateViewHolder inflates one row layout, and ViewHolder looks up its three views
 * once. onBindViewHolder fills those views for a position and wires a tap that opens
 * SpeedPlayActivity. The list is read directly on every bind, so changes to it show only after the
 * owner calls a notify method.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.entity.HotKechengModel;
import com.garderio.beijing.live.activity.SpeedPlayActivity;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class HomeKechengAdapter extends RecyclerView.Adapter<HomeKechengAdapter.ViewHolder> {
    private List<HotKechengModel> mList;
    private Context mContext;

    public HomeKechengAdapter(Context mContext, List<HotKechengModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_kecheng_list, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Declared final so the anonymous click listener can capture the model bound to this
        // position.
        final HotKechengModel model = mList.get(i);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the course id under the extra key "id" and the total under "keshi", so the
                // receiving activity has to read these exact keys.
                mContext.startActivity(new Intent(mContext, SpeedPlayActivity.class).putExtra("id",model.getCourseId()).putExtra("keshi",model.getTotal()));
            }
        });
        // Appending "" makes a null chapter name show as the text "null" instead of throwing.
        viewHolder.tv_title.setText(model.getChapterName() + "");
        // The total is followed by a fixed suffix, so every row shows the same duration text
        // whatever the course.
        viewHolder.tv_ks.setText(model.getTotal() + "课时  |  1分钟");

        // The cover is loaded asynchronously into iv_img, so the image may appear after the row is
        // already shown.
        GlideUtils.loadImgYj(model.getCoverImg(), viewHolder.iv_img, 3);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ks;
        TextView tv_title;

        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);

            tv_ks = view.findViewById(R.id.tv_ks);
            tv_title = view.findViewById(R.id.tv_title);
            iv_img = view.findViewById(R.id.iv_img);

        }
    }
}

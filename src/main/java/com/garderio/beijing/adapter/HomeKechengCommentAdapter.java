/*
 * Renders XueYuanConnectModel comments in a RecyclerView: each row shows content, time, user name,
 * a fixed text in the like field and a circular avatar. Rows are inflated from one layout,
 * ViewHolder caches the five views, and onBindViewHolder copies fields from the list entry at the
 * given position. The list passed to the constructor is the live data source, and getItemCount
 * reads its size each time. It also offers isOdd, a parity test on an int.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.activity.XueYuanConnectModel;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class HomeKechengCommentAdapter extends RecyclerView.Adapter<HomeKechengCommentAdapter.ViewHolder> {
    private List<XueYuanConnectModel> mList;
    private Context mContext;

    public HomeKechengCommentAdapter(Context mContext, List<XueYuanConnectModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_kecheng_connect_list, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        XueYuanConnectModel model = mList.get(i);
        // Each field gets "" appended, so a null content, time or name shows as the text "null"
        // rather than failing.
        viewHolder.tv_context.setText(model.getContent() + "");
        viewHolder.tv_time.setText(model.getLrsj() + "");
        viewHolder.tv_name.setText(model.getUserName() + "");
        // The like view always gets the same fixed text, whatever the model holds.
        viewHolder.tv_zan.setText("暂无");
        // The avatar from getTx is cropped to a circle, and R.mipmap.img_default_avatar_circle is
        // passed along as the default resource.
        GlideUtils.loadCircle(model.getTx(), viewHolder.iv_avater, R.mipmap.img_default_avatar_circle);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_name;
        TextView tv_context;
        TextView tv_zan;
        ImageView iv_avater;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_name = view.findViewById(R.id.tv_name);
            tv_context = view.findViewById(R.id.tv_context);
            tv_zan = view.findViewById(R.id.tv_zan);
            iv_avater = view.findViewById(R.id.iv_avater);
        }
    }

    /**
     * Returns true only when num % 2 equals 1. Java's remainder keeps the sign of num, so -3 gives
     * -1 and returns false; 0 and even numbers return false too.
     */
    public boolean isOdd(int num) {
        if (num % 2 == 1) {
            return true;
        }
        return false;
    }
}

/*
 * Shows a list of HuodongModel activities as cards with title, category, start time, sign-up count
 * and cover image. Tapping a card opens that activity's detail page in a web view keyed by getId.
 * The adapter keeps the context and list it is given and reads the list by position, so changes to
 * that list appear only after the caller notifies the adapter.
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
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.HuodongModel;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class HomeHdHotAdapter extends RecyclerView.Adapter<HomeHdHotAdapter.ViewHolder> {

    private Context mContext;
    private List<HuodongModel> mList;

    public HomeHdHotAdapter(Context context, List<HuodongModel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No parent is passed, so the root view's layout attributes from its XML are not turned
        // into layout params here.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_hot_list, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        HuodongModel model = mList.get(i);
        // A fresh listener is set on each bind, so a recycled view always opens the activity of
        // its current row, captured in model.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Storage.startWebView("http://203.0.113.10:5500/H5/#/activity_detail?id=" + model.getId(), mContext);
            }
        });
        viewHolder.tv_title.setText(model.getHdmc());
        viewHolder.tv_xx.setText(model.getHdlbmc());
        viewHolder.tv_time.setText(model.getHdkssj());
        viewHolder.tv_yynum.setText(model.getYyzrs()+"人已报名");
        // The cover image from getFmt is loaded through GlideUtils.loadImgYj.
        GlideUtils.loadImgYj(model.getFmt(),viewHolder.iv_img,3);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Looked up once per holder in the constructor and reused on every bind.
         */
        TextView tv_title, tv_xx, tv_time, tv_yynum;
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            tv_xx = view.findViewById(R.id.tv_xx);
            tv_yynum = view.findViewById(R.id.tv_yynum);
            iv_img = view.findViewById(R.id.iv_img);
        }
    }
}

/*
 * Binds HuodongModel activities into cards built from adapter_hot_list1, filling title, category,
 * start time, sign-up count and cover image by position. Each card's click opens the activity
 * detail page in a web view with the row's getId. The list passed to the constructor is held
 * directly, so the caller must notify the adapter after changing it.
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

public class HomeHotAdapter extends RecyclerView.Adapter<HomeHotAdapter.ViewHolder> {

    private Context mContext;
    private List<HuodongModel> mList;

    public HomeHotAdapter(Context context, List<HuodongModel> list){
        mContext = context;
        mList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout must contain all five ids looked up in ViewHolder, otherwise findViewById
        // leaves those fields null.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_hot_list1,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder  viewHolder, int i) {
        HuodongModel model = mList.get(i);
        // The listener is replaced on every bind, so a reused view opens the detail page for the
        // model now bound to it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Storage.startWebView("http://203.0.113.10:5500/H5/#/activity_detail?id=" + model.getId(), mContext);
            }
        });
        viewHolder.tv_title.setText(model.getHdmc());
        viewHolder.tv_xx.setText(model.getHdlbmc());
        viewHolder.tv_time.setText(model.getHdkssj());
        // The sign-up count from getYyzrs is shown followed by a fixed text suffix.
        viewHolder.tv_yynum.setText(model.getYyzrs()+"人已报名");
        GlideUtils.loadImgYj(model.getFmt(),viewHolder.iv_img,3);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so it matches whatever that list contains
        // at layout time.
        return mList.size();
    }


    public  class ViewHolder extends RecyclerView.ViewHolder{


        TextView tv_title ,tv_xx,tv_time,tv_yynum;
        ImageView iv_img ;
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

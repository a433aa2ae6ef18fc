/*
 * Shows NewsModel articles as rows with title, entry time and image, and opens the article's web
 * page on tap. The constructor stores the list and context, onCreateViewHolder inflates
 * adapter_study_list, and ViewHolder finds the three home_new_* views. onBindViewHolder fills
 * those views and installs a fresh click handler on every bind.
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
import com.garderio.beijing.entity.NewsModel;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class HomeStudyAdapter extends RecyclerView.Adapter<HomeStudyAdapter.ViewHolder> {
    private List<NewsModel> mList;
    private Context mContext;

    public HomeStudyAdapter(Context mContext, List<NewsModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_study_list, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final NewsModel model = mList.get(i);
        // Appending "" makes a null time show as "null". The title is passed as is, and TextView
        // shows a null title as empty text.
        holder.time.setText(model.getLrsj() + "");
        holder.title.setText(model.getTitle());
        GlideUtils.loadImgYj(model.getNewsImg(), holder.image, 6);
        // Each bind replaces the previous listener, so a recycled row always opens the article it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id is appended as the id query parameter of the information page.
                Storage.startWebView("http://203.0.113.10:5500/H5/#/information?id=" + model.getId(), mContext);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        ImageView image;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.home_new_title);
            image = view.findViewById(R.id.home_new_image);
            time = view.findViewById(R.id.home_new_time);
        }
    }
}

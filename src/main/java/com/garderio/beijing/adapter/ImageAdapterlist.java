/*
 * Shows a list of image address strings as a RecyclerView of images and reports taps to one
 * listener. setImageAdapterClicklist stores the onDatalistener that every row's click calls, and
 * it must be called before any row is tapped. onBindViewHolder skips loading for entries that are
 * exactly empty or a single space and removes spaces from the rest before loading.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garderio.beijing.R;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class ImageAdapterlist extends RecyclerView.Adapter<ImageAdapterlist.ViewHolder> {

    List<String> mList;
    Context mContext;
    /**
     * Set only through setImageAdapterClicklist and shared by every row.
     */
    onDatalistener mOnDatalistener;
    public void setImageAdapterClicklist(onDatalistener mOnDatalistener){
        this.mOnDatalistener =mOnDatalistener;
    }

    public ImageAdapterlist(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_image, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String img = mList.get(position);
        // Only the exact strings "" and " " get no load call; they clear what the holder showed.
        if(!img.equals("") &&!img.equals(" ") ){
            // replace removes every space, so "a b.jpg" is loaded as "ab.jpg"; R.mipmap.p5 is
            // passed as the default image.
            GlideUtils.loadImgYj( img.replace(" ",""),holder.mImageView,4, R.mipmap.p5);

        }else {
            Glide.with(mContext).clear(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener gets no position or address, only the fact that some image was
                // tapped.
                mOnDatalistener.onClick();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public  class  ViewHolder extends  RecyclerView.ViewHolder{

        ImageView mImageView;
        public   ViewHolder(View v){
            super(v);
            mImageView =v.findViewById(R.id.iv_img);
        }
    }

    /**
     * Package-private callback with one no-argument method, so only code in this package can
     * implement it.
     */
    interface  onDatalistener{
        public  void onClick();
    }
}

/*
 * Lists the KechengListModel chapters of a course, each with its length, title, watch progress and
 * a play icon, and tracks which chapter is selected. Selection is a flag on each model: a tap
 * clears it everywhere and sets it on the tapped chapter. The tap then reports position, play id,
 * chapter name and the trial flag to the registered onClickListener, and calls
 * notifyDataSetChanged so every row redraws its colours and icon. setClickKechengInfoVedioAdapter
 * must be called before rows are tapped.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.entity.KechengListModel;

import java.util.List;

public class KechengInfoVedioAdapter extends RecyclerView.Adapter<KechengInfoVedioAdapter.ViewHolder> {
    private List<KechengListModel> mList;
    private Context mContext;
    /**
     * One callback receives the tap details; each call to setClickKechengInfoVedioAdapter replaces
     * it.
     */
    private KechengInfoVedioAdapter.onClickListener mOnClickListener;

    public void setClickKechengInfoVedioAdapter(KechengInfoVedioAdapter.onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public KechengInfoVedioAdapter(Context mContext, List<KechengListModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public KechengInfoVedioAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new KechengInfoVedioAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_kecheng_info_vedio_list, null));
    }

    @Override
    public void onBindViewHolder(KechengInfoVedioAdapter.ViewHolder viewHolder, int i) {
        // Copied into a final local so the anonymous listener can capture it; the row reports this
        // position until it is bound again.
        final int position = i;

        final KechengListModel model = mList.get(i);

        viewHolder.tv_time.setText(model.getLength() + "分钟");

        // A getSfsk of "1" marks a trial chapter and puts a fixed label before the title; any
        // other value shows the bare name.
        if (model.getSfsk().equals("1")) {
            viewHolder.tv_title.setText("(试看) " + model.getChapterName());
        } else {
            viewHolder.tv_title.setText("" + model.getChapterName());
        }

        // getGkjd is shown between a fixed prefix and a percent sign, so 40 ends in "40%".
        viewHolder.tv_jd.setText("观看" + model.getGkjd() + "%");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read from the captured model at tap time and passed to the listener as isTrial.
                boolean isTrial = model.getSfsk().equals("1");
                // Clearing every entry before marking the tapped one keeps exactly one chapter
                // selected.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(false);
                }
                mList.get(position).setSelect(true);

                // The listener runs before the redraw, but the new selection is already set in
                // mList when it is called.
                mOnClickListener.onClick(position, model.getPlayId(), model.getChapterName(), isTrial);

                notifyDataSetChanged();

            }
        });

        // Both branches set all three views because holders are reused. Selected rows get the blue
        // colour on title and time and ic_play22; others get grey text and ic_play11.
        if (model.isSelect()) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#FF07AAFF"));
            viewHolder.tv_time.setTextColor(Color.parseColor("#FF07AAFF"));
            viewHolder.iv_img.setImageResource(R.drawable.ic_play22);
        } else {
            viewHolder.tv_title.setTextColor(Color.parseColor("#ff333333"));
            viewHolder.tv_time.setTextColor(Color.parseColor("#ff999999"));
            viewHolder.iv_img.setImageResource(R.drawable.ic_play11);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_jd;
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            iv_img = view.findViewById(R.id.iv_img);
            tv_jd = view.findViewById(R.id.tv_jd);
        }
    }

    public interface onClickListener {
        /**
         * Receives the adapter position, the model's play id, the chapter name and whether getSfsk
         * equals "1".
         */
        public void onClick(int position, String playId, String chapterName, boolean isTrial);
    }
}

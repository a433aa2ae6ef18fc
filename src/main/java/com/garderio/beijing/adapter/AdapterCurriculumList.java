/*
 * The course list of the courses page: cover, name and lesson count; a tapped course opens its
 * player screen with the course id.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.JingPinKeModel;
import com.garderio.beijing.live.activity.SpeedPlayActivity;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

/**
 * Binds each JingPinKeModel into the shared cover-row layout. convert runs for every row the
 * RecyclerView binds: it fills the text and image and replaces the row's click listener, so a
 * recycled row opens the course it now shows.
 */
public class AdapterCurriculumList extends BaseQuickAdapter<JingPinKeModel, BaseViewHolder> {

    public AdapterCurriculumList(Context context, List<JingPinKeModel> data) {
        super(R.layout.adapter_cover_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JingPinKeModel item) {
        helper.setText(R.id.tv_title, item.getCourseName());
        // The lesson count is wrapped as 共N节; for example, a total of 12 gives 共12节.
        helper.setText(R.id.tv_sub, "共" + item.getTotal() + "节");
        GlideUtils.loadImgYj(item.getCoverImg(), (ImageView) helper.getView(R.id.iv_img), 4);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the final item, so it starts the player with that row's
                // course id under the extra key "id".
                mContext.startActivity(new Intent(mContext, SpeedPlayActivity.class).putExtra("id", item.getId()));
            }
        });
    }
}

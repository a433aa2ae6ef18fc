/*
 * Fills one section's nested table rows and routes taps on them. The section name passed in from
 * YgmListAdapter decides which column holds the course name, the watch action, the homework state
 * (getZyzt) and the questionnaire state (getWjzt). The same name picks the click target: a native
 * player activity or a web page opened through Storage.startWebView, both keyed by getSpid. Rows
 * alternate background colors by position.
 */
package com.garderio.beijing.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.live.activity.SpeedPlayActivity;
import com.garderio.beijing.util.Ygm1Model;

import java.util.List;

public class YgmnbAdapter extends BaseQuickAdapter<Ygm1Model, BaseViewHolder> {
    /**
     * Set once in the constructor and compared against literal section names in both convert and
     * the click handler, so it must match the strings YgmListAdapter uses.
     */
    String name;

    public YgmnbAdapter(List<Ygm1Model> data, String name) {
        super(R.layout.adapter_wj_zbnb, data);
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Ygm1Model item) {
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        TextView tv_title3 = helper.getView(R.id.tv_title3);
        TextView tv_title4 = helper.getView(R.id.tv_title4);
        // Even positions (0, 2, …) get white and odd ones the alternate color, which gives striped
        // rows.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.color_space_bg2));
        }

        // The recorded-course layout puts homework in column 2 and the questionnaire in column 4.
        // Live and activity sections instead put the watch action in column 2, the questionnaire
        // in column 3 and homework in column 4.
        if (name.equals("精品录播课")) {
            helper.setText(R.id.tv_title1, item.getSpmc()).setText(R.id.tv_title2, item.getZyzt())
                    .setText(R.id.tv_title3, "去观看").setText(R.id.tv_title4, item.getWjzt());
        }
        if (name.equals("直播课") || name.equals("活动报名")) {
            helper.setText(R.id.tv_title1, item.getSpmc()).setText(R.id.tv_title2, "去观看")
                    .setText(R.id.tv_title3, item.getWjzt()).setText(R.id.tv_title4, item.getZyzt());
        }

        // The listener captures this item and is replaced on every bind, so a recycled row opens
        // the item it currently shows. A name other than the three literals does nothing on click.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 录播课跳转到视频播放页，直播课和活动打开网页详情
                if (name.equals("精品录播课")) {
                    // The player receives getSpid as the "id" extra.
                    mContext.startActivity(new Intent(mContext, SpeedPlayActivity.class).putExtra("id", item.getSpid()));
                }
                if (name.equals("直播课")) {
                    Storage.startWebView("http://203.0.113.10:5500/H5/#/live_detail?id=" + item.getSpid(), mContext);
                }
                if (name.equals("活动报名")) {
                    Storage.startWebView("http://203.0.113.10:5500/H5/#/activity_detail?id=" + item.getSpid(), mContext);
                }
            }
        });
    }
}

/*
 * Shows KechengAdModel entries as pill buttons, at most one of them highlighted, and navigates to
 * the linked content when one is tapped. convert sets the label and picks a blue or grey style
 * from the model's select flag. The click handler clears select on every entry, sets it on the
 * tapped one, derives an id from the link, calls toInfoPage and then notifyDataSetChanged so all
 * rows redraw with the new highlight. Selection lives in the model objects, not in the adapter.
 */
package com.garderio.beijing.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.activity.CardActivity;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.live.activity.SpeedPlayActivity;

import java.util.List;

public class JpkAdAdapter extends BaseQuickAdapter<KechengAdModel, BaseViewHolder> {

    public JpkAdAdapter(List<KechengAdModel> data) {
        super(R.layout.adapter_home_btn, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final KechengAdModel item) {
        TextView mTextView = helper.getView(R.id.tv_text);

        mTextView.setText(""+item.getGgmc());


        // Both branches set background and colour because a recycled TextView may still carry the
        // other state.
        if(item.isSelect()){
            mTextView.setBackgroundResource(R.drawable.yuanjiao99_lan);
            mTextView.setTextColor(Color.parseColor("#1868CC"));

        }else {

            mTextView.setBackgroundResource(R.drawable.yuanjiao99_hui);
            mTextView.setTextColor(Color.parseColor("#666666"));
        }


        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the flag on every entry first leaves exactly one selected entry after a
                // tap.
                for (int i = 0; i < getData().size(); i++) {
                    mData.get(i).setSelect(false);
                }
                mData.get(helper.getAdapterPosition()).setSelect(true);

                // strip the path prefixes and host to get the bare id
                String id = item.getGllj().replace("/hdDetail/","").replace("/zbDetail/","").replace("/course/","").replace("https://www.portal.example","");

                // The id comes from item's link with the known prefixes and host removed, e.g.
                // "/zbDetail/7" becomes "7". The type and full link are read from mData at the
                // holder's current position.
                toInfoPage(mData.get(helper.getAdapterPosition()).getLjlx(),id,mData.get(helper.getAdapterPosition()).getGllj());


                // Rebinds every row so the previously selected button loses its blue style.
                notifyDataSetChanged();

            }
        });


    }

    /**
     * Routes by link type: "01" opens CardActivity, "02" opens SpeedPlayActivity with the id, and
     * "03" and "04" open web detail pages with the id appended. Any other code opens url
     * unchanged; callers here pass the raw gllj, so that link must already be a full address.
     */
    public void toInfoPage(String ljlx,String id,String url){
        switch (ljlx) {
            case "01":
                mContext.startActivity(new Intent(mContext, CardActivity.class));
                break;

            case "02":
                mContext.startActivity(new Intent(mContext, SpeedPlayActivity.class).putExtra("id",id));
                break;

            case "03":
                Storage.startWebView("http://203.0.113.10:5500/H5/#/live_detail?id=" + id, mContext);
                break;

            case "04":
                Storage.startWebView("http://203.0.113.10:5500/H5/#/activity_detail?id=" + id, mContext);
                break;
            default:
                Storage.startWebView(url, mContext);
                break;
        }
    }
}

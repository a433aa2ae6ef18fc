/*
 * Displays the ZyListBean resources of one HomeZtModel topic through BaseQuickAdapter, one
 * adapter_home_zt_item per entry with an image and a name. convert binds each entry and, on tap,
 * looks the entry up again by adapter position. It then hands the entry's type, id and link to
 * toInfoPage, which picks either a native screen or a web page. HomeZhuangAdapter creates one
 * instance of this adapter per topic row.
 */
package com.garderio.beijing.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.activity.CardActivity;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.HomeZtModel;
import com.garderio.beijing.live.activity.SpeedPlayActivity;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class HomeZhuanTiListAdapter extends BaseQuickAdapter<HomeZtModel.ZyListBean, BaseViewHolder> {
    public HomeZhuanTiListAdapter(List<HomeZtModel.ZyListBean> data) {
        super(R.layout.adapter_home_zt_item, data);


    }
    @Override
    protected void convert(final BaseViewHolder helper, final HomeZtModel.ZyListBean item) {

        // Any exception from the image load is caught and ignored, so the title and click handler
        // below are still set.
        try {

            // R.mipmap.live_img is passed as the default image for the resource picture.
            GlideUtils.loadImgYj(item.getZytp(), (ImageView) helper.getView(R.id.iv_img), 5,R.mipmap.live_img);

        }catch (Exception e){

        }

        helper.setText(R.id.tv_title,""+item.getZymc());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read from mData by the holder's current adapter position at tap
                // time, not from item, so a holder whose position has changed acts on the entry at
                // its new position.
                toInfoPage(mData.get(helper.getAdapterPosition()).getZylx(),mData.get(helper.getAdapterPosition()).getZyid(),mData.get(helper.getAdapterPosition()).getZylj());
            }
        });
    }


    /**
     * Routes by the type code ljlx. "01" opens CardActivity without extras, "02" opens
     * SpeedPlayActivity with the id, and "03" and "04" open web pages with the id appended. Any
     * other code opens url as given, e.g. ("02", "15", x) starts SpeedPlayActivity with id "15"
     * and ignores x.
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

/*
 * The posts of the find page: author, time and text; a tapped post opens its detail page.
 */
package com.garderio.beijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.base.Storage;
import com.garderio.beijing.entity.FabuModel;
import com.garderio.beijing.http.AppConfig;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

public class AdapterFindRecommend extends BaseQuickAdapter<FabuModel, BaseViewHolder> {

    /* The flags and type are the caller's list options; the recommended list shows no more. */
    public AdapterFindRecommend(List<FabuModel> data, boolean mine, boolean showHt, Context context, int type) {
        super(R.layout.adapter_find_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FabuModel item) {
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_time, item.getFbsj());
        helper.setText(R.id.tv_nr, item.getNr());
        GlideUtils.loadImgYj(item.getTx(), (ImageView) helper.getView(R.id.iv_tx), 18);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Storage.startWebView(AppConfig.post_detail + item.getId(), mContext);
            }
        });
    }
}

/*
 * A card of the continuing-education grid: its picture, name and study progress.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.CardModel;
import com.zds.base.ImageLoad.GlideUtils;

import java.util.List;

/**
 * Binds each CardModel into the card layout with its image, name and a whole-number progress
 * percentage.
 */
public class CardYyzAdapter extends BaseQuickAdapter<CardModel, BaseViewHolder> {
    public CardYyzAdapter(List<CardModel> data) {
        super(R.layout.adapter_card_yyz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardModel item) {
        GlideUtils.loadImgYj(item.getKmtp(), helper.getView(R.id.iv_img), 5);
        // xxjd is read as a fraction: 0.456 becomes 45.6, and the int cast truncates it to 45,
        // giving 已学习45%. A null or non-numeric value makes parseDouble throw.
        helper.setText(R.id.tv_name, item.getKmmc())
                .setText(R.id.tv_jd, "已学习" + (int) (Double.parseDouble(item.getXxjd()) * 100) + "%");
    }
}

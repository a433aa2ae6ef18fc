/*
 * The tags of a card, one word each.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;

import java.util.List;

/**
 * Binds a plain list of strings, each shown unchanged in the tag layout's text view, with no
 * formatting or click handling added.
 */
public class RvInfoTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RvInfoTagAdapter(List<String> data) {
        super(R.layout.adapter_info_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}

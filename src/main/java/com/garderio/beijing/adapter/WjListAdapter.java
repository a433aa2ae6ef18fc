/*
 * Fills the rows of a questionnaire list shown inside a dialog, with a title, a filled-in status
 * and a validity period per row. Tapping the status of a questionnaire not yet filled in opens
 * WjInfoActivity for its wjid and dismisses the dialog through the builder passed in.
 */
package com.garderio.beijing.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.activity.WjInfoActivity;
import com.garderio.beijing.entity.WjlistModel;
import com.garderio.beijing.view.dialog.CommonDialog;

import java.util.List;

public class WjListAdapter extends BaseQuickAdapter<WjlistModel, BaseViewHolder> {
    CommonDialog.Builder builder;

    public WjListAdapter(List<WjlistModel> data, CommonDialog.Builder builder) {
        super(R.layout.adapter_wj_list, data);
        this.builder = builder;
    }

    @Override
    protected void convert(BaseViewHolder helper, WjlistModel item) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_qtx = helper.getView(R.id.tv_qtx);

        tv_title.setText(item.getGlmc());

        // A filled-in row is greyed out with its background removed, and its click handler is
        // cleared; an open row gets the layout's look back, as a recycled row may have been either.
        if (item.getSfytx().equals("Y")) {
            tv_qtx.setTextColor(Color.parseColor("#ff999999"));
            tv_qtx.setBackgroundResource(0);
            tv_qtx.setText("已填写");
            tv_qtx.setOnClickListener(null);
        } else {
            tv_qtx.setTextColor(Color.WHITE);
            tv_qtx.setBackgroundColor(Color.parseColor("#1D6FF2"));
            tv_qtx.setText("去填写");
            tv_qtx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WjInfoActivity.class);
                    intent.putExtra("id", item.getWjid());
                    mContext.startActivity(intent);

                    builder.dismiss();
                }
            });
        }
        // sfxzqx "0" means the questionnaire has no time limit. Otherwise only the part before the
        // first space of each time is shown, so a date-and-time value shows as just its date.
        if (item.getSfxzqx().equals("0")) {
            tv_time.setText("不限制");
        } else {
            tv_time.setText("问卷期限：" + item.getKssj().split(" ")[0] + " 至 " + item.getJssj().split(" ")[0]);

        }

    }
}

/*
 * Binds course rows: a two-digit ordinal tag from the row position, the course name, category name
 * and study time, and a progress label derived from getXxjd.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.KcModel;

import java.util.List;

public class kcListAdapter extends BaseQuickAdapter<KcModel, BaseViewHolder> {
    public kcListAdapter(List<KcModel> data) {
        super(R.layout.adapter_kc_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcModel item) {
        // Adapter positions start at zero, so the first row is tagged "01" and the tenth "10".
        helper.setText(R.id.tv_tag, getTagString(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, "" + item.getKcmc());
        helper.setText(R.id.tv_zyk_name, "" + item.getKcdlmc());
        helper.setText(R.id.tv_time, "" + item.getXxsj());
        // "0" means not started and "03" counts as complete. Any other value is parsed as a
        // fraction and scaled, so "0.456" gives (int) 45.6 = 45%. A non-numeric value throws
        // NumberFormatException.
        if (item.getXxjd().equals("0")) {
            helper.setText(R.id.tv_sfks, "未开始");
        } else {
            if (item.getXxjd().equals("03")) {
                helper.setText(R.id.tv_sfks, "已学习100%");
            } else {
                int jd = (int) (Double.parseDouble(item.getXxjd()) * 100);
                helper.setText(R.id.tv_sfks, "已学习" + jd + "%");
            }
        }
    }

    /**
     * Pads single digits only: 1 to 9 become "01" to "09", and larger values are unchanged.
     */
    public String getTagString(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }
}

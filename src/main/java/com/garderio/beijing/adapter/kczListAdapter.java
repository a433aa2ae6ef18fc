/*
 * Binds chapter rows: the chapter name, a watch-button label, and a line combining formatted video
 * length with a progress label. Both labels are driven by getXxjd parsed as a double. Text color
 * marks the selected row first, then a fully watched row (progress exactly 100), otherwise the
 * default.
 */
package com.garderio.beijing.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.KczModel;
import com.zds.base.util.StringUtil;

import java.util.List;

public class kczListAdapter extends BaseQuickAdapter<KczModel, BaseViewHolder> {
    public kczListAdapter(List<KczModel> data) {
        super(R.layout.adapter_kc_zlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KczModel item) {
        helper.setText(R.id.tv_name, item.getZjmc());
        // getXxjd is parsed here and again below, so a null or non-numeric value throws and aborts
        // the bind.
        helper.setText(R.id.tv_zt, getBtnzt(Double.parseDouble(item.getXxjd())));
        // Stays "0:00" when getZjsc is missing or not an integer, because the parse exception is
        // swallowed.
        String videoLength="0:00";
        try {
             videoLength = getMinuteSecondStr(Integer.parseInt(item.getZjsc()));
        }catch (Exception e){

        }
        helper.setText(R.id.tv_zyk_name, videoLength + " " + getXxzt(Double.parseDouble(item.getXxjd()), item.getXxzt()));
        // Selection takes priority over the completed gray.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#1D6FF2"));
            helper.setTextColor(R.id.tv_zt, Color.parseColor("#1D6FF2"));
        } else {
            // Compares against exactly 100, the same scale getBtnzt uses for its rewatch case.
            if (Double.parseDouble(item.getXxjd()) == 100) {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#ff999999"));
                helper.setTextColor(R.id.tv_zt, Color.parseColor("#ff999999"));
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#ff333333"));
                helper.setTextColor(R.id.tv_zt, Color.parseColor("#ff333333"));
            }
        }
    }

    /**
     * Splits seconds into minutes and seconds, so 125 gives "02:05". Minutes are never wrapped
     * into hours, so 3725 shows "62:05".
     */
    private String  getMinuteSecondStr(int seconds) {
        int minute;
        int second;
                //计算出时间对应的分钟数和秒数
                second=seconds%60;
                minute=seconds/60;
            return  addZeroOnTime(minute) + ":" + addZeroOnTime(second);
    }

    //不足2位数前面添加0
    private String addZeroOnTime(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    /**
     * Non-positive progress reads as not studied. With status "03" the value is printed as is, so
     * 100.0 gives "100.0%". Otherwise it is multiplied by 100 and passed to
     * StringUtil.getFormatValue, so 0.5 becomes 50 before formatting.
     */
    public String getXxzt(Double xxjd, String xxzt) {
        if (xxjd <= 0) {
            return "未学习";
        }
        if (xxzt.equals("03")) {
            return "已学习" + xxjd+"%";
        } else {
            return "已学习" + StringUtil.getFormatValue(xxjd * 100) + "%";
        }
    }

    /**
     * Values strictly between 0 and 100 give the continue label, and exactly 100 gives rewatch.
     * Values above 100 fall through to the same label as zero.
     */
    public String getBtnzt(Double xxjd) {
        if (xxjd <= 0) {
            return "去观看";
        }
        if (xxjd > 0 && xxjd < 100) {
            return "继续观看";
        }
        if (xxjd == 100) {
            return "再次观看";
        }
        return "去观看";
    }
}

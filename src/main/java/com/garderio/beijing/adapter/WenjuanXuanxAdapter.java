/*
 * Lists the options of one choice question and turns taps and typed extra text into answers
 * reported to the parent SelectDataListener. Selection state lives on each MxModel. A tap changes
 * it under single-choice or min/max rules, then the parent is told which question (positon) and
 * option changed, and the whole list is redrawn. Options flagged sfktnr "1" also show a text
 * field. Their answer is reported only while the option is selected and its text is not empty;
 * deselecting one reports the question's other choices.
 */
package com.garderio.beijing.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.MxModel;
import com.garderio.beijing.util.SelectDataListener;
import com.zds.base.ImageLoad.GlideUtils;
import com.zds.base.Toast.ToastUtil;
import com.zds.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class WenjuanXuanxAdapter extends BaseQuickAdapter<MxModel, BaseViewHolder> {

    private SelectDataListener mSelectDataListener;
    /**
     * zxxx is the minimum and zdxx the maximum number of selections; -1 turns that limit off.
     */
    int zxxx;
    int zdxx;

    /**
     * Adapter position of the parent question row, passed back with every callback.
     */
    int positon;

    public WenjuanXuanxAdapter(List<MxModel> data, SelectDataListener selectDataListener, int zxxs, int zdxs, int positon) {
        super(R.layout.adapter_find_circle_wenjuan_xx, data);
        this.mSelectDataListener = selectDataListener;
        this.zxxx = zxxs;
        this.zdxx = zdxs;
        this.positon = positon;
    }

    @Override
    protected void convert(BaseViewHolder helper, MxModel item) {
        helper.setIsRecyclable(false);
        
        ImageView iv_xz = helper.getView(R.id.iv_xz);
        TextView tv_text = helper.getView(R.id.tv_text);
        ImageView iv_img = helper.getView(R.id.iv_img);
        EditText et_text = helper.getView(R.id.et_text);
        // The label is code + text + optional note, for example "A" + "Yes" + " (note)" gives
        // "AYes (note)".
        tv_text.setText(item.getXx() + item.getNr() + (!StringUtil.isEmpty(item.getBz()) ? ("" + " (" + item.getBz() + ")" + "") : ""));
        if (item.isSelect()) {
            iv_xz.setImageResource(R.mipmap.ic_xuanzhong1);
            tv_text.setTextColor(Color.parseColor("#1D6FF2"));
        } else {
            iv_xz.setImageResource(R.mipmap.ic_weixuanze);
            tv_text.setTextColor(Color.parseColor("#2F3742"));

        }


        if (StringUtil.isEmpty(item.getTp())) {
            iv_img.setVisibility(View.GONE);
        } else {
            iv_img.setVisibility(View.VISIBLE);
            GlideUtils.loadImgYj(item.getTp(), iv_img, 1);
        }
        // Compares with equals on the item's values, so sfktnr and tx must not be null here.
        if (item.getSfktnr().equals("1")) {
            et_text.setVisibility(View.VISIBLE);
        } else {
            et_text.setVisibility(View.GONE);
        }
        if (item.getTx().equals("10") || item.getTx().equals("20")) {
            // Restores the extra text already entered for this option.
            et_text.setText(item.getXxmc());
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                switch (item.getTx()) {
                    case "10": //单选题
                        // Single choice: every option is cleared and then only the tapped one is
                        // selected.
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).setSelect(false);
                        }
                        getData().get(helper.getAdapterPosition()).setSelect(true);
                        item.setYhda(getYhda(getData()));
                        if (item.getSfktnr().equals("1")) {
                            if (item.isSelect() && !StringUtil.isEmpty(item.getXxmc())) {
                                mSelectDataListener.dxtData(positon, helper.getAdapterPosition(), item.getXx(), item.getXxmc());
                            } else {
                                ToastUtil.toast("请输入");
                            }
                        } else {
                            mSelectDataListener.dxtData(positon, helper.getAdapterPosition(), item.getYhda(), "");
                        }
                        break;
                    case "20": //不定选，限制选择数量，如10选3

                        // Counts the selections before the tap, for the min/max checks below.
                        int xzsl = getXzsl(getData());
                        if (getData().get(helper.getAdapterPosition()).isSelect()) {//取消选中时
                            // Deselecting is refused when the count is already at or below the
                            // minimum. With min 1 and one option selected, tapping it leaves it
                            // selected and shows the range toast.
                            if (zxxx != -1) {
                                if (xzsl <= zxxx) {
                                    ToastUtil.toast("请选择" + zxxx + "到" + zdxx + "项！");
                                    return;
                                }
                            }
                            getData().get(helper.getAdapterPosition()).setSelect(false);
                        } else {
                            //选中的
                            if (zdxx != -1) {
                                // Selecting is refused once the maximum is reached. With max 3 and
                                // three selected, a fourth tap changes nothing.
                                if (xzsl >= zdxx) {
                                    ToastUtil.toast("请选择" + zxxx + "到" + zdxx + "项！");
                                    return;
                                }
                            }
                            getData().get(helper.getAdapterPosition()).setSelect(true);
                        }
                        item.setYhda(getYhda(getData()));
                        // An option with a text field is reported only when it is selected and its
                        // text is filled in; otherwise the user is asked to type. Deselecting it is
                        // reported like any other option.
                        if (item.getSfktnr().equals("1") && item.isSelect()) {
                            if (item.isSelect() && !StringUtil.isEmpty(item.getXxmc())) {
                                mSelectDataListener.bdxData(positon, helper.getAdapterPosition() , item.getXx(), item.getXxmc());
                            } else {
                                ToastUtil.toast("请输入");
                            }
                        } else {
                            mSelectDataListener.bdxData(positon, helper.getAdapterPosition() , item.getYhda(), "");
                        }
                        break;
                }

                // Redraws every option because a tap can change other rows too, for example
                // clearing the previous single choice.
                notifyDataSetChanged();
            }
        });
        if (item.getSfktnr().equals("1")) {
            et_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each text change is stored on the option and re-reported to the parent while
                    // the option is selected.
                    if (item.getTx().equals("10")) {
                        item.setXxmc(s.toString());
                        if (item.isSelect() && !StringUtil.isEmpty(item.getXxmc())) {
                            mSelectDataListener.dxtData(positon, helper.getAdapterPosition() , item.getXx(), item.getXxmc());
                        } else {
                            ToastUtil.toast("请选择选项");
                        }
                    } else if (item.getTx().equals("20")) {
                        item.setXxmc(s.toString());
                        if (item.isSelect() && !StringUtil.isEmpty(item.getXxmc())) {
                            mSelectDataListener.bdxData(positon, helper.getAdapterPosition() , item.getXx(), item.getXxmc());
                        } else {
                            ToastUtil.toast("请选择选项");
                        }
                    }
                }
            });
        }

    }

    /**
     * Number of selected options, counted by collecting their codes.
     */
    public int getXzsl(List<MxModel> mxList) {
        List<String> xxList = new ArrayList<>();
        for (int i = 0; i < mxList.size(); i++) {
            if (mxList.get(i).isSelect()) {
                xxList.add(mxList.get(i).getXx());
            }
        }
        return xxList.size();
    }

    public String getYhda(List<MxModel> mxList) {
        List<String> xxList = new ArrayList<>();
        for (int i = 0; i < mxList.size(); i++) {
            if (mxList.get(i).isSelect()) {
                xxList.add(mxList.get(i).getXx());
            }
        }
        // List.toString gives "[A, B]"; removing the brackets and spaces leaves "A,B", and no
        // selection gives "".
        String yhda = xxList.toString().replace("[", "").replace("]", "").replace(" ", "");

        return yhda;
    }
}

/*
 * Rows of the learning space's task list: the task's name, how far it is done and its deadline.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.LearingInfo;

import java.util.List;

public class AdapterLearningSpace extends BaseQuickAdapter<LearingInfo, BaseViewHolder> {
    public AdapterLearningSpace(List<LearingInfo> data) {
        super(R.layout.adapter_learning_space, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearingInfo item) {
        helper.setText(R.id.tv_name, item.getRwmc())
                .setText(R.id.tv_jd, "完成度：" + item.getRwwcd())
                .setText(R.id.tv_time, "截止：" + item.getJssj());
    }
}

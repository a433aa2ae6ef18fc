/*
 * The withdrawal screen's account rows: each shows the account's name.
 */
package com.garderio.beijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garderio.beijing.R;
import com.garderio.beijing.entity.AccountCardInfo;

import java.util.List;

/**
 * Binds each AccountCardInfo into the withdraw-account row. It sets nothing but the name text and
 * attaches no click listener of its own.
 */
public class AdapterWithdrawAccount extends BaseQuickAdapter<AccountCardInfo, BaseViewHolder> {

    public AdapterWithdrawAccount(List<AccountCardInfo> data) {
        super(R.layout.adapter_withdraw_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountCardInfo item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}

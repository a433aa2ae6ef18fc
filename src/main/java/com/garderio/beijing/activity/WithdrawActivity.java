/*
 * Withdrawal screen that binds its toolbar, amount field and account list, sets the title, and
 * fills the account RecyclerView. The accounts are three identical entries built in code; nothing
 * is read from the network or from the amount field.
 */
package com.garderio.beijing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garderio.beijing.R;
import com.garderio.beijing.adapter.AdapterWithdrawAccount;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.entity.AccountCardInfo;
import com.zds.base.entity.EventCenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.bar)
    View bar;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rel_con)
    RelativeLayout relCon;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Binding runs after super.onCreate, so every @BindView field is null until this line.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        initBar();
        setTitle("提现");
        initData();
    }

    private void initData() {
        // The adapter receives this list before any entries exist. The loop then adds three
        // entries with the same name, and notifyDataSetChanged afterwards asks the RecyclerView to
        // rebind, because the additions happen after setAdapter.
        List<AccountCardInfo> list = new ArrayList<>();
        AdapterWithdrawAccount accountAdapter = new AdapterWithdrawAccount(list);
        rvAccount.setLayoutManager(new LinearLayoutManager(this));
        rvAccount.setAdapter(accountAdapter);
        for(int i=0; i <3; i++){
            AccountCardInfo accountCardInfo = new AccountCardInfo();
            accountCardInfo.setName("农业银行(6430****2345)");
            list.add(accountCardInfo);
        }
        accountAdapter.notifyDataSetChanged();
    }
}

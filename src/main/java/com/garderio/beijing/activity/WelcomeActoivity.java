/*
 * Splash screen that shows a welcome image and waits 2.5 seconds. It then opens MainActivity or,
 * on first launch, shows a modal agreement dialog. The "first_show" preference carries state
 * between launches: it stays false until the user accepts the dialog, and after that every launch
 * goes straight to MainActivity. Declining closes the screen without saving anything, so the
 * dialog appears again on the next launch.
 */
package com.garderio.beijing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garderio.beijing.R;
import com.garderio.beijing.base.BaseActivity;
import com.garderio.beijing.base.Constant;
import com.garderio.beijing.view.MyClickText;
import com.garderio.beijing.view.dialog.CommonDialog;
import com.zds.base.entity.EventCenter;
import com.zds.base.util.Preference;

public class WelcomeActoivity extends BaseActivity {

    @BindView(R.id.img_welcome)
    ImageView imgWelcome;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the content view, so the layout must already be set when
        // this runs; imgWelcome is null until then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        imgWelcome.setImageResource(R.mipmap.img_welcome);
        // handleMessage never reads the message code 1; only the 2500 ms delay decides when the
        // check happens.
        handlerLogin.sendEmptyMessageDelayed(1, 2500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during the splash, with Back, drops the pending check.
        handlerLogin.removeCallbacksAndMessages(null);
    }

    Handler handlerLogin = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The default is false, so a fresh install or cleared app data always takes the dialog
            // branch.
            boolean agreed = Preference.getBoolPreferences(WelcomeActoivity.this, "first_show", false);
            if (agreed) {
                startActivity(new Intent(WelcomeActoivity.this, MainActivity.class));
                finish();
            } else {
                CommonDialog.Builder builder = new CommonDialog.Builder(WelcomeActoivity.this).center().setView(R.layout.dialog_xieyi);
                // Not cancelable, so Back or an outside tap cannot close the dialog; the user must
                // tap tv_cell, which closes the screen, or tv_sure, which accepts.
                builder.setCancelable(false);
                builder.setOnClickListener(R.id.tv_cell, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                        finish();
                    }
                });
                builder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                        //第一次显示
                        Preference.saveBoolPreferences(WelcomeActoivity.this, "first_show", true);
                        // The flag saved just above is what makes every later launch skip this
                        // dialog.
                        startActivity(new Intent(WelcomeActoivity.this, MainActivity.class));
                        finish();
                    }
                });
                CommonDialog commonDialog = builder.create();
                // The dialog has to be created before its text view can be looked up.
                TextView textView = commonDialog.findViewById(R.id.text_content);
                // Constant.xieyi is expected to contain both bracketed titles matched below. Each
                // title becomes a tappable span that opens WebViewActivity with a title and a page
                // address.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Constant.xieyi);
                MyClickText myClickText_xieyi = new MyClickText(WelcomeActoivity.this) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(WelcomeActoivity.this, WebViewActivity.class)
                                .putExtra("title", "用户协议")
                                .putExtra("url", "http://203.0.113.1/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=qa.detail&id=13"));
                    }
                };
                MyClickText myClickText_yinsi = new MyClickText(WelcomeActoivity.this) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(WelcomeActoivity.this, WebViewActivity.class)
                                .putExtra("title", "隐私政策")
                                .putExtra("url", "http://203.0.113.1/yinsi.html"));
                    }
                };
                // The span end adds 6, the length of the bracketed title including both brackets,
                // so exactly that title text becomes clickable.
                spannableStringBuilder.setSpan(myClickText_xieyi, spannableStringBuilder.toString().indexOf("《用户协议》"), spannableStringBuilder.toString().indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(myClickText_yinsi, spannableStringBuilder.toString().indexOf("《隐私政策》"), spannableStringBuilder.toString().indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableStringBuilder);
                // LinkMovementMethod routes taps on the text to the ClickableSpan handlers;
                // without it the spans would not respond.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                commonDialog.show();
            }
        }
    };
}

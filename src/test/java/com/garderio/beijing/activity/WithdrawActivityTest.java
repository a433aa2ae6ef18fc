/*
 * Opens the withdraw screen without logging in and settles it. It then checks the toolbar title
 * and that the account list lays out three rows, each showing the same bank label and masked
 * number.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Test
    public void showsTitleAndThreeAccounts() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("提现", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView accounts = activity.findViewById(R.id.rv_account);
        // getChildCount counts laid-out row views, so this holds only while all three rows fit on
        // screen.
        assertEquals(3, accounts.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("农业银行(6430****2345)", ((TextView) accounts.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
    }
}

/*
 * Exercises the questionnaire screen opened with an id extra. It checks how four question types
 * render and how each tap or typed answer is saved to the user's single answer sheet in
 * BackendServer. It also covers the limits on multiple choice, the required-question checks on
 * submit and the leave-confirmation dialog. Helpers reach questions by position in rv_reycle and
 * options by position in each row's rv_recycle, so the tall h2000dp configuration keeps every row
 * laid out. Choices are saved after a tap and settle, while typed blank and essay answers appear
 * only after the one-second pause supplies.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garderio.beijing.R;
import com.garderio.beijing.TestSupport;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WjInfoActivityTest {
    /**
     * Kept so the submit test can destroy the activity before checking the event codes it
     * recorded.
     */
    private ActivityController<WjInfoActivity> controller;
    private WjInfoActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Each call replaces controller and activity, so after a second open the helpers only see the
     * new screen.
     */
    private void open(String id) {
        controller = Robolectric.buildActivity(WjInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WjInfoActivity.class).putExtra("id", id)).setup();
        activity = controller.get();
        TestSupport.settle();
    }

    /**
     * Position i counts laid-out children, which matches the question index only while no row has
     * scrolled off.
     */
    private View row(int i) {
        return ((RecyclerView) activity.findViewById(R.id.rv_reycle)).getChildAt(i);
    }

    private View option(int q, int o) {
        return ((RecyclerView) row(q).findViewById(R.id.rv_recycle)).getChildAt(o);
    }

    private void tap(int q, int o) {
        option(q, o).performClick();
        TestSupport.settle();
    }

    private void type(View row, String text) {
        ((EditText) row.findViewById(R.id.et_text)).setText(text);
        TestSupport.settle();
    }

    private String page(int i, int id) {
        // Question titles and bodies render in WebViews, so their text is read back from the last
        // loadDataWithBaseURL call.
        return shadowOf((WebView) row(i).findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    /** An answer on the user's one answer sheet, as yhda|ms. */
    private String answer(String stid) {
        // Requiring exactly one sheet proves repeated answers update the same sheet rather than
        // add one; an answer with yhda A and an empty ms reads A|, and a missing stid gives null.
        JSONArray sheets = BackendServer.table("sheets");
        assertEquals(1, sheets.size());
        JSONObject a = sheets.getJSONObject(0).getJSONObject("answers").getJSONObject(stid);
        return a == null ? null : a.getString("yhda") + "|" + a.getString("ms");
    }

    private void pause() {
        // One second of looper time lets the delayed save of typed blank and essay answers run;
        // typing alone does not save them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.settle();
    }

    private void submit(String toast) {
        activity.findViewById(R.id.bt_submit).performClick();
        TestSupport.settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsEachQuestionWithItsTypeMarkAndInput() {
        open("WJ1");
        assertEquals("课程满意度调查", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请如实填写", ((TextView) activity.findViewById(R.id.tv_conte)).getText().toString());
        String[] titles = {"1、【单选题】", "2、【不定选题】（请选择1到2选项）", "3、【填空题】", "4、【主观题】"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], page(i, R.id.webview));
            // The first two questions are choice types with an option list; the last two take
            // typed input instead.
            assertEquals(i < 2, row(i).findViewById(R.id.tv_text).getVisibility() == View.VISIBLE);
            assertEquals(i < 2, row(i).findViewById(R.id.rv_recycle).getVisibility() == View.VISIBLE);
            assertEquals(i >= 2, row(i).findViewById(R.id.et_text).getVisibility() == View.VISIBLE);
        }
        assertEquals("<p>您对课程满意吗？</p>", page(0, R.id.tv_timu));
        assertEquals("C其他 (请注明)", ((TextView) option(0, 2).findViewById(R.id.tv_text)).getText().toString());
        // Option C of the first question carries its own text box for a specified answer.
        assertEquals(View.VISIBLE, option(0, 2).findViewById(R.id.et_text).getVisibility());

        open("WJ9");
        assertEquals("问卷不存在", ShadowToast.getTextOfLatestToast());
        // With an unknown id the screen toasts on load, and submitting then fails because no paper
        // data was loaded.
        submit("获取试卷数据失败！");
    }

    @Test
    public void eachAnswerGoesToTheSameSheet() {
        TestSupport.login();
        open("WJ1");
        tap(0, 0);
        assertEquals("A|", answer("ST1"));
        // Choosing C with an empty box is refused with a toast and A stays saved; typing into C's
        // box then saves C with the text as ms.
        tap(0, 2);
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        assertEquals("A|", answer("ST1"));
        type(option(0, 2), "户外课");
        assertEquals("C|户外课", answer("ST1"));
        tap(1, 0);
        tap(1, 1);
        // Multiple choices join in tap order with commas, and ms is an empty JSON array when no
        // option text is typed.
        assertEquals("A,B|[]", answer("ST2"));

        type(row(2), "朝阳幼儿园");
        assertNull(answer("ST3"));
        pause();
        assertEquals("填空提交内容：朝阳幼儿园", ShadowToast.getTextOfLatestToast());
        assertEquals("朝阳幼儿园|", answer("ST3"));
        type(row(3), "多些户外");
        pause();
        assertEquals("简答提交内容：多些户外", ShadowToast.getTextOfLatestToast());
        assertEquals("多些户外|", answer("ST4"));
    }

    @Test
    public void multipleChoiceKeepsWithinItsLimits() {
        TestSupport.login();
        open("WJ1");
        // The third tap would exceed the maximum of two: it toasts, saves nothing and leaves that
        // option's image unselected.
        tap(1, 0);
        tap(1, 1);
        tap(1, 2);
        assertEquals("请选择1到2项！", ShadowToast.getTextOfLatestToast());
        assertEquals("A,B|[]", answer("ST2"));
        assertEquals(R.mipmap.ic_weixuanze, shadowOf(((ImageView) option(1, 2).findViewById(R.id.iv_xz)).getDrawable()).getCreatedFromResId());
        // Tapping a selected option deselects it, so A,B becomes B.
        tap(1, 0);
        assertEquals("B|[]", answer("ST2"));
        // Clearing toasts proves the next toast comes from deselecting B, which would drop below
        // the minimum of one, so B stays selected.
        ShadowToast.reset();
        tap(1, 1);
        assertEquals("请选择1到2项！", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_xuanzhong1, shadowOf(((ImageView) option(1, 1).findViewById(R.id.iv_xz)).getDrawable()).getCreatedFromResId());
        // Selecting D and typing into it adds D to yhda and the text to the ms array; deselecting
        // D drops both.
        tap(1, 3);
        type(option(1, 3), "科学");
        assertEquals("B,D|[\"科学\"]", answer("ST2"));
        tap(1, 3);
        assertEquals("B|[]", answer("ST2"));
    }

    @Test
    public void boundedSingleChoiceSendsTheOption() {
        TestSupport.login();
        open("WJ2");
        // On WJ2, tapping the second option of its first question saves just B.
        tap(0, 1);
        assertEquals("B|", answer("ST5"));
    }

    /**
     * EventBus subscriber that records each EventCenter code it receives; the class and method are
     * public so EventBus can find and call the Subscribe method.
     */
    public static class Codes {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventCenter event) {
            codes.add(event.getEventCode());
        }
    }

    @Test
    public void submitsOnlyWhenEveryRequiredQuestionIsAnswered() {
        TestSupport.login();
        open("WJ1");
        submit("第1选题未填写，请填写！");
        // C without its text does not count as an answer, so question 1 still fails; D without
        // text likewise leaves question 2 unanswered until B is chosen.
        tap(0, 2);
        submit("第1选题未填写，请填写！");
        tap(0, 1);
        submit("第2选题未填写，请填写！");
        tap(1, 3);
        submit("第2选题未填写，请填写！");
        tap(1, 1);
        Codes codes = new Codes();
        // Registered just before the successful submit, so only codes from the submit and the
        // later destroy are captured; 18 must be among them, and the sheet's tjzt becomes 1.
        EventBus.getDefault().register(codes);
        submit("提交成功");
        assertTrue(activity.isFinishing());
        assertEquals("1", BackendServer.table("sheets").getJSONObject(0).getString("tjzt"));
        controller.destroy();
        EventBus.getDefault().unregister(codes);
        assertTrue(codes.codes.contains(18));
    }

    @Test
    public void backAsksBeforeLeaving() {
        open("WJ1");
        // One open covers all three dialog buttons in order. Continue and the close icon dismiss
        // the dialog and keep the screen, while submit, last, dismisses it and finishes. The first
        // round opens the dialog through the back row, the others through onBackPressed.
        for (int id : new int[] {R.id.tv_continue, R.id.iv_cancel, R.id.tv_submit}) {
            if (id == R.id.tv_continue) {
                activity.findViewById(R.id.ll_back).performClick();
            } else {
                activity.onBackPressed();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(id == R.id.tv_submit, activity.isFinishing());
        }
    }
}

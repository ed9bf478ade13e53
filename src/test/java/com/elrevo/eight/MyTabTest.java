/*
 * Checks the "mine" tab of the main screen and the member screens. The personal switch is on by
 * default and stays off after a restart once turned off. Agreement, privacy, about, member and
 * feedback links open their screens, and the test reads each screen's text. Feedback refuses an
 * empty submit and finishes once text is entered, and the member product leads to a pay screen
 * that shows a dialog.
 */
package com.elrevo.eight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.ui.mime.main.MainActivity;
import com.elrevo.eight.ui.mime.vip.VipActivity;
import com.elrevo.eight.ui.mime.vip.VipPayActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyTabTest extends AppTestBase {

    /**
     * Each call builds a new MainActivity, so a second call shows only what was stored.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Intent tap(MainActivity main, int id, Class<? extends Activity> expected) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Joins the text of every TextView depth first, with no separators, hidden views included;
     * other views add nothing.
     */
    private static String shownText(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(shownText(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static String shownText(Activity activity) {
        // android.R.id.content is the root of the activity's own layout.
        return shownText(activity.findViewById(android.R.id.content));
    }

    @Test
    public void personalSettingSurvivesARestartAndLinksOpenTheirScreens() {
        MainActivity main = main();
        Switch personal = main.findViewById(R.id.st_gxh);
        assertTrue(personal.isChecked());
        personal.performClick();
        // A new main screen reads the switch as off, so the change was stored.
        assertFalse(((Switch) main().findViewById(R.id.st_gxh)).isChecked());

        Intent agreement = tap(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        String text = shownText(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, agreement).setup().get());
        // Checks the agreement title and two names inside its body.
        assertTrue(text.startsWith("用户协议") && text.contains("Example Media Co.") && text.contains("小苹果影视播放器"));
        Intent privacy = tap(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertTrue(shownText(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get()).startsWith("隐私政策"));

        Intent about = tap(main, R.id.ll_mine_about_us, AboutActivity.class);
        assertTrue(shownText(Robolectric.buildActivity(AboutActivity.class, about).setup().get()).endsWith("版本 1.1"));
        tap(main, R.id.ll_vip, VipActivity.class);

        Intent feedback = tap(main, R.id.ll_mine_message, FeedbackActivity.class);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        // The submit button is found by its label because the test uses no id for it.
        TextView submit = withText(screen.getWindow().getDecorView(), "提交");
        submit.performClick();
        idle();
        assertFalse(screen.isFinishing());
        // An empty submit must keep the screen open and ask for content.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(android.R.id.edit)).setText("很好用");
        submit.performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void memberProductOpensItsPayScreen() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        idle();
        RecyclerView products = vip.findViewById(R.id.rv_content);
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("月会员", ((TextView) vip.findViewById(R.id.TvNameValue)).getText().toString());
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pay = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), pay.getComponent().getClassName());

        VipPayActivity screen = Robolectric.buildActivity(VipPayActivity.class, pay).setup().get();
        // The price is shown as a decimal string, "18.0".
        assertEquals("18.0", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        screen.findViewById(R.id.tvPay).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

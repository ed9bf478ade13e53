/*
 * Checks the launcher's first-run consent dialog. Each launch clears the last recorded dialog and
 * then advances the test clock by two seconds before it looks. A refusal finishes the launcher
 * without storing agreement. Agreeing stores it and opens the main screen, and later launches skip
 * the dialog.
 */
package com.elrevo.eight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.elrevo.eight.ui.mime.launcher.LauncherActivity;
import com.elrevo.eight.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    /**
     * Resetting first means a later null check sees only this launch's dialog; pass(2) fires any
     * timer of up to two seconds on the computation scheduler and then runs the main looper.
     */
    private LauncherActivity launchAndWait() {
        ShadowDialog.reset();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        pass(2);
        return launcher;
    }

    @Test
    public void consentDialogDecidesTheFirstLaunchAndIsSkippedOnceAgreed() {
        LauncherActivity refused = launchAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Refusing must finish the launcher and leave the stored agreement false.
        withText(dialog.getWindow().getDecorView(), "不同意").performClick();
        assertTrue(refused.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(refused));

        LauncherActivity launcher = launchAndWait();
        dialog = ShadowDialog.getLatestDialog();
        // The policy link opens the agreement screen with type "privacy" while the dialog stays
        // up.
        withText(dialog.getWindow().getDecorView(), "《隐私政策》").performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        // withText compares whole texts, so "同意" does not match the "不同意" button.
        withText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The stored agreement survives into this launch, so no dialog appears and the main screen
        // opens at once.
        LauncherActivity again = launchAndWait();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}

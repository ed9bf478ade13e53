/*
 * Drives the home screen and the two screens it opens through Robolectric, calling idle() after
 * each action so that work posted to the main thread has run before the asserts. One test covers
 * history addresses stored in Paper under "History_List": it shows them, opens them and clears
 * them. Another sets the default time zone so the greeting lands on each side of its hour
 * boundaries. A third loads typed addresses in the web screen, and the last keeps the saved-videos
 * list behind all-files access and then lists, selects and deletes files on disk.
 */
package com.elrevo.eight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.ui.mime.main.MainActivity;
import com.elrevo.eight.ui.mime.media.MediaListActivity;
import com.elrevo.eight.video.WebVideoActivity;
import com.viterbi.common.utils.VtbFileUtil;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class HomeTest extends AppTestBase {

    /**
     * Throws if the id is missing or the view is not a TextView, which fails the test at the
     * lookup.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void historyRowsOpenTheirAddressAndDeleteEmptiesTheList() {
        // Paper has to be initialised before book() is used, and the history is written before
        // MainActivity exists so the home tab reads both entries on setup.
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().write("History_List", new ArrayList<>(Arrays.asList("file:///tmp/a.html", "file:///tmp/b.mp4")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView history = main.findViewById(R.id.rv_history);
        assertEquals(2, history.getAdapter().getItemCount());
        // iv_is_null is the empty-list placeholder; it is hidden while history has rows.
        assertEquals(View.GONE, main.findViewById(R.id.iv_is_null).getVisibility());

        // Row 1 opens the second stored address, so the rows follow the stored order.
        history.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(WebVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("file:///tmp/b.mp4", open.getStringExtra("web_path"));
        main.findViewById(R.id.iv_web_video_start).performClick();
        // The start button opens the same web screen with an empty address.
        assertEquals("", shadowOf(main).getNextStartedActivity().getStringExtra("web_path"));

        // Delete has to clear the adapter and the stored list, show the placeholder again and show
        // a toast.
        main.findViewById(R.id.iv_delete_history).performClick();
        idle();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_is_null).getVisibility());
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
        assertTrue(Paper.book().read("History_List", new ArrayList<String>()).isEmpty());
    }

    @Test
    public void greetingFollowsTheHour() {
        // The default time zone is global to the process, so it is restored in finally to protect
        // other tests.
        TimeZone saved = TimeZone.getDefault();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Hours since the epoch modulo 24 give the current UTC hour.
            int utcHour = (int) (System.currentTimeMillis() / 3_600_000L % 24);
            // Each pair sits on either side of a boundary at 6, 12 and 18: 5 is evening, 6 and 11
            // morning, 12 and 17 afternoon, 18 evening.
            int[] hours = {5, 6, 11, 12, 17, 18};
            String[] greetings = {"晚上好!", "早上好!", "早上好!", "下午好!", "下午好!", "晚上好!"};
            for (int i = 0; i < hours.length; i++) {
                // Picks an offset in -12..11 that moves UTC to the wanted hour; with utcHour 20
                // and target 5, floorMod(-3, 24) is 21, minus 12 gives +9, and 20 + 9 wraps to 5.
                int offset = Math.floorMod(hours[i] - utcHour + 12, 24) - 12;
                // %+03d writes a sign and two digits, for example GMT+09:00 or GMT-03:00.
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
                // Relies on the greeting being recomputed when the activity resumes.
                controller.pause().resume();
                assertEquals("hour " + hours[i], greetings[i], text(controller.get().getWindow().getDecorView(), R.id.tv_hi_ch));
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void webVideoLoadsTypedAddressKeepsItAndGoesBackInThePage() {
        Paper.init(RuntimeEnvironment.getApplication());
        // An empty address starts the screen with nothing loaded.
        Intent intent = new Intent().putExtra("web_path", "");
        WebVideoActivity web = Robolectric.buildActivity(WebVideoActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        View go = web.findViewById(R.id.tv_web_config);

        // Tapping go with an empty field must leave the page hidden and the go button shown.
        go.performClick();
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, go.getVisibility());

        ((EditText) web.findViewById(R.id.edit_web_video)).setText("file:///tmp/clip.mp4");
        go.performClick();
        idle();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, go.getVisibility());
        assertEquals("file:///tmp/clip.mp4", shadowOf(page).getLastLoadedUrl());
        assertEquals("准备视频中...", ShadowToast.getTextOfLatestToast());
        // The typed address must also be saved as the only history entry.
        assertEquals(List.of("file:///tmp/clip.mp4"), Paper.book().read("History_List", new ArrayList<String>()));

        // Calls the page's client directly with a hand-built request, as if the page navigated on
        // its own.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("file:///tmp/next.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        idle();
        // The client loads the new address itself and shows the parsing toast.
        assertEquals("file:///tmp/next.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("非单视频链接，解析网址中...（视频网址暂只支持腾讯视频）", ShadowToast.getTextOfLatestToast());

        // When the page has history, back must step back inside it rather than finish the
        // activity.
        shadowOf(page).setCanGoBack(true);
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
    }

    @Test
    public void savedVideosNeedAllFilesAccessThenListSelectAndDelete() throws Exception {
        // Access is removed before MainActivity starts, so its first check sees no grant.
        withoutAllFilesAccess();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.iv_save_video_start).performClick();
        idle();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        // Without access only the settings screen opens; the list is not started as well.
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_save_video_start).performClick();
        idle();
        assertEquals(MediaListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening the list also creates the "bin" folder under the base path.
        assertTrue(new File(VtbFileUtil.getBaseFilePath(app, "bin")).isDirectory());

        // The list reads from videoEd/compress, so both 3-byte files must exist before the list
        // screen starts.
        File dir = new File(VtbFileUtil.getBaseFilePath(app, "videoEd/compress"));
        dir.mkdirs();
        File first = new File(dir, "a.mp4");
        File second = new File(dir, "b.mp4");
        for (File file : new File[]{first, second}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        MediaListActivity media = Robolectric.buildActivity(MediaListActivity.class).setup().get();
        idle();
        RecyclerView list = media.findViewById(R.id.rv_media);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row order is not fixed, so the name in row 0 decides which file must disappear.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String name = text(row, R.id.tv_fileName);
        // The first child of layout_select is the selection mark.
        View mark = ((ViewGroup) row.findViewById(R.id.layout_select)).getChildAt(0);

        // Outside manage mode a tap opens the file with ACTION_VIEW and the mark stays hidden.
        row.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(media).getNextStartedActivity().getAction());
        assertEquals(View.GONE, mark.getVisibility());

        // Manage mode shows the marks, and a tap then selects the row instead of opening it.
        media.findViewById(R.id.tv_manage).performClick();
        idle();
        assertEquals(View.VISIBLE, mark.getVisibility());
        row.performClick();
        idle();
        assertNull(shadowOf(media).getNextStartedActivity());
        // Delete removes only the selected file from the adapter and from disk.
        media.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(new File(dir, name).exists());
        assertTrue(new File(dir, name.equals("a.mp4") ? "b.mp4" : "a.mp4").exists());
    }
}

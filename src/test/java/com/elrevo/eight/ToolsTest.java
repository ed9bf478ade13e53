/*
 * Exercises the main screen's tools tab and the tool screens it opens, under Robolectric. putVideo
 * makes files in the public Movies directory and registers their metadata; toolsTab opens the main
 * activity on the tab; pick taps a tool, builds the album picker from the started intent and
 * clicks the named video. Results are checked through history, which lists the paths held by the
 * record DAO. Each test lays out its files first, then drives clicks with idle between steps.
 */
package com.elrevo.eight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.dao.DatabaseManager;
import com.elrevo.eight.entitys.VideoHistoryEntity;
import com.elrevo.eight.ui.mime.main.MainActivity;
import com.elrevo.eight.ui.mime.upend.UpendActivity;
import com.elrevo.eight.ui.pass.CompressVideoActivity;
import com.elrevo.eight.utils.VTBStringUtils;
import com.example.videoedit.VideoEditActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ToolsTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setLength gives a file of exactly the asked size with no real video in it; width 640, height
     * 360 and bitrate 800000 are fixed, and only the duration in milliseconds varies.
     */
    private static File putVideo(String name, long bytes, long durationMs) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, "800000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        return file;
    }

    private static MainActivity toolsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The last child of main_page's parent holds the tab buttons; clicking rb_three switches
        // the page, and the tests later reach that page's fragment by the tag "f2".
        ViewGroup page = (ViewGroup) main.findViewById(R.id.main_page).getParent();
        page.getChildAt(page.getChildCount() - 1).findViewById(R.id.rb_three).performClick();
        idle();
        return main;
    }

    /**
     * Taps the tool, then picks the video called name in the album it opens; returns what the pick
     * started.
     */
    private static Intent pick(MainActivity main, int tool, String name, int expectedRows) {
        // The click goes through AlbumBuilder.start, which sets the static
        // EasyPhotosActivity.request before starting the picker, so the picker is built only after
        // the click.
        main.findViewById(tool).performClick();
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        // The row count checks which videos the picker lists, e.g. the compress test has two
        // videos in Movies but expects one row, the 2000 ms one being left out.
        assertEquals(expectedRows, list.getAdapter().getCount());
        int row = 0;
        while (!((Photo) list.getAdapter().getItem(row)).path.endsWith(name)) {
            row++;
        }
        // The row is clicked with a null view, using the row index as both position and id.
        list.performItemClick(null, row, row);
        idle();
        // The intent started in answer to the pick, or null when the pick started nothing, as for
        // the oversized video.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Polls at most 100 times at 50 ms of real time each, about five seconds in all, idling
     * between polls, then asserts the screen is finishing.
     */
    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(activity.isFinishing());
    }

    private List<String> history() {
        List<String> paths = new ArrayList<>();
        // Paths in the order queryAll returns them, so get(0) is the first record.
        for (VideoHistoryEntity entity : DatabaseManager.getInstance(app).getRecordDao().queryAll()) {
            paths.add(entity.getPath());
        }
        return paths;
    }

    @Test
    public void historyGridOpensOutputsAndDeletesThemAll() throws Exception {
        // Two empty files in the compress output directory, each recorded with
        // VTBStringUtils.save, give the grid two items and hide the empty placeholder iv_is_null.
        File dir = new File(VtbFileUtil.getBaseFilePath(app, "videoEd/compress"));
        dir.mkdirs();
        for (String name : new String[]{"one.mp4", "two.mp4"}) {
            File output = new File(dir, name);
            output.createNewFile();
            VTBStringUtils.save(app, output.getAbsolutePath());
        }
        MainActivity main = toolsTab();
        RecyclerView grid = main.findViewById(R.id.rv_photo_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, ((View) grid.getParent()).findViewById(R.id.iv_is_null).getVisibility());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a grid cell starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        main.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.iv_delete_history).performClick();
        idle();
        // The first delete empties the grid and the DAO and shows its toast.
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(history().isEmpty());
        main.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.iv_delete_history).performClick();
        idle();
        // A second delete on the now empty history shows a different toast.
        assertEquals("暂无数据!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compressPicksALongEnoughVideoAndSavesTheOutput() throws Exception {
        // The 5000 ms clip is listed and the 2000 ms one is not, so pick expects one row.
        File video = putVideo("clip.mp4", 2048, 5000);
        putVideo("short.mp4", 2048, 2000);
        MainActivity main = toolsTab();
        Intent compress = pick(main, R.id.tv_cat1, "clip.mp4", 1);
        assertEquals(video.getAbsolutePath(), compress.getStringExtra("videoPath"));

        CompressVideoActivity screen = Robolectric.buildActivity(CompressVideoActivity.class, compress).setup().get();
        // 2048 bytes shows as "2.00KB" (2048 / 1024 = 2.00); the ratio comes from the registered
        // width and height.
        assertEquals("2.00KB", ((TextView) screen.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("640 * 360", ((TextView) screen.findViewById(R.id.tv_ratio)).getText().toString());
        View more = screen.findViewById(R.id.cl_more);
        // radio04 shows cl_more and radio02 hides it again; the two iv_play clicks only have to
        // run without error.
        screen.findViewById(R.id.radio04).performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        screen.findViewById(R.id.radio02).performClick();
        assertEquals(View.GONE, more.getVisibility());
        screen.findViewById(R.id.iv_play).performClick();
        screen.findViewById(R.id.iv_play).performClick();

        screen.findViewById(R.id.save).performClick();
        waitUntilFinishing(screen);
        String output = history().get(0);
        assertTrue(output.contains("videoEd/compress/"));
        // The saved output has the same length as the input, 2048 bytes.
        assertEquals(video.length(), new File(output).length());

        // A file with no registered metadata still shows its size, taken from the file's length.
        File bare = new File(video.getParentFile(), "bare.mp4");
        Files.write(bare.toPath(), new byte[2048]);
        Intent noMetadata = new Intent().putExtra("videoPath", bare.getAbsolutePath());
        screen = Robolectric.buildActivity(CompressVideoActivity.class, noMetadata).setup().get();
        assertEquals("2.00KB", ((TextView) screen.findViewById(R.id.tv_size)).getText().toString());
    }

    @Test
    public void upendSavesTheReversedCopy() throws Exception {
        putVideo("clip.mp4", 4096, 5000);
        Intent upend = pick(toolsTab(), R.id.tv_cat2, "clip.mp4", 1);
        assertEquals(UpendActivity.class.getName(), upend.getComponent().getClassName());
        UpendActivity screen = Robolectric.buildActivity(UpendActivity.class, upend).setup().get();
        screen.findViewById(R.id.save).performClick();
        waitUntilFinishing(screen);
        // The reversed copy is recorded under videoEd/upend/.
        assertTrue(history().get(0).contains("videoEd/upend/"));
    }

    @Test
    public void videoEditRefusesLargeVideosAndSavesTheCutItReturns() throws Exception {
        // 50 MiB plus one byte is 52428801 bytes; picking it through tv_cat3 starts nothing, as
        // the assertNull shows, and the limit_size toast is shown instead.
        putVideo("big.mp4", 50L * 1024 * 1024 + 1, 9000);
        MainActivity main = toolsTab();
        assertNull(pick(main, R.id.tv_cat3, "big.mp4", 1));
        assertEquals(app.getString(R.string.limit_size), ShadowToast.getTextOfLatestToast());

        File small = putVideo("small.mp4", 4096, 9000);
        // Two rows this time, since big.mp4 and small.mp4 are both in Movies.
        Intent edit = pick(main, R.id.tv_video_cat, "small.mp4", 2);
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(small.getAbsolutePath(), edit.getStringExtra("path"));

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_end)).setText("10");
        editor.findViewById(R.id.tv_save).performClick();
        assertFalse(editor.isFinishing());
        ((EditText) editor.findViewById(R.id.et_start)).setText("2");
        ((EditText) editor.findViewById(R.id.et_end)).setText("7");
        editor.findViewById(R.id.tv_save).performClick();
        assertTrue(editor.isFinishing());
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        Fragment tools = main.getSupportFragmentManager().findFragmentByTag("f2");
        // A returned path whose file does not exist records nothing; the editor's own result is
        // recorded and shows up in the grid as one item.
        tools.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("path", small.getAbsolutePath() + ".missing"));
        assertTrue(history().isEmpty());
        tools.onActivityResult(1001, Activity.RESULT_OK, result);
        assertEquals(List.of(result.getStringExtra("path")), history());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_photo_list)).getAdapter().getItemCount());
    }

    @Test
    public void fileSizesUseTheLargestFittingUnit() {
        // 1023 stays in bytes; 1536 is 1.5 × 1024, giving "1.50KB"; 3L keeps 3 × 1024³ =
        // 3221225472 in long range, past the int maximum.
        assertEquals("1023B", VTBStringUtils.formetFileSize(1023));
        assertEquals("1.50KB", VTBStringUtils.formetFileSize(1536));
        assertEquals("5.00MB", VTBStringUtils.formetFileSize(5L * 1024 * 1024));
        assertEquals("3.00GB", VTBStringUtils.formetFileSize(3L * 1024 * 1024 * 1024));
    }
}

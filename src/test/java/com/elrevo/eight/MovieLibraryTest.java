/*
 * Checks the movie library screens against the bundled movie table. On the main screen, choosing a
 * class tab filters both movie lists, and the high-score list holds scores from 9 up to but not
 * including 10. A test taps before the main thread has run, to check that a tapped movie opens the
 * movie its row shows. The all-movies grid is checked for its size and row ids, and the detail
 * screen shows type lines, actors, episodes and related movies, and finishes for an unknown id.
 * Helpers tap rows and check which activity started.
 */
package com.elrevo.eight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.eight.ui.mime.main.MainActivity;
import com.elrevo.eight.ui.mime.videoMove.VideoMoveActivity;
import com.elrevo.eight.ui.mime.videoMove.VideoMoveBodyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MovieLibraryTest extends AppTestBase {

    /**
     * The row must already be laid out or the holder is null; idle runs the work the tap posts.
     */
    private static void tapRow(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Checks the class of the next started activity and returns its intent so extras can be read.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void classTabFiltersBothListsAndMoviesOpenTheirDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView tabs = main.findViewById(R.id.rv_title_select);
        // Tab 0 is the "all" tab, and tab 1 is the first real class.
        assertEquals("全部", rowText(tabs, 0, R.id.tv_class_show));
        String kind = rowText(tabs, 1, R.id.tv_class_show);
        tapRow(tabs, 1);

        RecyclerView movies = main.findViewById(R.id.rv_move);
        RecyclerView high = main.findViewById(R.id.rv_move_high);
        assertTrue(movies.getAdapter().getItemCount() > 0 && high.getAdapter().getItemCount() > 0);
        // getChildCount covers only the rows laid out, not every row in the adapter.
        for (int i = 0; i < movies.getChildCount(); i++) {
            assertEquals(kind, rowText(movies, i, R.id.tv_class2));
        }
        for (int i = 0; i < high.getChildCount(); i++) {
            assertEquals(kind, rowText(high, i, R.id.tv_class2));
            double score = Double.parseDouble(rowText(high, i, R.id.tv_score));
            assertTrue(score >= 9 && score < 10);
        }

        tapRow(movies, 0);
        // Movie ids start with "m".
        assertTrue(started(main, VideoMoveBodyActivity.class).getStringExtra("MoveId").startsWith("m"));
        main.findViewById(R.id.tv_look_all2).performClick();
        started(main, VideoMoveActivity.class);
    }

    @Test
    public void moviesTappedWhileAClassLoadsOpenTheOnesShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView tabs = main.findViewById(R.id.rv_title_select);
        RecyclerView[] lists = {main.findViewById(R.id.rv_move), main.findViewById(R.id.rv_move_high)};
        int tab = 1;
        // Picks the first tab whose class differs from the first row of both lists, so selecting
        // it must change what each list shows.
        while (rowText(tabs, tab, R.id.tv_class_show).equals(rowText(lists[0], 0, R.id.tv_class2))
                || rowText(tabs, tab, R.id.tv_class_show).equals(rowText(lists[1], 0, R.id.tv_class2))) {
            tab++;
        }
        // The class's movies are read at once; they reach the lists only when the main thread runs.
        tabs.findViewHolderForAdapterPosition(tab).itemView.performClick();
        // No idle has run yet, so the rows still show the earlier class; the opened detail must
        // match the title the row showed at the tap.
        for (RecyclerView list : lists) {
            String shown = rowText(list, 0, R.id.tv_item_move_title);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent open = started(main, VideoMoveBodyActivity.class);
            // Building the detail from the sent intent shows whether the id sent belongs to the
            // tapped row.
            VideoMoveBodyActivity detail = Robolectric.buildActivity(VideoMoveBodyActivity.class, open).setup().get();
            assertEquals(shown, ((TextView) detail.findViewById(R.id.tv_move_title)).getText().toString());
        }
    }

    @Test
    public void allMoviesGridSamplesTheTable() {
        VideoMoveActivity all = Robolectric.buildActivity(VideoMoveActivity.class).setup().get();
        idle();
        // After idle the loading dialog must be gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView grid = all.findViewById(R.id.rv_video_move_all);
        // The count and the id in row 1 both depend on the contents of the bundled table.
        assertEquals(319, grid.getAdapter().getItemCount());
        tapRow(grid, 1);
        assertEquals("m0003", started(all, VideoMoveBodyActivity.class).getStringExtra("MoveId"));
        all.findViewById(R.id.iv_title_back).performClick();
        assertTrue(all.isFinishing());
    }

    @Test
    public void detailShowsTypeLinesActorsEpisodesAndRelatedMovies() {
        Intent intent = new Intent().putExtra("MoveId", "m0001");
        VideoMoveBodyActivity detail = Robolectric.buildActivity(VideoMoveBodyActivity.class, intent).setup().get();
        idle();
        assertEquals("星河旅人", ((TextView) detail.findViewById(R.id.tv_move_title)).getText().toString());
        // The body lines are joined with newlines in this order: type, kind, year, region.
        assertEquals("动作\n电视剧\n2016\n中国香港", ((TextView) detail.findViewById(R.id.tv_move_body)).getText().toString());

        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id; page 0
        // holds actors and episodes.
        View left = detail.getSupportFragmentManager().findFragmentByTag("f0").getView();
        RecyclerView actors = left.findViewById(R.id.recyclerView);
        assertEquals(1, actors.getAdapter().getItemCount());
        assertEquals("陈默", rowText(actors, 0, R.id.tv_item_move_name));
        RecyclerView episodes = left.findViewById(R.id.rv_move_body);
        assertEquals(3, episodes.getAdapter().getItemCount());
        assertEquals("第2集", rowText(episodes, 1, R.id.tv_item_episode));
        assertEquals("远山篇", rowText(episodes, 1, R.id.tv_item_episode_body));

        detail.findViewById(R.id.rb_two).performClick();
        idle();
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.vpg_move_body)).getCurrentItem());
        Fragment right = detail.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView related = right.getView().findViewById(R.id.recyclerView);
        int count = related.getAdapter().getItemCount();
        assertTrue(count >= 1 && count <= 3);
        tapRow(related, 0);
        assertTrue(started(detail, VideoMoveBodyActivity.class).getStringExtra("MoveId").startsWith("m"));
        // Opening a related movie starts a new detail screen and finishes this one.
        assertTrue(detail.isFinishing());

        // Reuses the intent with an id not in the table; the detail must finish during setup.
        intent.putExtra("MoveId", "m9999");
        assertTrue(Robolectric.buildActivity(VideoMoveBodyActivity.class, intent).setup().get().isFinishing());
    }
}

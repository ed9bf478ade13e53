/*
 * Taps each bottom button of the main screen and checks that the pager moves to page 0 to 3 and
 * that each page shows its key view. On a fresh install the home history is empty and so is the
 * photo list. The movie page has more than two class tabs and at least one movie, and the last
 * page has the personal switch.
 */
package com.elrevo.eight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.eight.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTabsTest extends AppTestBase {

    @Test
    public void bottomButtonsShowTheirTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        ViewGroup page = (ViewGroup) pager.getParent();
        // The bottom bar is taken as the last child of the pager's parent; searching only inside
        // it stops a view with the same id inside a page from matching first.
        View bottomBar = page.getChildAt(page.getChildCount() - 1);

        assertEquals(0, pager.getCurrentItem());
        View home = main.findViewById(R.id.tv_hi_ch);
        assertTrue(((TextView) home).getText().toString().endsWith("好!"));
        // The history is empty on a fresh install, so the placeholder shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_is_null).getVisibility());

        bottomBar.findViewById(R.id.rb_two).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView tabs = main.findViewById(R.id.rv_title_select);
        assertTrue(tabs.getAdapter().getItemCount() > 2);
        assertTrue(((RecyclerView) main.findViewById(R.id.rv_move)).getAdapter().getItemCount() > 0);

        bottomBar.findViewById(R.id.rb_three).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // The photo list is empty on a fresh install.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_photo_list)).getAdapter().getItemCount());

        bottomBar.findViewById(R.id.rb_my).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertNotNull((Switch) main.findViewById(R.id.st_gxh));

        bottomBar.findViewById(R.id.rb_one).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }
}

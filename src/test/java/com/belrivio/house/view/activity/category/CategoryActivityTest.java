/*
 * Opens the product list screen with category or search extras and reads what it shows. The
 * helpers launch it and wait for rows or the empty text. They read the visible text only when no
 * refresh or load is in progress, and they pull the list up with touch events so the refresh
 * layout loads the next page.
 */
package com.belrivio.house.view.activity.category;

import static com.belrivio.house.TestSupport.started;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product list (CategoryActivity) by category or by search text. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    private static CategoryActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class);
        // Extras are given as alternating keys and values.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        CategoryActivity list = TestSupport.launch(CategoryActivity.class, intent);
        waitFor(() -> rows(list) > 0 || list.findViewById(R.id.tv_empty).isShown());
        return list;
    }

    /** What the screen shows once no refresh or load is running (empty while one is). */
    private static List<String> idle(CategoryActivity list) {
        List<String> shown = texts(list.findViewById(R.id.swipe));
        return shown.contains("正在刷新...") || shown.contains("正在加载...") ? List.of() : shown;
    }

    private static int rows(CategoryActivity list) {
        return ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    /** Scrolls to the end of the list and pulls up as a finger would. */
    private static void pullUp(CategoryActivity list) {
        RecyclerView products = list.findViewById(R.id.rv_list);
        // Scrolls to the last row and waits until the list cannot scroll further down, because a
        // pull at the bottom is what starts a load.
        products.scrollToPosition(rows(list) - 1);
        waitFor(() -> !products.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        // Each move pairs an action with a y position: the finger goes down at 400 and rises to
        // 100, dragging 300 pixels upward, and all events carry the same time stamp.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] move : moves) list.findViewById(R.id.swipe).dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 100, move[1], 0));
    }

    @Test
    public void listsByCategoryAndBySearchPagingToTheEnd() {
        CategoryActivity list = open("categoryId", "111", "categoryName", "沙发");
        assertEquals("沙发", ((TextView) list.findViewById(R.id.title_center)).getText().toString());
        RecyclerView products = list.findViewById(R.id.rv_list);
        // The grid lays products out two per row.
        assertEquals(2, ((GridLayoutManager) products.getLayoutManager()).getSpanCount());
        assertTrue(idle(list).containsAll(List.of("北欧布艺三人沙发", "￥2,999", "头层牛皮单人沙发", "￥1,899")));
        assertEquals(2, rows(list));
        // The second child is product 1002, and tapping it opens its detail page with the id
        // extra.
        products.getChildAt(1).performClick();
        started(CommodityDetailsActivity.class, "id", "1002");

        // every product (12) in pages of 6: page 3 comes back empty and ends the paging
        list = open("content", "");
        assertEquals("搜索结果", ((TextView) list.findViewById(R.id.title_center)).getText().toString());
        CategoryActivity search = list;
        // Each pass pulls up and waits for the screen to settle; getting 12 rows after both passes
        // shows that the second pull added nothing.
        for (int expected : new int[]{12, 12}) {
            pullUp(search);
            waitFor(() -> !idle(search).isEmpty());
            assertEquals(expected, rows(search));
        }
        // With the end reached, a pull starts no load, so the screen reads as idle straight away.
        pullUp(search);
        assertFalse(idle(search).isEmpty());
        ((SmartRefreshLayout) search.findViewById(R.id.swipe)).autoRefresh();
        waitFor(() -> !idle(search).isEmpty());
        assertEquals(6, rows(search));
        assertEquals(View.GONE, search.findViewById(R.id.tv_empty).getVisibility());

        list = open("content", "没有这种商品");
        assertEquals(0, rows(list));
        // With no match, the window shows just the title and the empty text.
        assertEquals(List.of("搜索结果", "暂无相关商品"), texts(list.getWindow().getDecorView()));
    }
}

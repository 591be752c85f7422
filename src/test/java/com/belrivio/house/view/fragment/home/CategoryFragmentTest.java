/*
 * Hosts the category tab by itself and checks its two linked lists. Level one loads with its first
 * entry checked, and level two shows that entry's groups, with group headers wrapped in dashes.
 * Tapping another level-one entry moves the check and reloads level two. Taps on a group picture,
 * a nested child category and the search box each start the expected activity with its extras.
 */
package com.belrivio.house.view.fragment.home;

import static com.belrivio.house.TestSupport.started;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.TestSupport;
import com.belrivio.house.R;
import com.belrivio.house.view.activity.WebViewActivity;
import com.belrivio.house.view.activity.category.CategoryActivity;
import com.belrivio.house.view.activity.category.SearchProductActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category tab (CategoryFragment), hosted alone, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    /** Which level-one entries show the checked marker. */
    private static String checked(RecyclerView levelOne) {
        // One digit per attached level-one row, 1 where iv_tag is visible. Five rows with the
        // first one checked read 10000.
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < levelOne.getChildCount(); i++) {
            marks.append(levelOne.getChildAt(i).findViewById(R.id.iv_tag).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return marks.toString();
    }

    @Test
    public void levelsLoadAndOpenTheirPages() {
        View tab = TestSupport.host(new CategoryFragment()).getView();
        RecyclerView levelOne = tab.findViewById(R.id.rv_one), levelTwo = tab.findViewById(R.id.rv_two);
        // Level two fills after level one, so the test waits for its first header.
        waitFor(() -> texts(levelTwo).contains("- 客厅 -"));
        assertEquals(List.of("家具", "家纺", "灯具", "服务", "收纳"), texts(levelOne));
        assertEquals("10000", checked(levelOne));
        assertEquals(List.of("- 客厅 -", "沙发", "茶几", "电视柜", "- 卧室 -", "床", "床垫", "衣柜"), texts(levelTwo));
        // Tapping the first group's picture opens its banner image URL in the web page.
        levelTwo.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        started(WebViewActivity.class, "url", TestSupport.SERVER.baseUrl() + "img/cat_1_banner.png");

        levelOne.getChildAt(1).performClick();
        // Waits for the new level's first header before comparing.
        waitFor(() -> texts(levelTwo).contains("- 床品 -"));
        assertEquals("01000", checked(levelOne));
        assertEquals(List.of("- 床品 -", "四件套", "被子", "- 布艺 -", "抱枕", "窗帘"), texts(levelTwo));
        ((RecyclerView) levelTwo.getChildAt(2).findViewById(R.id.rv_child)).getChildAt(1).performClick();
        // An entry in the nested child list of level-two row 2 opens CategoryActivity with that
        // category's id and name.
        started(CategoryActivity.class, "categoryId", "222", "categoryName", "窗帘");

        tab.findViewById(R.id.view_search).performClick();
        started(SearchProductActivity.class);
    }
}

/*
 * Robolectric tests of the search screen. Hot tags, the hint and the history load asynchronously,
 * so tests wait on them before reading. Tapping a hot tag, a history entry or a suggestion, or
 * pressing the keyboard's search key, starts CategoryActivity with the term in its "content"
 * extra, which `started` checks. The first test runs its steps in order on one controller, so
 * history recorded early is what later steps see. History deletion goes through a confirmation
 * dialog.
 */
package com.belrivio.house.view.activity.category;

import static com.belrivio.house.TestSupport.started;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The search screen (SearchProductActivity) for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductActivityTest {

    /** The search key of the keyboard, pressed with the box focused (Robolectric's activity reports focus as set). */
    private static void search(EditText box) {
        box.requestFocus();
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        // The IME_ACTION_SEARCH action reaches the box's editor-action listener just as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchesAreRecordedSuggestedAndCleared() {
        TestSupport.login("13800000001", "abc12345");
        ActivityController<SearchProductActivity> controller = Robolectric.buildActivity(SearchProductActivity.class).setup();
        SearchProductActivity screen = controller.get();
        EditText box = screen.findViewById(R.id.et_text);
        // The hint is the last value the test waits for. Once it shows, the hot-tag list is read
        // in server order.
        waitFor(() -> "北欧沙发".contentEquals(box.getHint()));
        assertEquals(List.of("沙发", "四件套", "床", "吊灯", "抱枕"), texts(screen.findViewById(R.id.taglist_hot)));

        // a search made from the list is recorded by the server and shows on return
        withText(screen.findViewById(R.id.taglist_hot), "吊灯").performClick();
        // The CategoryActivity started by the tag tap is actually launched with that intent, which
        // is what gets the search recorded.
        TestSupport.launch(CategoryActivity.class, started(CategoryActivity.class, "content", "吊灯"));
        waitFor(() -> true);
        // Cycling through stop, restart and resume makes the screen refresh on return, which
        // brings the new history entry in.
        controller.pause().stop().restart().start().resume();
        // The latest search is first in the history list.
        waitFor(() -> screen.findViewById(R.id.view_his).isShown() && texts(screen.findViewById(R.id.taglist_his)).get(0).equals("吊灯"));
        withText(screen.findViewById(R.id.taglist_his), "吊灯").performClick();
        started(CategoryActivity.class, "content", "吊灯");

        // Typing a prefix shows matching suggestions in rv_result.
        box.setText("台");
        waitFor(() -> screen.findViewById(R.id.rv_result).isShown());
        assertEquals(List.of("台灯", "护眼阅读台灯"), texts(screen.findViewById(R.id.rv_result)));
        ((ViewGroup) screen.findViewById(R.id.rv_result)).getChildAt(1).performClick();
        started(CategoryActivity.class, "content", "护眼阅读台灯");
        // The search key searches the typed text itself, "台".
        search(box);
        started(CategoryActivity.class, "content", "台");
        box.setText("");
        // Clearing the box hides the suggestions.
        assertTrue(!screen.findViewById(R.id.rv_result).isShown());
        // With an empty box, the search key searches the hint instead.
        search(box);
        started(CategoryActivity.class, "content", "北欧沙发");

        screen.findViewById(R.id.iv_delete).performClick();
        // dialog_right confirms the deletion. The history view then hides once the clear has been
        // applied.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor(() -> !screen.findViewById(R.id.view_his).isShown());
        // cancel finishes the screen.
        screen.findViewById(R.id.cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyBoxWithoutHintSearchesNothing() {
        // This test launches without logging in.
        SearchProductActivity screen = TestSupport.launch(SearchProductActivity.class, null);
        EditText box = screen.findViewById(R.id.et_text);
        waitFor(() -> "北欧沙发".contentEquals(box.getHint()));
        // With neither text nor hint, the search still starts CategoryActivity, with an empty
        // "content".
        box.setHint(null);
        search(box);
        started(CategoryActivity.class, "content", "");
    }
}

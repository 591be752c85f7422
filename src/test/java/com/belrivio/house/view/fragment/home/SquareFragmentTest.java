/*
 * Robolectric tests that drive the home screen's square tab with taps, drags and EventBus posts,
 * then check what it shows and which activities it starts. Most tests begin with openSquare. It
 * launches HomeMainActivity, sets the shared fields home and square, and waits until the first
 * SquareDetailFragment page has posts. The helpers page, posts and row then read state from that
 * pager and its lists. The banner helper builds a lone MyBanner on a plain activity, so looping
 * and auto-play can be checked apart from the square.
 */
package com.belrivio.house.view.fragment.home;

import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.texts;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.adapter.viewpager.NewMainViewPagerAdapter;
import com.belrivio.house.view.activity.HomeMainActivity;
import com.belrivio.house.view.activity.ImageDetailsActivity;
import com.belrivio.house.view.activity.category.CategoryActivity;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;
import com.belrivio.house.view.custom.MyBanner;
import com.belrivio.house.view.fragment.SquareDetailFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {
    /**
     * Set by openSquare and null until it runs, so page, the drag targets and the other square
     * lookups must come after it.
     */
    private HomeMainActivity home;
    private SquareFragment square;

    /** Opens the square tab of the home screen and waits for its first tab's posts. */
    private SquareDetailFragment openSquare() {
        home = TestSupport.launch(HomeMainActivity.class, null);
        home.findViewById(R.id.tab_square).performClick();
        square = TestSupport.tab(home, SquareFragment.class);
        // The && order matters: page(0) casts the pager's adapter, which is null until the tabs
        // load. posts also reports 0 while the page's list adapter is still unset.
        waitFor(() -> square.binding.viewPager.getAdapter() != null && posts(page(0)) > 0);
        return page(0);
    }

    private SquareDetailFragment page(int i) {
        // After a reload this can return a different fragment for the same position, which is why
        // tests compare page(0) against a reference taken earlier.
        return (SquareDetailFragment) ((NewMainViewPagerAdapter) square.binding.viewPager.getAdapter()).getItem(i);
    }

    private static int posts(SquareDetailFragment page) {
        // A page whose adapter is not yet built counts as having no posts, so waits can poll
        // before the list exists.
        return page.squareAdapter == null ? 0 : page.squareAdapter.getData().size();
    }

    private static View row(SquareDetailFragment page, int i) {
        RecyclerView list = page.getView().findViewById(R.id.rv_model);
        // A row is only bound once it is laid out, and findViewHolderForAdapterPosition returns
        // null otherwise. The scroll plus a 50 ms idle of the main looper lets that layout pass
        // run first.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A finger drag of dy pixels down (up when negative) over the view. */
    private void drag(View view, float dy) {
        // Every event shares down time t. Four moves follow at 10 ms steps, each a quarter of dy
        // further, then the up at t+50. For dy = -300 the y values run 200, 125, 50, -25, -100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 200 + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    @Test
    public void showsTheBannerTheCategoryTabsAndTheFirstTabsPosts() {
        SquareDetailFragment first = openSquare();
        assertTrue(square.binding.bannerHeader.isShown());
        assertEquals(Arrays.asList("晒家", "好物", "公告"), texts(square.binding.tabLayout));
        RecyclerView chips = first.getView().findViewById(R.id.rv_dates);
        assertEquals(Arrays.asList("客厅", "卧室"), texts(chips));
        // The first chip starts selected and is expected in this ARGB color.
        assertEquals(0xFFA28733, ((TextView) chips.getChildAt(0).findViewById(R.id.tv_date_time)).getCurrentTextColor());
        assertEquals(4, posts(first));
        View post = row(first, 0);
        assertEquals("林小满", ((TextView) post.findViewById(R.id.tv_name)).getText().toString());
        // Matches a count followed by a unit and suffix rather than a fixed value, so the check
        // does not depend on today's date.
        assertTrue(((TextView) post.findViewById(R.id.tv_time)).getText().toString().matches("\\d+(天|月|年)以前"));
        assertEquals("新家的客厅终于布置好了，灰色沙发百搭又耐脏。", ((TextView) post.findViewById(R.id.tv_content)).getText().toString().trim());
        assertEquals(3, ((RecyclerView) post.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        assertEquals("12人分享", ((TextView) post.findViewById(R.id.tv_share)).getText().toString());
        assertEquals(Arrays.asList("北欧布艺三人沙发", "￥2,999", "￥3999.00"), texts(post.findViewById(R.id.view_product)));
        // Row 2 carries no product, so its product view is hidden.
        assertFalse(row(first, 2).findViewById(R.id.view_product).isShown());
    }

    @Test
    public void tapsOpenTheBannersTargetTheProductAndThePostsImages() {
        SquareDetailFragment first = openSquare();
        ViewGroup banner = square.binding.bannerHeader.findViewById(R.id.view_pager);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Only pager children tagged with Integer 2 under R.id.on_click are clicked. The test
            // expects this to open category 211.
            if (Integer.valueOf(2).equals(banner.getChildAt(i).getTag(R.id.on_click))) banner.getChildAt(i).performClick();
        }
        Intent category = nextStarted();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("211", category.getStringExtra("categoryId"));
        View post = row(first, 0);
        post.findViewById(R.id.view_product).performClick();
        Intent product = nextStarted();
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("id"));
        ((RecyclerView) post.findViewById(R.id.rv_pic)).getChildAt(1).performClick();
        Intent images = nextStarted();
        assertEquals(ImageDetailsActivity.class.getName(), images.getComponent().getClassName());
        // info holds every picture of the post, and index is the one tapped.
        assertEquals(3, images.getCharSequenceArrayListExtra("info").size());
        assertEquals(1, images.getIntExtra("index", -1));
    }

    @Test
    public void aReloadPutsNewBannerPagesInPlaceOfTheOld() {
        SquareDetailFragment first = openSquare();
        ViewGroup pager = square.binding.bannerHeader.findViewById(R.id.view_pager);
        // The square's banner shows three pager children.
        assertEquals(3, pager.getChildCount());
        EventBus.getDefault().post("LOGIN");
        // A LOGIN post reloads the square, giving a new fragment at position 0 that again has four
        // posts.
        waitFor(() -> page(0) != first && posts(page(0)) == 4);
        // The count stays at three after the reload, so the new banner pages replace the old ones
        // instead of being added to them.
        assertEquals(3, pager.getChildCount());
    }

    /** A banner of three items alone on a screen, looping or playing by itself as the attribute asks (the square's does neither). */
    private static MyBanner<String> banner(int attr) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the given attribute is set to true, so the banner's other behavior keeps its
        // default.
        MyBanner<String> banner = new MyBanner<>(screen, Robolectric.buildAttributeSet().addAttribute(attr, "true").build());
        // An empty loader, so no image is fetched for the three items.
        banner.setImageLoadCallback((view, data) -> { });
        screen.setContentView(banner);
        banner.updateList(new ArrayList<>(Arrays.asList("a", "b", "c")));
        // Runs the pending main-looper work so the pager is populated before the banner is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    @Test
    public void aLoopingBannerOpensOnItsFirstItem() {
        // Page 0 is the copy of the last item; page 1 shows the first.
        assertEquals(1, ((ViewPager) banner(R.attr.bannerIsLoop).findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aBannerPlayingByItselfGoesOnAfterANewList() {
        MyBanner<String> banner = banner(R.attr.bannerIsAutoPlay);
        banner.updateList(new ArrayList<>(Arrays.asList("a", "b", "c")));
        // 3100 ms of virtual time lets the auto-play timer fire after the second updateList call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(2, ((ViewPager) banner.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void chipsReloadLoadMoreAddsAPageAndRefreshRebuildsTheTabs() {
        SquareDetailFragment first = openSquare();
        RecyclerView chips = first.getView().findViewById(R.id.rv_dates);
        // The second chip narrows the list to one post; tapping the first chip again restores all
        // four.
        chips.getChildAt(1).performClick();
        waitFor(() -> posts(first) == 1);
        assertEquals("陈木木", first.squareAdapter.getItem(0).getRealname());
        chips.getChildAt(0).performClick();
        waitFor(() -> posts(first) == 4);

        // The outer scroller is moved to its end and the last row brought into view, so an upward
        // drag on refreshLayout triggers load-more rather than refresh.
        square.binding.scrollerLayout.scrollTo(0, 100000);
        row(first, 3);
        drag(square.binding.refreshLayout, -300);
        // Load-more adds one post to the four.
        waitFor(() -> posts(first) == 5);
        // The refresh below starts only once SQUARE_LOAD_FINISH has ended the load-more.

        row(first, 0);
        square.binding.scrollerLayout.scrollTo(0, 0);
        // At the top, a downward drag refreshes and rebuilds the tabs, so position 0 gets a new
        // fragment.
        drag(square.binding.refreshLayout, 300);
        waitFor(() -> page(0) != first && posts(page(0)) == 4);
        // A LOGIN post after the refresh rebuilds the tabs once more.
        EventBus.getDefault().post("LOGIN");
        SquareDetailFragment refreshed = page(0);
        waitFor(() -> page(0) != refreshed && posts(page(0)) == 4);
    }

    @Test
    public void aSubCategorysAnswerArrivingAfterAnotherChoiceIsDropped() {
        TestSupport.Events events = new TestSupport.Events();
        EventBus.getDefault().register(events);
        SquareDetailFragment first = openSquare();
        // Opening the square posts three SQUARE_LOAD_FINISH events. Waiting for them fixes the
        // count the chip taps add to.
        waitFor(() -> Collections.frequency(events.posted, "SQUARE_LOAD_FINISH") == 3);
        RecyclerView chips = first.getView().findViewById(R.id.rv_dates);
        chips.getChildAt(1).performClick();
        chips.getChildAt(0).performClick();
        // Two more events, one for each chip tap, mean both answers have arrived.
        waitFor(() -> Collections.frequency(events.posted, "SQUARE_LOAD_FINISH") == 5);
        EventBus.getDefault().unregister(events);
        // The first chip's four posts remain, so the later answer for the second chip was not
        // applied.
        assertEquals(4, posts(first));
        assertEquals("林小满", first.squareAdapter.getItem(0).getRealname());
    }

    @Test
    public void sharingWaitsForWeChatThenCopiesSavesOpensItAndCounts() {
        SquareDetailFragment first = openSquare();
        ((RecyclerView) first.getView().findViewById(R.id.rv_dates)).getChildAt(1).performClick();
        waitFor(() -> posts(first) == 1);
        TextView count = row(first, 0).findViewById(R.id.tv_share);
        String before = count.getText().toString();
        count.performClick();
        // The latest dialog is the share sheet opened by the count's tap.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.iv_wx).performClick();
        // With the package absent, the tap keeps the sheet open and starts no activity.
        assertTrue(sheet.isShowing());
        assertNull(nextStarted());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installs the package whose launcher activity the same tap then starts.
        shadowOf(home.getPackageManager()).installPackage(weChat);
        sheet.findViewById(R.id.iv_wx).performClick();
        Intent launched = TestSupport.waitForStart();
        assertEquals("com.tencent.mm.ui.LauncherUI", launched.getComponent().getClassName());
        assertEquals("卧室换了实木床，睡得特别踏实。",
                ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString().trim());
        // Four entries are expected in the public Pictures directory after the share.
        assertEquals(4, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
        // The count is parsed by stripping the suffix; a text of 5 with the suffix gives 6.
        int shares = Integer.parseInt(before.replace("人分享", "")) + 1;
        // row is read again on each poll, because the list may rebind the row after the count
        // changes.
        waitFor(() -> (shares + "人分享").equals(((TextView) row(first, 0).findViewById(R.id.tv_share)).getText().toString()));
    }
}

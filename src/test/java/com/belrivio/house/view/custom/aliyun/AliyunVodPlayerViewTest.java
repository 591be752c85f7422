/*
 * Robolectric tests of the video view on the product page, observed through look(), which lists
 * which of the cover, play button and spinner are shown. The first test loads product 1001, plays,
 * taps the control area to pause, plays again and forces the end. It then pauses and resumes the
 * page to see the player released and rebuilt. The second test closes the page while playback is
 * still starting and checks that the view stays empty after a second of main-looper time.
 */
package com.belrivio.house.view.custom.aliyun;

import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.server.ShopServer;
import com.belrivio.house.view.activity.category.CommodityDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AliyunVodPlayerViewTest {
    /** The shop server is up before a product page asks for its product, also when this class runs first. */
    private static final ShopServer SERVER = TestSupport.SERVER;

    /** The look the control view gives: which of cover, play button and spinner show. */
    private static String look(AliyunVodPlayerView video) {
        // isShown needs every parent visible too, so an empty string means all three are hidden;
        // "cover play " keeps its trailing space when the spinner is hidden.
        return (video.findViewById(R.id.image).isShown() ? "cover " : "") + (video.findViewById(R.id.iv_play).isShown() ? "play " : "")
                + (video.findViewById(R.id.progress).isShown() ? "spinner" : "");
    }

    @Test
    public void productVideoPlaysPausesCompletesAndIsReleasedWhileThePageIsAway() {
        ActivityController<CommodityDetailsActivity> page = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent().putExtra("id", "1001")).setup();
        AliyunVodPlayerView video = page.get().findViewById(R.id.video);
        // The cover drawable loads on its own, so the wait covers both it and getInfo before the
        // first look is checked.
        waitFor(() -> "0".equals(video.getInfo()) && ((ImageView) video.findViewById(R.id.image)).getDrawable() != null);
        assertEquals("cover play ", look(video));
        View play = video.findViewById(R.id.iv_play);
        play.performClick();
        waitFor(() -> look(video).isEmpty());
        // Tapping the control root during playback pauses it, which leaves only the play button.
        video.findViewById(R.id.view_control_root).performClick();
        assertEquals("play ", look(video));
        play.performClick();
        waitFor(() -> look(video).isEmpty());
        // playToEnd jumps straight to completion, and the view returns to the same look it had
        // before playing.
        video.getmAliyunVodPlayer().playToEnd();
        assertEquals("cover play ", look(video));

        page.pause();
        // Pausing the page drops the player and removes the view's children, and resuming rebuilds
        // both, which gives two children.
        assertNull(video.getmAliyunVodPlayer());
        assertEquals(0, video.getChildCount());
        page.resume();
        assertTrue(video.getmAliyunVodPlayer() != null && video.getChildCount() == 2);
        assertEquals("cover play ", look(video));
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void closingThePageJustAfterPlayStartsLeavesItClosed() {
        ActivityController<CommodityDetailsActivity> page = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent().putExtra("id", "1001")).setup();
        AliyunVodPlayerView video = page.get().findViewById(R.id.video);
        waitFor(() -> "0".equals(video.getInfo()));
        video.findViewById(R.id.iv_play).performClick();
        // idle runs only what is due now without moving the clock, so the view is caught between
        // the tap and playback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cover spinner", look(video));
        page.pause().stop().destroy();
        // Advancing a second lets any delayed tasks from the play tap run, and the view must still
        // be empty afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, video.getChildCount());
    }
}

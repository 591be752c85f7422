/*
 * Opens the full-screen image viewer on three server images at index 1 and checks one flow. The
 * pager starts on that image, and a long press asks whether to save it. Confirming writes one file
 * to the public Pictures folder with a success toast, and a plain tap closes the viewer.
 */
package com.belrivio.house.view.activity;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.adapter.viewpager.NewMainViewPagerAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailsActivityTest {

    @Test
    public void showsTheTappedImageSavesItOnLongPressAndClosesOnTap() {
        ArrayList<CharSequence> urls = new ArrayList<>();
        for (int i = 1; i <= 3; i++) urls.add(TestSupport.SERVER.baseUrl() + "img/post_5001_" + i + ".png");
        ImageDetailsActivity viewer = TestSupport.launch(ImageDetailsActivity.class,
                new Intent().putCharSequenceArrayListExtra("info", urls).putExtra("index", 1));
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        ImageView image = ((NewMainViewPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.img);
        // The image arrives asynchronously, so the long press waits until there is a drawable to
        // save.
        waitFor(() -> image.getDrawable() != null);

        image.performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("保存图片至本地相册？", ((TextView) ask.findViewById(R.id.dialog_msg)).getText().toString());
        ask.findViewById(R.id.dialog_right).performClick();
        waitFor(() -> "保存成功".equals(lastToast()));
        // Pictures must hold exactly one file, the one just saved.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);

        image.performClick();
        assertTrue(viewer.isFinishing());
    }
}

package com.belrivio.house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (mvn -q -Pstart test, not part of the default test run): starts the shop server
 * stand-in, launches the manifest's launcher activity, runs the main looper until the home tab shows
 * the server's home page, prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("shop server stand-in on " + TestSupport.SERVER.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the manifest's launcher intent, so changing the launcher activity
        // needs no change here.
        Activity activity = TestSupport.launch(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher);
        // The home page's modules and "like" products have come from the server.
        TestSupport.waitFor(() -> filled(activity, R.id.rv_model) && filled(activity, R.id.rv_like));
        // Lets the images that the answers name arrive and be drawn.
        long end = System.currentTimeMillis() + 2000;
        // A fixed 2 s of real time, during which waitFor keeps running the looper every round.
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);

        View screen = activity.getWindow().getDecorView();
        View home = TestSupport.homePage(activity);
        System.out.println("home page: " + TestSupport.texts(home));
        System.out.println("bottom bar: " + TestSupport.texts((View) activity.findViewById(R.id.tab_home).getParent()));
        // The home page is taller than the screen: the picture is three screens side by side, the
        // page scrolled to its top (banner, icons), to the module listing products and to the
        // "like" products.
        ViewGroup models = home.findViewById(R.id.rv_model);
        View row = home.findViewById(R.id.rv_model_product);
        while (row.getParent() != models) row = (View) row.getParent();
        // Scroll offsets: the page top, the row's top in the page (list top plus row top), and the
        // like section's top.
        int[] tops = {0, models.getTop() + row.getTop(), home.findViewById(R.id.view_like).getTop()};
        // At w360dp-h640dp-xhdpi (2 px per dp) a 720 x 1280 screen gives a 2160 x 1280 picture.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth() * tops.length, screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int top : tops) {
            home.findViewById(R.id.scrollView).scrollTo(0, top);
            screen.draw(canvas);
            // Each later draw lands one screen width further right.
            canvas.translate(screen.getWidth(), 0);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start.png");
    }

    private static boolean filled(Activity activity, int list) {
        View home = TestSupport.homePage(activity);
        // False while the home fragment has no view yet, so the wait goes on instead of failing.
        return home != null && ((RecyclerView) home.findViewById(list)).getAdapter().getItemCount() > 0;
    }
}

package com.belrivio.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrivio.house.server.ShopServer;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.login.PasswordLoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared by the screen tests and the start: the shop server stand-in (started once per JVM), the
 * main looper run until the server's answers have arrived, and what a screen started, toasted or
 * shows.
 */
public final class TestSupport {
    public static final ShopServer SERVER = ShopServer.start();

    private TestSupport() {
    }

    /**
     * Runs the main looper, letting its clock follow the real time, until the condition holds; fails
     * after 20 s. OkHttp answers on its own threads and posts back to the main looper.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in as a user does on PasswordLoginActivity (phone, password, agreement ticked, confirm)
     * and waits until the session is stored; the HomeMainActivity start it makes is taken off the
     * started list.
     */
    public static void login(String mobile, String password) {
        PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_phone)).setText(mobile);
        ((TextView) screen.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        screen.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> UntilUser.isLogin(screen, false));
        nextStarted();
    }

    /** The next activity started by any screen, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The next activity started, checked to be screen with the String extras given as key, value, ...;
     * returned so that a test can start it.
     */
    public static Intent started(Class<?> screen, String... extras) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        return intent;
    }

    /** The text of the latest toast, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the TextViews shown under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}

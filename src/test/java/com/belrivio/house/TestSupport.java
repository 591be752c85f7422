package com.belrivio.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrivio.house.server.ShopServer;
import com.belrivio.house.tool.base.UntilUser;
import com.belrivio.house.view.activity.login.PasswordLoginActivity;
import com.belrivio.house.view.fragment.home.MainFragment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared by the screen tests and the start: the shop server stand-in (started once per JVM), the
 * main looper run until the server's answers have arrived, and what a screen started, toasted or
 * shows.
 */
public final class TestSupport {
    /** Started when this class is first used, so before any screen that a method here launches. */
    public static final ShopServer SERVER = startOwn();

    private TestSupport() {
    }

    /** The application of the test now running. */
    private static Application current;

    /**
     * Robolectric keeps the screens of earlier tests alive and EventBus keeps them registered, so an
     * event of this test (LOGIN...) would make them load again and their answers arrive in a later
     * test, even while Robolectric sets the next one up. Once per test, they stop hearing events.
     */
    private static void forgetEarlierScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The same application means this test has already cleaned up. A new one marks a new test.
        if (app == current) return;
        current = app;
        try {
            // EventBus's private map of every registered subscriber.
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            // The keys are copied first, since unregister removes entries from that map.
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
                // Only screens are dropped; other subscribers, such as an Events instance, stay
                // registered.
                if (!(subscriber instanceof Activity || subscriber instanceof Fragment)) continue;
                Activity owner = subscriber instanceof Activity ? (Activity) subscriber : ((Fragment) subscriber).getActivity();
                // A fragment no longer attached (null activity), or a screen of an earlier
                // application, stops hearing events.
                if (owner == null || owner.getApplication() != app) EventBus.getDefault().unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the activity up to resumed and visible. */
    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        forgetEarlierScreens();
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Another test run on this machine may be serving the port, and its server goes when that run
     * ends: wait until the port is free, then start this JVM's own server. A system property marks
     * that this JVM has started it, since each Robolectric sandbox loads these classes anew.
     */
    private static ShopServer startOwn() {
        // A system property is per JVM, so it outlives the sandboxes' class reloads.
        while (System.getProperty("shop.server.own") == null) {
            try (ServerSocket probe = new ServerSocket(ShopServer.DEFAULT_PORT, 0, InetAddress.getByName("127.0.0.1"))) {
                System.setProperty("shop.server.own", "true");
            } catch (java.io.IOException busy) {
                System.out.println("[TestSupport] port " + ShopServer.DEFAULT_PORT + " served by another run; waiting");
                try {
                    // Retries every 2 s with no limit.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return ShopServer.start();
    }

    /**
     * Runs the main looper, letting its clock follow the real time, until the condition holds; fails
     * after 60 s (the first screen of a run loads many classes, slow on a busy machine). OkHttp
     * answers on its own threads and posts back to the main looper.
     */
    public static void waitFor(BooleanSupplier condition) {
        forgetEarlierScreens();
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // idleFor moves the looper clock 20 ms and runs what falls due. The real sleep below
            // gives OkHttp's threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            // Checked after the condition, so a condition that holds at the deadline still passes.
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
     * and waits until the session is stored, or fails with the screen's toast when the server refuses;
     * the HomeMainActivity start it makes is taken off the started list.
     */
    public static void login(String mobile, String password) {
        forgetEarlierScreens();
        PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_phone)).setText(mobile);
        ((TextView) screen.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        // The count taken before the click tells a refusal toast apart from earlier ones.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.btn_sure).performClick();
        // Stops on either outcome: a stored session or a new toast.
        waitFor(() -> UntilUser.isLogin(screen, false) || ShadowToast.shownToastCount() > toasts);
        if (!UntilUser.isLogin(screen, false)) throw new AssertionError("login failed: " + lastToast());
        // Takes the HomeMainActivity start off the list so that the test's next started() sees its
        // own screen.
        nextStarted();
    }

    /**
     * Makes FileProvider read its roots again: it keeps them for the process, while Robolectric gives
     * every test its own data folders. Tests that hand out a content uri of a file call it first.
     */
    public static void forgetFileProviderRoots() {
        try {
            // FileProvider's private static cache of roots per authority.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
        // extras come in pairs: extras[i] is the key and extras[i + 1] the expected value.
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        return intent;
    }

    /** Waits until a screen starts an activity, and answers its intent. */
    public static Intent waitForStart() {
        Intent[] started = new Intent[1];
        // The array lets the lambda hand out the intent it found, since nextStarted removes each
        // start it returns.
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** The text of the latest toast, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view shown under root (a dialog's too) with text, or null; a user taps it by its text. */
    public static View withText(View root, String text) {
        // Checks isShown, which covers ancestors, so a hidden view and everything under it are
        // skipped.
        if (!root.isShown()) return null;
        // Depth first, in child order; the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /**
     * On a code screen (et_phone, btn_code, et_code1, btn_sure): asks for a code, waits for the
     * countdown, types the code the server sent to the phone for type and confirms.
     */
    public static void confirmCode(Activity screen, String type) {
        Button code = screen.findViewById(R.id.btn_code);
        code.performClick();
        // The button shows this text once the code request is answered and the countdown runs.
        waitFor(() -> code.getText().toString().startsWith("重新获取"));
        String mobile = ((EditText) screen.findViewById(R.id.et_phone)).getText().toString().trim();
        ((EditText) screen.findViewById(R.id.et_code1)).setText(SERVER.lastCode(mobile, type));
        screen.findViewById(R.id.btn_sure).performClick();
    }

    /** A random 139 mobile, which no account has yet. */
    public static String freeMobile() {
        // Eight random digits, zero-padded: nextInt 42 gives 13900000042.
        return String.format("139%08d", new java.util.Random().nextInt(100_000_000));
    }

    /**
     * A new account made on the server as its own screens would (SMS code, register, checked code,
     * login password) on a free mobile; answers the mobile. Tests that change an account
     * use one so that the seed accounts stay as they are.
     */
    public static String newUser(String password, String parentCode) {
        String mobile = freeMobile();
        // Type 2 codes serve register and type 3 codes serve checkSMS. Each lastCode is read right
        // after its own request.
        post("get_yzm_code", "mobile", mobile, "type", "2");
        post("register", "mobile", mobile, "yzmCode", SERVER.lastCode(mobile, "2"), "fxParentCode", parentCode,
                "registerType", "1", "registerSource", "1");
        post("get_yzm_code", "mobile", mobile, "type", "3");
        post("checkSMS", "mobile", mobile, "code", SERVER.lastCode(mobile, "3"));
        post("setPassword", "mobile", mobile, "loginPassWord", password);
        return mobile;
    }

    private static void post(String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                // Form-encoded body; only the first pair has no leading "&".
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(SERVER.baseUrl() + path).openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Any answer without "success":"true" fails the test, naming the path and the answer.
            if (!answer.contains("\"success\":\"true\"")) throw new AssertionError(path + ": " + answer);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the fragment in an activity of its own. */
    public static <T extends Fragment> T host(T fragment) {
        AppCompatActivity activity = launch(AppCompatActivity.class, null);
        // commitNow makes the fragment's view exist by the time host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The tab fragment of that class in the launcher activity, or null. */
    public static <T extends Fragment> T tab(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The home tab's page (MainFragment's view) in the launcher activity. */
    public static View homePage(Activity activity) {
        return tab(activity, MainFragment.class).getView();
    }

    /** Keeps the String events posted while registered. */
    public static class Events {
        public final List<String> posted = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            posted.add(event);
        }
    }
}

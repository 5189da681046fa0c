package com.lanbefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.network.ApiService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import webservice.WebService;

/**
 * Base of the screen tests: the web service's stand-in (stubs/webservice), a login through the real
 * login screen, and a wait that runs the main looper until the stand-in's reply has been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected WebService ws;
    protected MainActivity main;

    @Before
    public void startStandIn() throws Exception {
        // Retrofit hands its replies to the main thread only on Android, which it tells by the VM's
        // name; it decides once, when its Platform class loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ws = WebService.startForApp();
        // The user has granted what the app asks for at start.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request of the app is running or queued, then lets their replies land. */
    public static void settle() {
        Dispatcher calls = ApiService.httpClient.dispatcher();
        waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen and returns the Intent it starts once the reply is in. */
    protected Intent login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(login, R.id.editUserName, user);
        setText(login, R.id.editPassword, password);
        login.findViewById(R.id.btnSignIn).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in and shows MainActivity's tab at index (1 "Services", -1 the last, "More"); returns its fragment. */
    protected Fragment tab(String user, String password, int index) {
        main = Robolectric.buildActivity(MainActivity.class, login(user, password)).setup().visible().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        index = index < 0 ? pager.getAdapter().getCount() - 1 : index;
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    /** Logs in, taps an entry of the "More" tab (a button id, or a title in its list) and starts the screen it opens. */
    protected <A extends Activity> A open(String user, String password, Object entry, Class<A> screen) {
        View more = tab(user, password, -1).requireView();
        if (entry instanceof Integer) {
            more.findViewById((Integer) entry).performClick();
        } else {
            for (int i = 0; row(more, R.id.listView, i) != null; i++) {
                if (entry.equals(((TextView) row(more, R.id.listView, i)).getText().toString())) {
                    row(more, R.id.listView, i).performClick();
                }
            }
        }
        return started(main, screen);
    }

    /** The screen the last tap started, built with the Intent the app made. */
    protected static <A extends Activity> A started(Activity from, Class<A> screen) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().visible().get();
    }

    /** Row i of a RecyclerView (null past the end), laid out as on a screen. */
    protected static View row(View root, int list, int i) {
        RecyclerView view = root.findViewById(list);
        view.measure(0, 0);
        view.layout(0, 0, 1000, 10000);
        return view.getChildAt(i);
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

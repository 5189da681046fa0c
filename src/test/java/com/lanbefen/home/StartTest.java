/*
 * Follows the app from the splash screen to the login screen, then logs in as each role and reads
 * MainActivity's tab titles and the class of its last page. The tabs helper returns both as one
 * string, such as "[Home, Services, More] MoreFragment", so each expected value checks the titles
 * and the last fragment together. A second test gives the retailer's account a role that matches
 * no page and expects an empty tab list.
 */
package com.lanbefen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.SplashScreenActivity;
import com.lanbefen.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The app from its launcher to the login screen, and each role's tabs after its login. */
public class StartTest extends StandInTest {

    @Test
    public void launcherOpensLoginAndEachRoleGetsItsTabs() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity read
        // below still finds it once the splash has moved on.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Distributor and admin end on the same last page. The API user gets no Services tab.
        assertEquals("[Home, Services, More] MoreFragment", tabs("retailer", "retail123"));
        assertEquals("[Home, Services, More] DistributorFragment", tabs("distributor", "dist123"));
        assertEquals("[Home, Services, More] DistributorFragment", tabs("admin", "admin123"));
        assertEquals("[Home, Services, More] MoreFragmentExtended", tabs("master", "master123"));
        assertEquals("[Home, Services, More] SuperDistributorFragment", tabs("fosuser", "fos123"));
        assertEquals("[Home, More] MoreFragment", tabs("apiuser", "api123"));
    }

    /** A user type that matches no role opens MainActivity with no pages and no tabs. */
    @Test
    public void unknownUserTypeGetsNoTabs() {
        // User 4 is the account the retailer logs in with (see LoginTest). Changing its role
        // before login makes the reply carry a user type that matches no page.
        ws.state.user(4).role = "Partner";
        assertEquals("[]", tabs("retailer", "retail123"));
    }

    /** Logs in, opens MainActivity, and reads the tab titles and the class of the last page. */
    private String tabs(String user, String password) {
        Intent main = login(user, password);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TabLayout tabLayout = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // With no pages, getCount() is 0 and last is -1. Only "[]" is then returned, and getItem
        // is never called.
        int last = pager.getAdapter().getCount() - 1;
        // The titles list prints through List.toString as "[a, b]", and the fragment's simple
        // class name follows after one space.
        return titles + (last < 0 ? "" : " " + ((FragmentPagerAdapter) pager.getAdapter()).getItem(last)
                .getClass().getSimpleName());
    }
}

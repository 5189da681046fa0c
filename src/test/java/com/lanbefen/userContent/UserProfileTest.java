package com.lanbefen.userContent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserProfileTest extends StandInTest {

    @Test
    public void profileFromTheDrawerShowsTheLoggedInUser() {
        // The result of login is passed as the launch intent, so MainActivity starts already
        // logged in as the distributor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("distributor", "dist123")).setup().get();
        // The outstanding amount comes with the balances fetched at start.
        settle();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The header shows the outstanding amount with a rupee sign and an "OS" suffix.
        assertEquals("\u20B9 1250.75 :     OS", text(drawer.getHeaderView(0), R.id.txtHeaderOSAmount));
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_myProfile));
        // Robolectric does not launch started activities itself, so the intent MainActivity
        // started is taken from its shadow and used to build UserProfile by hand.
        View profile = Robolectric.buildActivity(UserProfile.class, shadowOf(main).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        assertEquals("distributor", text(profile, R.id.txtUName));
        assertEquals("Distributor", text(profile, R.id.txtRole));
        assertEquals("9000000003", text(profile, R.id.txtMobile));
        // The balance is shown as the raw number, 20000.0, without the two-decimal formatting of
        // the header.
        assertEquals("20000.0", text(profile, R.id.txtBalance));
        assertEquals("1250.75", text(profile, R.id.txtOSAmount));
    }
}

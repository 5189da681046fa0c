package com.lanbefen.beneficiary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Base of the money-transfer tests: the DMT page of the Services tab after a retailer's login (a tall phone, so the page has room for its list). */
@Config(qualifiers = "h1200dp")
public abstract class DmtScreens extends StandInTest {

    protected ActivityController<MainActivity> home;
    /** The DMT page's view. */
    protected View dmt;

    /** Logs in, opens Services → DMT and types the sender number; returns the beneficiary list. */
    protected RecyclerView search(String mobile) {
        home = Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123")).setup().visible();
        main = home.get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager tabs = main.findViewById(R.id.viewpagerrecharge);
        tabs.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        dmt = tabs.getChildAt(0);
        ((TextView) dmt.findViewById(R.id.editSearchNumber)).setText(mobile);
        return dmt.findViewById(R.id.listView);
    }

    /** Waits for the newest showing dialog that holds the view id. */
    protected static Dialog dialog(int id) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static String dialogText(Dialog d) {
        return ((TextView) d.findViewById(R.id.a)).getText() + ": " + ((TextView) d.findViewById(R.id.text_dialog)).getText();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Tests the distributor's Add User page, nested in MainActivity's Services tab, against the test
 * web service. A complete form activates a retailer, missing or short fields are flagged before
 * any request, and a mobile number already in use is refused with the form kept. The pickState and
 * submit helpers drive the state suggestion list and the confirm and reply dialogs.
 */
package com.lanbefen.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.User;

public class ActivationTest extends StandInTest {

    /**
     * Hides StandInTest.main. Keeping this activity lets later addUserPage calls return the same
     * page, with whatever it kept or cleared.
     */
    private MainActivity main;

    /** The distributor's Services tab, its "Add User" page, as MainActivity shows it. */
    private View addUserPage() {
        // Logs in only on the first call, so the tests can fetch the page again after a dialog and
        // inspect its fields.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, login("distributor", "dist123")).setup().get();
        }
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The inner pager exists only once the Services tab's fragment has its view, so the test
        // idles the looper until that view appears.
        waitUntil(() -> main.findViewById(R.id.viewpagerrecharge) != null);
        ((ViewPager) main.findViewById(R.id.viewpagerrecharge)).setCurrentItem(1);
        // The page is a child of a tab fragment, so the search walks each tab's child fragments;
        // finding no match throws.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof ActivationFragment) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no Add User page");
    }

    /** Types a state's first letters and taps the one suggestion the state list gives. */
    private static void pickState(View page, String typed) {
        AutoCompleteTextView state = page.findViewById(R.id.editState);
        waitUntil(() -> state.getAdapter() != null);
        state.setText(typed);
        // Filtering happens after setText. Waiting for exactly one entry makes the prefix pick a
        // single state, so "Bih" leaves only Bihar.
        waitUntil(() -> state.getAdapter().getCount() == 1);
        state.showDropDown();
        // The drop-down list is the content of the latest popup window, and clicking row 0 fills
        // the field as a tap would.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    /** Fills the form and confirms; returns the dialog with the reply. */
    private static Dialog submit(View page, String mobile) {
        ((TextView) page.findViewById(R.id.editName)).setText("Kiran Kirana");
        ((TextView) page.findViewById(R.id.editAddress)).setText("Bazaar 1");
        ((TextView) page.findViewById(R.id.editMobileNo)).setText(mobile);
        page.findViewById(R.id.btnSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // The loop ends only when the latest dialog has a btncancel view, which is how the test
        // tells that the reply dialog has arrived.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btncancel) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String reply(Dialog d) {
        return ((TextView) d.findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test
    public void addUserActivatesARetailerUnderTheDistributor() {
        View page = addUserPage();
        pickState(page, "Bih");
        assertEquals("Bihar", text(page, R.id.editState));
        // Each click toggles the box, so three clicks leave it opposite to its start, the same as
        // one click.
        for (int tap = 0; tap < 3; tap++) {
            page.findViewById(R.id.chk_mobile).performClick();
        }
        Dialog done = submit(page, "9822222222");
        assertEquals("User activated successfully. Login details have been sent to 9822222222", reply(done));
        User u = ws.state.login("9822222222");
        assertEquals("Kiran Kirana", u.name);
        assertEquals("Retailer", u.role);
        assertEquals(3, u.parentId);
        assertEquals("[1]", u.services);
        done.findViewById(R.id.btn_dialog).performClick();
        // Fetching the page again after the success dialog shows an empty name field, so the form
        // was reset.
        assertEquals("", text(addUserPage(), R.id.editName));
    }

    @Test
    public void formIsCheckedBeforeSending() {
        View page = addUserPage();
        ((TextView) page.findViewById(R.id.editName)).setText("Kiran Kirana");
        page.findViewById(R.id.btnSubmit).performClick();
        // Each submit flags one problem, so the test fixes one field at a time and submits again;
        // a five-digit mobile is rejected.
        assertEquals("Please enter address", ((EditText) page.findViewById(R.id.editAddress)).getError().toString());
        ((TextView) page.findViewById(R.id.editAddress)).setText("Bazaar 1");
        ((TextView) page.findViewById(R.id.editMobileNo)).setText("98222");
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter a valid mobile number", ((EditText) page.findViewById(R.id.editMobileNo)).getError().toString());
        ((TextView) page.findViewById(R.id.editMobileNo)).setText("9822222222");
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select state", ((EditText) page.findViewById(R.id.editState)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog));
    }

    @Test
    public void takenMobileIsRefusedAndTheFormKept() {
        View page = addUserPage();
        pickState(page, "Guj");
        // 9000000004 is already registered on the test server, so the reply is a refusal.
        Dialog refused = submit(page, "9000000004");
        assertEquals("This mobile number already exist", reply(refused));
        refused.findViewById(R.id.btn_dialog).performClick();
        // After the refusal the name is kept and only the mobile field is cleared.
        page = addUserPage();
        assertEquals("Kiran Kirana", text(page, R.id.editName));
        assertEquals("", text(page, R.id.editMobileNo));
    }
}

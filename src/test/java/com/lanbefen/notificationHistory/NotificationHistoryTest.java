/*
 * Pushes two messages through PushMessageTest.pushNotification, then opens NotificationHistory and
 * checks its list, opening one message, and clearing the history. Tapping a row starts
 * FCMDialogActivity, which is built from that intent, shows the message, and finishes when its OK
 * button is pressed. Clearing shows a toast, removes the list adapter, and hides the clear button.
 */
package com.lanbefen.notificationHistory;

import static com.lanbefen.firebase.PushMessageTest.pushNotification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.firebase.FCMDialogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NotificationHistoryTest extends StandInTest {

    @Test
    public void historyListsOpensAndClearsThePushedMessages() {
        pushNotification("First notice");
        pushNotification("Second notice");
        NotificationHistory history = Robolectric.buildActivity(NotificationHistory.class).setup().get();
        RecyclerView list = history.findViewById(R.id.listView);
        // The list is measured and laid out by hand at 480 by 800 so RecyclerView creates child
        // rows. Without this step, getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        // Index 1 holds the second pushed message, so rows keep the order in which the messages
        // were pushed.
        View row = list.getChildAt(1);
        assertEquals("Second notice", text(row, R.id.txtNotification));

        row.performClick();
        // The activity is built from the intent the row click started, so its dialog shows that
        // row's message.
        FCMDialogActivity fcm = Robolectric.buildActivity(FCMDialogActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Second notice", ((TextView) shown.findViewById(R.id.txtContent)).getText().toString());
        shown.findViewById(R.id.btnOK).performClick();
        assertEquals(true, fcm.isFinishing());

        history.findViewById(R.id.btnClearHistory).performClick();
        assertEquals("Notification history deleted successfully.", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
        assertEquals(View.GONE, history.findViewById(R.id.btnClearHistory).getVisibility());
    }
}

/*
 * Feeds RemoteMessages straight into MyFireBaseMessagingService and checks what it does with them.
 * A notification payload is posted through NotificationManager and saved in NotificationDatabase,
 * while data keys update MainActivity's balances and scrolling notice. push and pushNotification
 * are public and static, so other tests can send messages the same way.
 */
package com.lanbefen.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.history.NotificationDatabase;
import com.lanbefen.notificationHistory.NotificationHistory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushMessageTest extends StandInTest {

    /** Hands the service a message as FCM delivers it: the payload in a Bundle. */
    public static void push(String... keysAndValues) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        // Arguments alternate key and value; an odd count throws on the last key for want of a
        // value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(MyFireBaseMessagingService.class).onMessageReceived(new RemoteMessage(b));
    }

    public static void pushNotification(String body) {
        // In FCM's bundle format, gcm.n.e set to "1" marks a notification part and gcm.n.body
        // holds its body text.
        push("gcm.n.e", "1", "gcm.n.body", body);
    }

    @Test
    public void notificationIsPostedAndKeptInTheHistory() {
        pushNotification("Recharge offer: 5% extra today");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Recharge offer: 5% extra today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's tap Intent opens NotificationHistory.
        assertEquals(NotificationHistory.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Recharge offer: 5% extra today",
                new NotificationDatabase(RuntimeEnvironment.getApplication()).getHistory().get(0).get("NotificationMessage"));
    }

    @Test
    public void balancePushReachesTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("retailer", "retail123")).setup().get();
        // The balances fetched at start would overwrite a push they land after: let them land first.
        settle();
        // The raw values 4321.5 and 987 show up with two decimals, as 4321.50 and 987.00.
        push("balance", "4321.5", "dmrBalance", "987");
        waitUntil(() -> "4321.50".equals(text(main.getWindow().getDecorView(), R.id.txtAccountBalance)));
        assertEquals("987.00", text(main.getWindow().getDecorView(), R.id.txtDMRBalance));
        push("ScrollNotification", "Cashback on DTH this week");
        waitUntil(() -> "Cashback on DTH this week".equals(text(main.getWindow().getDecorView(), R.id.txtNotification)));
    }
}

package com.lanbefen.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.userContent.ErrorMessages;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import webservice.Reply;

/** RequestDispatcher hands each reply to the login screen's presenter by its status, HTTP code or failure. */
public class RequestDispatcherTest extends StandInTest {

    private static final String LOGIN = "webservices/LoginUser.asmx/SelectUser";

    private LoginActivity signIn() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(screen, R.id.editUserName, "retailer");
        setText(screen, R.id.editPassword, "retail123");
        screen.findViewById(R.id.btnSignIn).performClick();
        return screen;
    }

    private void signInShows(String toast) {
        signIn();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void successFailureAndOtherStatus() {
        // SUCCESS: onLoginSuccess reads the user and opens the main screen.
        assertEquals(MainActivity.class.getName(), login("retailer", "retail123").getComponent().getClassName());
        // FAILURE: onLoginFailure asks an app older than the service's minimum to update.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        LoginActivity old = signIn();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btncancel) != null);
        assertNull(shadowOf(old).getNextStartedActivity());
        // Any other status is shown as it is.
        ws.state.answers.put(LOGIN, Reply.of("ERROR", "Service is down"));
        signInShows("ERROR");
    }

    @Test
    public void httpErrorsAndTransportFailure() throws Exception {
        ws.state.answers.put(LOGIN, Reply.http(404));
        signInShows(ErrorMessages.pageNotFound);
        ws.state.answers.clear();
        // A user record without a password makes the service fail.
        ws.state.login("retailer").password = null;
        signInShows(ErrorMessages.internalServerErrorMessage);
        int port = new URL(ws.url("")).getPort();
        ws.stop();
        try {
            signInShows(ErrorMessages.noInternetMessage);
        } finally {
            ws.start(port);
        }
    }
}

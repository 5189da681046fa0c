package com.lanbefen.report;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbefen.MainActivity;
import com.lanbefen.StandInTest;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.ApiService;

import org.junit.Before;
import org.robolectric.Robolectric;

import retrofit2.Call;

/** Base of the report tests: a screen opened from the role's "More" menu; recharges made on the stand-in. */
public abstract class ReportScreens extends StandInTest {

    /** FileProvider keeps the storage roots it first met in the JVM; each test has its own folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    protected ApiService api() {
        return ApiService.retrofit.create(ApiService.class);
    }

    protected static String enc(String json) throws Exception {
        return new AesCipher().encrypt(json);
    }

    protected static String key() {
        return new KeyDataEncryptor().buildEncryptedKey();
    }

    /** Sends a request as the app does and returns the decrypted body. */
    protected static String send(Call<ApiResponse> call) throws Exception {
        ApiResponse r = call.execute().body();
        return r.getStatus() + ": " + new AesCipher().decrypt(r.getBody());
    }

    /** A prepaid recharge of the logged-in user on the stand-in (operator 2, AIRTEL). */
    protected String recharge(String number, int amount) throws Exception {
        return send(api().submitRecharge(enc("{\"OperatorId\":2,\"ServiceID\":\"1\",\"ConsumerNo\":\"" + number
                + "\",\"Amount\":" + amount + "}"), key()));
    }

    /** A main-wallet balance transfer of the logged-in user to a member of its downline. */
    protected String transfer(int receiverId, int amount) throws Exception {
        return send(api().transferBalance(enc("{\"ReceiverID\":\"" + receiverId + "\",\"Amount\":" + amount
                + ",\"Type\":\"B\",\"BalanceType\":\"Main\"}"), key()));
    }

    /** Logs in, opens the "More" tab of MainActivity and taps the entry (a list title or a button id). */
    protected <A extends Activity> A open(String user, String password, Object entry, Class<A> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(user, password)).setup().visible().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment more = main.getSupportFragmentManager().getFragments().get(pager.getAdapter().getCount() - 1);
        View root = more.requireView();
        if (entry instanceof Integer) {
            root.findViewById((Integer) entry).performClick();
        } else {
            RecyclerView list = root.findViewById(R.id.listView);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 10000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (entry.equals(((android.widget.TextView) row).getText().toString())) {
                    row.performClick();
                }
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().visible().get();
    }
}

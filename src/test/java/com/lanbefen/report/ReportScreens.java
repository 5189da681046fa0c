package com.lanbefen.report;

import androidx.core.content.FileProvider;

import com.lanbefen.StandInTest;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.ApiService;

import org.junit.Before;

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
}

/*
 * Drives NetworkAdapter.login directly, with no activity, and records which callback method fires.
 * sendLogin hashes the password, sends it, and returns either the response body or the FAILURE
 * marker. The three tests cover the three outcomes: a correct login, a rejected password that
 * still arrives through onResponse, and a stopped server that arrives through onFailure.
 */
package com.evvitec.huaweimate.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.LoginResponseModel;
import com.evvitec.huaweimate.model.UserSummaryModel;
import com.evvitec.huaweimate.utils.Constants;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The app's own network layer (NetworkAdapter, RestClient, ResponseCallback) against the stand-in backend. */
public class NetworkAdapterTest extends AppTest {
    /**
     * A String marker that is never a response object, so one Object slot can hold either outcome.
     */
    private static final String FAILURE = "onFailure";

    /** Sends a login as LoginActivity does (md5 hex of the password) and returns what reached the callback. */
    private static Object sendLogin(String user, String password) throws Exception {
        // %032x pads with leading zeros: a digest whose first byte is 0x0f gives a BigInteger of
        // only 31 hex digits, and the padding restores the 32 an md5 hex string has. Signum 1
        // keeps a digest with its top bit set from being read as negative.
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8))));
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous callback write a result this method reads; it
        // stays null until a callback runs, which is what waitFor polls for.
        Object[] got = new Object[1];
        NetworkAdapter.getInstance(context).login(user, md5, new ResponseCallback<GenericResponse<LoginResponseModel>>(context) {
            @Override
            public void onResponse(GenericResponse<LoginResponseModel> response) {
                got[0] = response;
            }

            @Override
            public void onFailure() {
                got[0] = FAILURE;
            }
        });
        waitFor("the login's callback", () -> got[0] != null);
        return got[0];
    }

    /**
     * The cast is unchecked because the slot is typed Object; if FAILURE arrived instead, the
     * first use of the result throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static GenericResponse<LoginResponseModel> body(Object got) {
        return (GenericResponse<LoginResponseModel>) got;
    }

    @Test
    public void loginWithTheRightPasswordReturnsTheUserSummary() throws Exception {
        GenericResponse<LoginResponseModel> response = body(sendLogin("vendedor3", "secreto3"));
        assertEquals(Constants.RESPONSE_OK, response.getStatus());
        UserSummaryModel summary = response.getData().getUser_summary();
        assertEquals("0a1b2c3d-0000-4000-8000-000000000003", summary.getUuid());
        assertEquals("2", summary.getPlan_id());
        assertEquals("1", summary.getIs_paypal_available());
    }

    @Test
    public void wrongPasswordReachesOnResponseWithTheServersCodeAndMessage() throws Exception {
        GenericResponse<LoginResponseModel> response = body(sendLogin("vendedor3", "secreto1"));
        // A rejected login still goes through onResponse: status and message come from the
        // response body, and data is null.
        assertEquals(401, response.getStatus());
        assertEquals("Usuario o contraseña incorrectos", response.getMessage());
        assertNull(response.getData());
    }

    @Test
    public void noServerListeningReachesOnFailure() throws Exception {
        // The port is read from base_url before stopping, so the server comes back exactly where
        // the app sends requests.
        int port = Uri.parse(string(R.string.base_url)).getPort();
        server.stop();
        try {
            assertEquals(FAILURE, sendLogin("vendedor3", "secreto3"));
        } finally {
            // Restarting in finally keeps the server up for the remaining tests even when the
            // assertion fails; replacing the static field lets stopServer stop this new instance.
            server = StubServer.start(port);
        }
    }
}

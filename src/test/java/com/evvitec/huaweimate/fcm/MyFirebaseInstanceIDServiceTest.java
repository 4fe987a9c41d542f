/*
 * Checks that a push-token refresh reaches the backend under the user whose uuid is stored in
 * preferences. The test stores a uuid and confirms through the package manager that exactly one
 * service answers the instance-ID event, and that it is MyFirebaseInstanceIDService. It then
 * starts that service and polls the backend's personal-information endpoint until the user's
 * record carries the token. The helper reads that endpoint over a plain URL connection, outside
 * the app's network layer, so it sees only what the backend has stored.
 */
package com.evvitec.huaweimate.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyFirebaseInstanceIDServiceTest extends AppTest {

    private static final String UUID = "0a1b2c3d-0000-4000-8000-000000000005"; // vendedor5

    /** The user's record as the backend's public API gives it (users/personal_information/get). */
    private static String personalInformation(String uuid) {
        // Blocks the calling thread; waitFor calls it between looper turns, so each poll is a
        // fresh request.
        try (InputStream in = new URL(string(R.string.base_url) + "users/personal_information/get?uuid=" + uuid).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreachable endpoint fails the test at once, instead of letting waitFor poll
            // until its 15-second deadline.
            throw new AssertionError(e);
        }
    }

    /** The push service's token event sends the token with the stored uuid to the backend. */
    @Test
    public void tokenRefreshSendsTheTokenForTheStoredUser() {
        // Stored before the service starts, because the token is expected to arrive under this
        // uuid.
        PreferenceUtil.addStringToPref(RuntimeEnvironment.getApplication(), Constants.PREFERENCE_UUID, UUID);
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0);
        // A count of one shows the event is routed to a single service in this package.
        assertEquals(1, services.size());
        assertEquals(MyFirebaseInstanceIDService.class.getName(), services.get(0).serviceInfo.name);

        // Baseline: without it, a token already on the record could satisfy the wait below.
        assertFalse(personalInformation(UUID).contains("android_notification_token"));
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
        // Built from the same FirebaseInstanceId the service reads in this process, in the JSON
        // key-value form the endpoint returns.
        String token = "\"android_notification_token\":\"" + FirebaseInstanceId.getInstance().getToken() + "\"";
        waitFor("the token on the backend", () -> personalInformation(UUID).contains(token));
    }
}

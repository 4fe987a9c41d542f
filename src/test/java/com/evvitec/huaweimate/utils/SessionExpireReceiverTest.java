/*
 * Checks that firing the alarm scheduled at login clears the saved uuid and plan id and opens the
 * login screen as a new, cleared task.
 */
package com.evvitec.huaweimate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The session alarm. */
public class SessionExpireReceiverTest extends AppTest {

    @Test
    public void sessionAlarmClearsTheSessionAndOpensLoginInAFreshTask() throws Exception {
        HomeActivity home = login("vendedor4", "secreto4");
        assertNotNull(PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_UUID));
        Context context = RuntimeEnvironment.getApplication();
        // the session alarm that the login scheduled, fired
        shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation.send();
        // Idling lets the broadcast reach the receiver and lets the receiver finish its work.
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the receiver started no activity", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags checks that both are set while ignoring any other flags.
        assertEquals(flags, started.getFlags() & flags);
        // The session values are read from the application context, because the receiver clears
        // them there.
        assertNull(PreferenceUtil.getStringFromPref(context, Constants.PREFERENCE_UUID));
        assertNull(PreferenceUtil.getStringFromPref(context, Constants.PREFERENCE_PLAN_ID));
    }
}

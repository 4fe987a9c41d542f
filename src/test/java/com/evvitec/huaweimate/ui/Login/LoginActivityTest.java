/*
 * Covers the login screen from the launcher: its title and a screenshot, a successful login that
 * reaches home and schedules the session alarm, and two ways a login is refused without leaving
 * the screen. The refused paths check that no activity was started and that no uuid was stored in
 * preferences, so a failed attempt leaves no session behind. Toasts are matched by text, either
 * the backend's message or the app's own string resources.
 */
package com.evvitec.huaweimate.ui.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.evvitec.huaweimate.utils.SessionExpireReceiver;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class LoginActivityTest extends AppTest {

    @Test
    public void launcherOpensLoginAndLeavesAScreenshot() throws Exception {
        LoginActivity login = launch();
        screenshot(login, "login");
        // The title comes from the app_name resource, which shows the launcher intent resolved to
        // this activity's normal setup.
        assertEquals(string(R.string.app_name), login.getTitle().toString());
    }

    @Test
    public void logsInAndOpensHomeWithTheUsersBalance() {
        HomeActivity home = login("vendedor1", "secreto1");
        // The balance carries a thousands separator and the unit suffix, so the test checks the
        // formatted text and not just the number.
        assertEquals("4,500 pts", ((TextView) home.findViewById(R.id.balanceTextView)).getText().toString());
        // The mail preference holds the user name as typed in the login form.
        assertEquals("vendedor1", PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_MAIL));
        // the session starts as after a registration: the expiry broadcast every 45 minutes
        ShadowAlarmManager.ScheduledAlarm session = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertNotNull("no session alarm", session);
        assertEquals(AlarmManager.RTC_WAKEUP, session.getType());
        // 45 × 60 × 1000 = 2,700,000 ms, a repeating interval of 45 minutes.
        assertEquals(45 * 60 * 1000L, session.getIntervalMs());
        // The alarm's PendingIntent must target SessionExpireReceiver, which clears preferences
        // and returns to login when it fires.
        assertEquals(SessionExpireReceiver.class.getName(), shadowOf(session.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = launch();
        type(login, R.id.userNameEditText, "vendedor1");
        type(login, R.id.passwordEditText, "nope");
        click(login, R.id.loginTextView);
        waitForToast("Usuario o contraseña incorrectos");
        // A null here means the refused login started no activity, so the user stays on the login
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(PreferenceUtil.getStringFromPref(login, Constants.PREFERENCE_UUID));
    }

    @Test
    public void emptyFieldsShowTheirToastsAndSendNothing() {
        LoginActivity login = launch();
        // With both fields empty, only the user-name toast is expected: the user name is checked
        // before the password.
        click(login, R.id.loginTextView);
        waitForToast(string(R.string.enter_user_name));
        type(login, R.id.userNameEditText, "vendedor1");
        click(login, R.id.loginTextView);
        // Once a user name is filled in, the password check is reached and gives its own toast.
        waitForToast(string(R.string.pasword_is_required));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Neither refused attempt reached the backend's success path, so no uuid was stored.
        assertNull(PreferenceUtil.getStringFromPref(login, Constants.PREFERENCE_UUID));
    }
}

/*
 * Walks through the first registration screen from the login screen. open taps register and waits
 * for the plan spinner, and follow picks a plan, types an employee id, taps next and returns the
 * intent of the activity that next opens. An id that is already registered goes back to login, and
 * a new one goes to the registration steps with its extras. Failed plan or pre-registration
 * requests must end the spinner with an error toast, and a reply that arrives after the screen was
 * destroyed must not crash.
 */
package com.evvitec.huaweimate.ui.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.PlansModel;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments.RegistrationStepsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RegisterFragmentTest extends AppTest {

    private static RegisterActivity open() {
        click(launch(), R.id.registerTextView);
        RegisterActivity register = next(RegisterActivity.class);
        Spinner plans = register.findViewById(R.id.companySpinner);
        // The adapter is set only after the plans arrive, so callers can read the spinner straight
        // away.
        waitFor("the plans", () -> plans.getAdapter() != null);
        return register;
    }

    private static Intent follow(RegisterActivity register, int plan, String employeeId, Class<? extends android.app.Activity> next) {
        ((Spinner) register.findViewById(R.id.companySpinner)).setSelection(plan);
        type(register, R.id.employeeIdEditText, employeeId);
        click(register, R.id.followingTextView);
        // Returns the intent the next activity was started with, so its extras can be checked.
        return next(next).getIntent();
    }

    /** Plans loaded; a registered employee id goes back to login, a new one to the steps. */
    @Test
    public void employeeIdLeadsToLoginOrToTheRegistrationSteps() {
        RegisterActivity register = open();
        Spinner plans = register.findViewById(R.id.companySpinner);
        assertEquals(2, plans.getAdapter().getCount());
        assertEquals("Huawei Mate México", ((PlansModel) plans.getAdapter().getItem(0)).getName());
        assertEquals("Huawei Mate Colombia", ((PlansModel) plans.getAdapter().getItem(1)).getName());

        // With no employee id typed, next is refused before any request.
        click(register, R.id.followingTextView);
        waitForToast(string(R.string.employee_id_is_required));

        // Plan 0 with an id that is already registered goes back to the login screen with a
        // message.
        follow(register, 0, "MX-1001", LoginActivity.class);
        waitForToast(string(R.string.user_is_already_registered));

        Intent steps = follow(register, 1, "CO-9001", RegistrationStepsActivity.class);
        assertEquals("CO-9001", steps.getStringExtra("EXTRA_EMPLOYEE_ID"));
        // The pre-registered flag travels as the string "0", not as a boolean.
        assertEquals("0", steps.getStringExtra("EXTRA_IS_PREREGISTERED"));
        assertEquals(1, steps.getParcelableArrayListExtra("EXTRA_CAMPAIGNS").size());
    }

    /** Plans that fail to load end the spinner with a message, and "next" says so instead of crashing. */
    @Test
    public void failedPlansEndTheSpinnerAndNextSaysSo() {
        LoginActivity login = launch();
        // Requests fail before the register screen opens, so the plan request itself fails.
        serverDown();
        click(login, R.id.registerTextView);
        RegisterActivity register = next(RegisterActivity.class);
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, register.findViewById(R.id.progressBar).getVisibility());
        type(register, R.id.employeeIdEditText, "MX-1001");
        // The first error toast is cleared, so the next wait needs a new one from the tap on next.
        ShadowToast.reset();
        click(register, R.id.followingTextView);
        waitForToast(string(R.string.error_occured_please_try_again));
    }

    /** A pre-registration request that fails ends its spinner and says so. */
    @Test
    public void failedPreRegistrationEndsTheSpinnerWithAMessage() {
        RegisterActivity register = open();
        // The plans are already loaded, so only the employee id request fails.
        serverDown();
        type(register, R.id.employeeIdEditText, "MX-1001");
        click(register, R.id.followingTextView);
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, register.findViewById(R.id.progressBar).getVisibility());
    }

    /** Leaving the register screen before the employee id's reply arrives drops it instead of crashing on the unbound views. */
    @Test
    public void leavingBeforeTheReplyArrivesDoesNotCrash() {
        click(launch(), R.id.registerTextView);
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RegisterActivity register = controller.get();
        waitFor("the plans", () -> ((Spinner) register.findViewById(R.id.companySpinner)).getAdapter() != null);
        type(register, R.id.employeeIdEditText, "MX-1001");
        register.findViewById(R.id.followingTextView).performClick(); // the request leaves, its reply is not yet run
        // The activity is destroyed while the employee id request is still waiting for its reply.
        controller.destroy();
        // The test passes if running the late reply throws nothing.
        letRepliesLand();
    }
}

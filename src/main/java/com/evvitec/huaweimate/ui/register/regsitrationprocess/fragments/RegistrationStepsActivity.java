/*
 * Hosts the registration steps in R.id.container and shows "step of total" in stepTextView.
 * onCreate passes the launch intent's extras into PersonalInformationFragment as step 1. Each
 * later step calls replace with its own number to take its place. No transaction is added to the
 * back stack.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.AvailableCampaingsModel;
import com.evvitec.huaweimate.model.PlansModel;

import java.util.ArrayList;

/**
 * Hosts the registration steps: 1 personal information, 2 profile picture, 3 employee credential,
 * 4 personal mail and 5 phone number. Each step moves on through replace(); Back leaves the steps.
 */
public class RegistrationStepsActivity extends AppCompatActivity {

    /**
     * Fixed denominator of the step label, even when the credential step is skipped and the count
     * jumps from 2 to 4.
     */
    private static final int TOTAL_STEPS = 5;

    CustomFontTextView stepTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_steps);
        // Must be found before the first replace below, which writes to it.
        stepTextView = findViewById(R.id.stepTextView);

        // Absent extras come back as null and are passed through unchanged to newInstance.
        ArrayList<PlansModel> companyList = getIntent().getParcelableArrayListExtra("EXTRA_COMPANY");
        String employeeId = getIntent().getStringExtra("EXTRA_EMPLOYEE_ID");
        ArrayList<AvailableCampaingsModel> campaigns = getIntent().getParcelableArrayListExtra("EXTRA_CAMPAIGNS");
        String isPreRegistered = getIntent().getStringExtra("EXTRA_IS_PREREGISTERED");
        PersonalInformationFragment personalInformationFragment = PersonalInformationFragment.newInstance(companyList, employeeId, campaigns, isPreRegistered);
        replace(personalInformationFragment, personalInformationFragment.getClass().getName(), 1);
    }

    public void replace(Fragment fragment, String tag, int step) {
        // The label is rebuilt from the step argument. For example, replace(fragment, tag, 3)
        // formats register_step with 3 and 5.
        stepTextView.setText(getString(R.string.register_step, step, TOTAL_STEPS));
        FragmentManager fm = getSupportFragmentManager();
        // The tag is the fragment's class name at every call site. commit() schedules the swap
        // rather than running it immediately.
        FragmentTransaction transaction = fm.beginTransaction()
                .replace(R.id.container, fragment, tag);
        transaction.commit();
    }
}

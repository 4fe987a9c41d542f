/*
 * Password recovery screen: it inflates a layout with a container, places a new
 * ForgotPasswordFragment there to carry the whole recovery flow, and makes the status bar
 * transparent.
 */
package com.evvitec.huaweimate.ui.forgotpassword;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.evvitec.huaweimate.R;

@SuppressWarnings("ALL")
public class ForgotPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        loadPasswordRecoveryFragment();
        StatusBarUtil.setTransparent(this);
    }



    private void loadPasswordRecoveryFragment() {

        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        FragmentManager fm = getSupportFragmentManager();
        // replace removes whatever fragments were already added to R.id.container before adding
        // this one, so each onCreate leaves a single recovery fragment there.
        FragmentTransaction transaction = fm.beginTransaction()
                .replace(R.id.container, fragment);
        transaction.commit();
    }


}

/*
 * Sets the registration layout, puts a new RegisterFragment into its container and makes the
 * status bar transparent.
 */
package com.evvitec.huaweimate.ui.register;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.evvitec.huaweimate.R;

/**
 * Hosts RegisterFragment, the first registration screen (plan and employee id).
 */
public class RegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        loadRegisterFragment();
        // Applied only after the layout is set and the fragment transaction is queued.
        StatusBarUtil.setTransparent(this);
    }

    private void loadRegisterFragment() {
        RegisterFragment fragment = new RegisterFragment();
        FragmentManager fm = getSupportFragmentManager();
        // replace is used rather than add, so whatever the container holds is swapped out for the
        // new fragment.
        FragmentTransaction transaction = fm.beginTransaction()
                .replace(R.id.container, fragment);
        // commit is asynchronous: the fragment is attached on a later pass of the main thread, not
        // before onCreate returns.
        transaction.commit();
    }
}

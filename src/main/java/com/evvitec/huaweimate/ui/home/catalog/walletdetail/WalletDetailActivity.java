/*
 * Hosts the detail screen for one wallet entry and picks the fragment that shows it from the
 * entry's gift type. The WalletResponse comes from the launching intent under the key
 * "EXTRA_WALLET". Its gift type string selects one of four fragments, which is built through its
 * newInstance and placed into the container view. The back image closes the activity.
 */
package com.evvitec.huaweimate.ui.home.catalog.walletdetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.WalletResponse;

public class WalletDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Launchers must put the wallet under this key, since the next step reads its gift type
        // directly.
        WalletResponse walletResponse = getIntent().getParcelableExtra("EXTRA_WALLET");

        // Types "1", "2" and "4" have their own fragments; every other value, such as "3" or "7",
        // falls through to ThiredTypeFragment.
        String type = walletResponse.getGift_type();
        if (type.equals("1")) {
            FirstTypeFragment firstTypeFragment = FirstTypeFragment.newInstance(walletResponse);
            loadFragment(firstTypeFragment);
        } else if (type.equals("2")) {
            SecondTypeFragment secondTypeFragment = SecondTypeFragment.newInstance(walletResponse);
            loadFragment(secondTypeFragment);
        } else if (type.equals("4")) {
            FourthTypeFragment fouthTypeFragment = FourthTypeFragment.newInstance(walletResponse);
            loadFragment(fouthTypeFragment);
        } else {
            ThiredTypeFragment thiredTypeFragment = ThiredTypeFragment.newInstance(walletResponse);
            loadFragment(thiredTypeFragment);
        }


    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever the container already holds, and the class name becomes the tag
        // so the fragment can be found by type; commit schedules the change rather than applying
        // it immediately.
        fragmentTransaction.replace(R.id.container, fragment, fragment.getClass().getName()).commit();

    }

    @OnClick(R.id.backImageView)
    public void onClick() {
        // Closes this screen, which returns the user to the previous one in the back stack.
        finish();
    }
}

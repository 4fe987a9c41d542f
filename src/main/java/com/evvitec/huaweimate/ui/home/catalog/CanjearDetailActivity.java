/*
 * Shows the catalog's store and wallet fragments in a tabbed pager, or only the wallet fragment
 * when the launching intent asks for that. onCreate binds the views and reads the flag, then fills
 * the pager. It links the tab strip to the pager only after that, so the tabs are built from the
 * adapter's page titles.
 */
package com.evvitec.huaweimate.ui.home.catalog;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomTabLayout;
import com.evvitec.huaweimate.ui.home.catalog.store.StoreFragment;
import com.evvitec.huaweimate.ui.home.catalog.wallet.WalletFragment;
import com.evvitec.huaweimate.ui.home.mail.ViewPagerAdapter;

public class CanjearDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tabs)
    CustomTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;
    /**
     * Set once from the "EXTRA_SHOW_ONLY_WALLET" extra and false when the extra is absent.
     * setUpViewPager reads it, so it must be assigned before that call.
     */
    boolean showOnlyWallet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canjear_detail_fragment);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        showOnlyWallet  = getIntent().getBooleanExtra("EXTRA_SHOW_ONLY_WALLET",false);
        setUpViewPager();
        // Runs after the adapter is set, so each tab is labelled with the title passed to
        // addFragment.
        tabs.setupWithViewPager(viewpager);
    }
    private void setUpViewPager() {
        ViewPagerAdapter viewPagerAdapter  = new ViewPagerAdapter(getSupportFragmentManager());

        // With the flag set the pager has a single wallet page. Otherwise it has two pages: store
        // at index 0 and wallet at index 1.
        if (showOnlyWallet)
        {
            viewPagerAdapter.addFragment(new WalletFragment(), getString(R.string.wallet));
        }
        else {
            viewPagerAdapter.addFragment(new StoreFragment(), getString(R.string.store));
            viewPagerAdapter.addFragment(new WalletFragment(), getString(R.string.wallet));

        }

        viewpager.setAdapter(viewPagerAdapter);
    }

    @OnClick(R.id.backImageView)
    public void onClick() {

        finish();
    }
}

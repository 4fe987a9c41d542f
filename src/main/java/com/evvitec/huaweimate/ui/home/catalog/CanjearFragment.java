package com.evvitec.huaweimate.ui.home.catalog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomTabLayout;
import com.evvitec.huaweimate.ui.home.catalog.paypal.redeem.RedeemFragment;
import com.evvitec.huaweimate.ui.home.catalog.paypal.redeemptions.RedeemptionsFragment;
import com.evvitec.huaweimate.ui.home.catalog.store.StoreFragment;
import com.evvitec.huaweimate.ui.home.catalog.wallet.WalletFragment;
import com.evvitec.huaweimate.ui.home.mail.ViewPagerAdapter;
import com.evvitec.huaweimate.utils.Constants;

/**
 * Redeem screen in HomeActivity: the store and wallet tabs when the plan has the gift store, and
 * the PayPal tabs when it has PayPal (both flags come from the last dashboard load).
 */
public class CanjearFragment extends Fragment {

    @BindView(R.id.tabs)
    CustomTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public CanjearFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canjear, container, false);
        ButterKnife.bind(this, view);
        setUpViewPager();
        tabs.setupWithViewPager(viewpager);
        return view;
    }

    private void setUpViewPager() {
        // The child manager ties the pages to this fragment's lifecycle.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        if ("1".equals(Constants.IS_GIFT_STORE_IS_AVAILABLE)) {
            viewPagerAdapter.addFragment(new StoreFragment(), getString(R.string.store));
            viewPagerAdapter.addFragment(new WalletFragment(), getString(R.string.wallet));
        }
        if ("1".equals(Constants.IS_PAYPAL_AVAILABLE)) {
            viewPagerAdapter.addFragment(new RedeemFragment(), getString(R.string.paypal));
            viewPagerAdapter.addFragment(new RedeemptionsFragment(), getString(R.string.redeemptions));
        }
        viewpager.setAdapter(viewPagerAdapter);
    }
}

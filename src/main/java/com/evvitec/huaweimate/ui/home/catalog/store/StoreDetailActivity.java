/*
 * Hosts the gift store screens in a single container and keeps the toolbar title in step with the
 * fragment stack. It reads the catalog entry from the "GIFTS" intent extra and, on a fresh start,
 * adds the gift detail fragment. The detail fragment later calls loadGetPasswordFragment to push
 * the password step. Each add appends its tag to the shared Constants.TITTLES list and shows that
 * tag as the title. Each back action removes the last tag and shows the one before it.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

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
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.CatalogResponseModel;
import com.evvitec.huaweimate.model.GiftPreviewResponseModel;
import com.evvitec.huaweimate.utils.Constants;

public class StoreDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;
    CatalogResponseModel catalogResponseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The entry must come with the starting intent, since the detail fragment is built from
        // it.
        catalogResponseModel = getIntent().getParcelableExtra("GIFTS");
        // A recreated activity gets its fragments back from the saved state, and the title
        // text view keeps its text.
        if (savedInstanceState == null) {
            LoadGiftDetailFragment();
        }
    }

    private void LoadGiftDetailFragment() {
        GiftDetailFragment giftDetailFragment = GiftDetailFragment.newInstance(catalogResponseModel);
        // The first fragment is added without a back stack entry, so pressing back from it leaves
        // the activity instead of removing the fragment.
        switchFragment(giftDetailFragment, getString(R.string.detail));
    }

    public void loadGetPasswordFragment(GiftPreviewResponseModel giftPreviewResponseModel, String domination, String giftId) {
        GetPasswordFragment getPasswordFragment = GetPasswordFragment.newInstance(giftPreviewResponseModel, domination, giftId);
        // The password step goes on the back stack and is added on top of the detail fragment, so
        // pressing back returns to the detail fragment, which stays in place.
        addFragmentWithAnimation(getPasswordFragment, getString(R.string.get_password));
    }

    public void switchFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.container, fragment, tag).commit();
        Constants.TITTLES.add(tag);
        showTittle(tag);
    }

    public void addFragmentWithAnimation(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Only enter and exit animations are given, so popping this entry plays no pop animation.
        fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left

        );
        fragmentTransaction.add(R.id.container, fragment, tag).addToBackStack(tag).commit();
        Constants.TITTLES.add(tag);
        showTittle(tag);
    }

    public void addFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // This works like addFragmentWithAnimation, but without custom animations.
        fragmentManager.beginTransaction().add(R.id.container, fragment, tag).addToBackStack(tag).commit();
        Constants.TITTLES.add(tag);
        showTittle(tag);
    }

    public void showTittle(String tittle) {
        tittleTexView.setText(tittle);
    }

    @OnClick(R.id.backImageView)
    public void onClick() {
        super.onBackPressed();
        try {
            // The last title belongs to the screen that was just left. Once it is removed, the new
            // last title is the one for the screen now on top. For example, titles [detail, get
            // password] become [detail], and the toolbar shows detail.
            Constants.TITTLES.remove(Constants.TITTLES.size() - 1);
            tittleTexView.setText(Constants.TITTLES.get(Constants.TITTLES.size() - 1));
        } catch ( ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // This is the same title bookkeeping as in onClick, so a system back press and the
            // toolbar arrow keep the list in step with each other.
            Constants.TITTLES.remove(Constants.TITTLES.size() - 1);
            tittleTexView.setText(Constants.TITTLES.get(Constants.TITTLES.size() - 1));
        } catch ( ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }


}

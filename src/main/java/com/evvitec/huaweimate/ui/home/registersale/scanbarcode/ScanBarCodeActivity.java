/*
 * Hosts a barcode scanner screen: a toolbar with a back image above a container that holds a
 * BarCodeScannerFragment. onCreate sets the layout, binds the views, installs the toolbar as the
 * action bar and then puts a new scanner fragment into the container, so the fragment always sits
 * inside this layout. Tapping the back image finishes the activity.
 */
package com.evvitec.huaweimate.ui.home.registersale.scanbarcode;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ScanBarCodeActivity extends AppCompatActivity {


    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_bar_code);
        // Binding has to come after setContentView, because ButterKnife looks the annotated ids up
        // in the layout that call has just inflated.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        loadBarCodeScannerFragment();
    }

    private void loadBarCodeScannerFragment() {
        BarCodeScannerFragment barCodeScannerFragment = new BarCodeScannerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Replace drops whatever the container already holds, such as a fragment restored after
        // recreation, so only one scanner is shown; with no back stack entry, the back key leaves
        // the activity instead of removing the fragment.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.container, barCodeScannerFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.backImageView)
    public void onClick(View view) {
        // The back image is the only view this handler acts on.
        switch (view.getId()) {
            case R.id.backImageView:
                finish();
                break;
        }
    }
}

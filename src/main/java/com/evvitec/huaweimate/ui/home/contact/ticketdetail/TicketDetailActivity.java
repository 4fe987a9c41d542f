/*
 * onCreate inflates the layout, binds the views, sets the toolbar as the action bar, and then puts
 * a fragment for the TICKET_ID extra into the container. The back image closes the activity.
 */
package com.evvitec.huaweimate.ui.home.contact.ticketdetail;

import android.os.Bundle;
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

/**
 * Hosts TicketDetailFragment for the ticket id passed in TICKET_ID (written by TicketsAdapter).
 */
public class TicketDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);

        // Must follow setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        loadTicketDetailFragment();
    }

    private void loadTicketDetailFragment() {
        // Null if the extra is missing, and it is passed to newInstance unchanged.
        String ticketId = getIntent().getStringExtra("TICKET_ID");
        TicketDetailFragment ticketDetailFragment = TicketDetailFragment.newInstance(ticketId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace runs on every onCreate, so after recreation a new fragment takes the place of
        // the one restored by the framework.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.container, ticketDetailFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.backImageView)
    public void onClick() {
        finish();
    }
}

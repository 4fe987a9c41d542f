/*
 * Runs the home screen: a navigation drawer beside one fragment container. Drawer items push
 * screens onto the fragment back stack. Constants.TITTLES keeps the matching titles in step, so
 * the toolbar can show the current screen's title. The tag on menuIcon records whether the toolbar
 * button opens the drawer or goes back. System back and the toolbar button each pop one entry,
 * while loading the dashboard clears them all. On creation it also fills the drawer header from
 * stored preferences and sends the push token, and logout clears preferences and returns to login.
 */
package com.evvitec.huaweimate.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.NotificationModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.home.catalog.CanjearFragment;
import com.evvitec.huaweimate.ui.home.changebadgeevidence.ChangeBadgeEvidenceFragment;
import com.evvitec.huaweimate.ui.home.changemail.ChangePersonalMailFragment;
import com.evvitec.huaweimate.ui.home.changenumber.ChangeMobileNumberFragment;
import com.evvitec.huaweimate.ui.home.changepassword.ChangePasswordFragment;
import com.evvitec.huaweimate.ui.home.changeprofilepic.ChangeProfilePicFragment;
import com.evvitec.huaweimate.ui.home.contact.ContactFragment;
import com.evvitec.huaweimate.ui.home.dashborad.DashBoradFragment;
import com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragment;
import com.evvitec.huaweimate.ui.home.editprofile.EditProfileFragment;
import com.evvitec.huaweimate.ui.home.mail.EmailAndFavoriteFragment;
import com.evvitec.huaweimate.ui.home.quickguide.FastGuideFragment;
import com.evvitec.huaweimate.ui.home.training.TrainingCenterFragment;
import com.evvitec.huaweimate.ui.mypoints.MyPointsFragment;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.HuaweiMateApplication;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as its own drawer item listener. The ButterKnife-bound views below exist only after
 * ButterKnife.bind runs in onCreate.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Looked up by hand in onCreate rather than bound. The icon swaps toggle whether it is
     * clickable, so tapping the bar opens the drawer only while the menu icon shows.
     */
    Toolbar toolbar;

    /**
     * Its tag is the mode flag read by onClick: "1" means the button opens the drawer, "0" means
     * it pops the back stack. Only onCreate and the two icon-swap methods write it.
     */
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    @BindView(R.id.backButtonLayout)
    RelativeLayout backButtonLayout;

    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;

    @BindView(R.id.appIconImageView)
    ImageView appIconImageView;

    /**
     * Set in onCreate. updateMenus, setupProfilePic and setUpEmailId read it, so calling them
     * before that point would throw a NullPointerException.
     */
    NavigationView navigationView;

    @Override
    protected void onResume() {
        super.onResume();
        HuaweiMateApplication.activityResumed();// On Resume notify the Application
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Binding must come before loadDashBoradFragment below, which resizes menuIcon and hides
        // tittleTexView through changeBackIconToMenuIcon.
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This listener only fires while the toolbar is clickable. changeMenuIconToBackIcon turns
        // that off, so while the back arrow shows, tapping the bar does not open the drawer.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = HomeActivity.this.findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        // Load dashboard fragment
        loadDashBoradFragment();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // The built-in hamburger indicator is turned off. The custom menuIcon inside
        // backButtonLayout stands in for it, and onClick decides what it does.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();
        // Marks the starting mode as drawer-opening. changeBackIconToMenuIcon already set the same
        // tag during loadDashBoradFragment.
        menuIcon.setTag("1");

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

            //Set up Profile data for user

            try{
                // If the header or one of its views is not found, the NullPointerException is
                // caught here. onCreate then goes on, and the push token is still sent.
                setUpProfileData(navigationView);
            }catch (NullPointerException nu){
                nu.printStackTrace();
            }

        // Send the push token with the stored uuid
        updatePushTokenToServer(FirebaseInstanceId.getInstance().getToken());
    }


    /**
     * Each flag is compared to the string "1": "1" shows the item, any other string hides it, and
     * a null flag throws because equals is called on it. Example: updateMenus("1", "0") shows
     * change_profile_picture and hides change_badge_evidence.
     */
    public void updateMenus(String profilePicUpdate,String badgeupdate){
        Menu nav_Menu = navigationView.getMenu();

        if(profilePicUpdate.equals("1")){
            nav_Menu.findItem(R.id.change_profile_picture).setVisible(true);
        }else {
            nav_Menu.findItem(R.id.change_profile_picture).setVisible(false);
        }

        if(badgeupdate.equals("1")){
            nav_Menu.findItem(R.id.change_badge_evidence).setVisible(true);
        }else {
            nav_Menu.findItem(R.id.change_badge_evidence).setVisible(false);
        }
    }

    /**
     * Sends only when a network is available; without one, nothing is queued or retried here. The
     * token is paired with the UUID stored in preferences, and neither callback changes the
     * screen.
     */
    private void updatePushTokenToServer(String refreshedToken){
        if (InternetAvailability.isNetworkAvailable(getApplicationContext())) {
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setUuid(PreferenceUtil.getStringFromPref(getApplicationContext(), Constants.PREFERENCE_UUID));
            notificationModel.setAndroid_notification_token(refreshedToken);

            NetworkAdapter.getInstance(getApplicationContext()).updateFcmTokenToServer(notificationModel, new ResponseCallback<GenericResponse>(getApplicationContext()) {
                @Override
                public void onResponse(GenericResponse responseModel) {
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /**
     * Fills the drawer header from stored preferences. The mail preference goes into the name
     * field, and Picasso loads the profile URL into the round image.
     */
    private void setUpProfileData(NavigationView navigationView){
        View headerLayout =  navigationView.getHeaderView(0);
        CircleImageView profileImageView = headerLayout.findViewById(R.id.profileImageView);
        TextView nameTextView = headerLayout.findViewById(R.id.nameTextView);
        nameTextView.setText(PreferenceUtil.getStringFromPref(this, Constants.PREFERENCE_MAIL));
        Picasso.with(this).load(PreferenceUtil.getStringFromPref(this, Constants.PREFERENCE_PROFILE_URL)).into(profileImageView);
    }

    /**
     * Reads the profile URL preference at call time, so the header shows whatever URL was stored
     * last.
     */
    public void setupProfilePic(){
        CircleImageView profileImageView = navigationView.getHeaderView(0).findViewById(R.id.profileImageView);
        Picasso.with(this).load(PreferenceUtil.getStringFromPref(this, Constants.PREFERENCE_PROFILE_URL)).into(profileImageView);
    }

    /**
     * Like setupProfilePic, but for the mail text in the header.
     */
    public void setUpEmailId(){
        TextView nameTextView = navigationView.getHeaderView(0).findViewById(R.id.nameTextView);
        nameTextView.setText(PreferenceUtil.getStringFromPref(this, Constants.PREFERENCE_MAIL));
    }
    /**
     * An open drawer is only closed, nothing else. With no back-stack entries the default handling
     * runs and finishes the activity, so back from the dashboard leaves the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                // popBackStack is asynchronous, so the count read next still includes the entry
                // being popped. With two screens open the count is 2: the last title is dropped
                // and the one below is shown. With one screen open the count is 1, so titles are
                // cleared and the menu icon returns.
                getSupportFragmentManager().popBackStack();
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    // If the title list is empty while entries remain, the button falls back to
                    // menu mode instead of reading a title.
                    if (Constants.TITTLES.size() > 0) {
                            Constants.TITTLES.remove(Constants.TITTLES.size() - 1);
                            try {
                                tittleTexView.setText(Constants.TITTLES.get(Constants.TITTLES.size() - 1));
                            } catch (ArrayIndexOutOfBoundsException ae) {
                                ae.printStackTrace();
                            }
                    } else {
                        Constants.TITTLES.clear();
                        changeBackIconToMenuIcon();
                    }
                } else {
                    Constants.TITTLES.clear();
                    changeBackIconToMenuIcon();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = item.getItemId();

        // Each branch except home and logout builds a fresh fragment and pushes it through
        // switchFragment, with the readable title as tag. switchFragment already shows that title,
        // so the showTittle after it sets the same text again. Home instead resets to the
        // dashboard and shows the app icon.
        if (id == R.id.home) {
            loadDashBoradFragment();
            hideTittle();
        } else if (id == R.id.my_points) {
            MyPointsFragment myPointsFragment = new MyPointsFragment();
            switchFragment(myPointsFragment, getString(R.string.my_points));
            showTittle(getString(R.string.my_points));
        } else if (id == R.id.redeem) {
            CanjearFragment canjearFragment = new CanjearFragment();
            switchFragment(canjearFragment, getString(R.string.redeem));
            showTittle(getString(R.string.redeem));
        } else if (id == R.id.email) {
            EmailAndFavoriteFragment emailAndFavoriteFragment = new EmailAndFavoriteFragment();
            switchFragment(emailAndFavoriteFragment, getString(R.string.email));
            showTittle(getString(R.string.email));

        } else if (id == R.id.training) {
            TrainingCenterFragment trainingCenterFragment = new TrainingCenterFragment();
            switchFragment(trainingCenterFragment, getString(R.string.training));
            showTittle(getString(R.string.training));

        } else if (id == R.id.forum) {
            DiscussionFormFragment discussionFormFragment = new DiscussionFormFragment();
            switchFragment(discussionFormFragment, getString(R.string.forum));
            showTittle(getString(R.string.forum));

        }else if (id == R.id.fast_guide) {
             FastGuideFragment fastGuideFragment = new FastGuideFragment();
            switchFragment(fastGuideFragment, getString(R.string.fast_guide));
            showTittle(getString(R.string.fast_guide));

        } else if (id == R.id.edit_profile) {
            EditProfileFragment editProfileFragment = new EditProfileFragment();
            switchFragment(editProfileFragment, getString(R.string.my_profile));
            showTittle(getString(R.string.my_profile));


        } else if (id == R.id.change_password) {
            ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
            switchFragment(changePasswordFragment, getString(R.string.change_password));
            showTittle(getString(R.string.change_password));

        } else if (id == R.id.change_email) {
            ChangePersonalMailFragment changePersonalMailFragment = new ChangePersonalMailFragment();
            switchFragment(changePersonalMailFragment, getString(R.string.change_email));
            showTittle(getString(R.string.change_email));

        } else if (id == R.id.change_phone_number) {
            ChangeMobileNumberFragment changeMobileNumberFragment = new ChangeMobileNumberFragment();
            switchFragment(changeMobileNumberFragment, getString(R.string.change_phone_number));
            showTittle(getString(R.string.change_phone_number));

        } else if (id == R.id.change_profile_picture) {
            ChangeProfilePicFragment changeProfilePicFragment = new ChangeProfilePicFragment();
            switchFragment(changeProfilePicFragment, getString(R.string.change_profile_picutre));
            showTittle(getString(R.string.change_profile_picutre));

        } else if (id == R.id.change_badge_evidence) {
            ChangeBadgeEvidenceFragment changeBadgeEvidenceFragment = new ChangeBadgeEvidenceFragment();
            switchFragment(changeBadgeEvidenceFragment, getString(R.string.change_badge_evidence));
            showTittle(getString(R.string.change_badge_evidence));

        } else if (id == R.id.contact) {
            ContactFragment cf = new ContactFragment();
            switchFragment(cf,getString(R.string.contact));
            showTittle(getString(R.string.contact));
        } else if (id == R.id.logout) {
            // Logout happens only on the positive button. The negative button has no listener, so
            // it just dismisses the dialog and the current screen stays.
            new AlertDialog.Builder(this).setTitle(getString(R.string.logout)).setMessage(getString(R.string.are_you_sure_want_to_logout))
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doLogout();
                        }
                    }).setNegativeButton(R.string.no, null).show();
        }

        // The drawer closes for every item, including logout before the dialog is answered.
        // Returning true marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Preferences are cleared first, so the stored UUID, mail and profile URL are gone before
     * login starts. NEW_TASK with CLEAR_TASK empties the task that LoginActivity starts in, so
     * back from login does not come back to this screen when it shares that task.
     */
    private void doLogout() {
        PreferenceUtil.clearPreference(getApplicationContext());
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void loadDashBoradFragment() {
        //load a dashboard fragment
        DashBoradFragment dashBoradFragment = new DashBoradFragment();
        FragmentManager fm = getSupportFragmentManager();
        // Not added to the back stack. The open screens, their titles and the back arrow go, so
        // the menu icon opens the drawer again and back closes the activity.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Constants.TITTLES.clear();
        changeBackIconToMenuIcon();
        // The pop above is queued before this commit, so it runs first. replace then removes every
        // fragment left in the container, including ones stacked with add. The dashboard sits at
        // the base with no back-stack entry of its own.
        FragmentTransaction ft = fm.beginTransaction().replace(R.id.container, dashBoradFragment);
        ft.commit();
    }

    /**
     * Uses add, not replace, so the previous fragment stays in the container under the new one and
     * shows again when this entry is popped. The tag names both the fragment and its back-stack
     * entry.
     */
    public void switchFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().add(R.id.container, fragment, tag).addToBackStack(tag).commit();
        // TITTLES gets one entry per back-stack entry added here. Callers pass the readable title
        // as the tag, so a pop shows the previous screen's title.
        Constants.TITTLES.add(tag);
        showTittle(tag);
        changeMenuIconToBackIcon(); // change menu to back icon
    }

    /**
     * Does the same as switchFragment. Either one grows the title list and the back stack
     * together.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().add(R.id.container, fragment, tag).addToBackStack(tag).commit();
        Constants.TITTLES.add(tag);
        showTittle(tag);
        changeMenuIconToBackIcon(); // change menu to back icon
    }

    /**
     * Tag "0" puts onClick into back mode. The arrow is sized to 17 dp, converted for the screen
     * density, and the toolbar is made unclickable so tapping it no longer opens the drawer.
     */
    public void changeMenuIconToBackIcon() {
        menuIcon.setTag("0");
        menuIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.go_back_left_arrow));

        // On a 480 dpi screen this is 17 × 3 = 51 pixels; the int cast truncates any fraction.
        menuIcon.getLayoutParams().height = (int) convertDpToPixel(17, this);
        menuIcon.getLayoutParams().width = (int) convertDpToPixel(17, this);

        menuIcon.requestLayout();
        toolbar.setClickable(false);
    }

    /**
     * The title text and the app icon share one slot: showing the title hides the icon, and
     * hideTittle reverses that.
     */
    public void showTittle(String tittle) {
        tittleTexView.setText(tittle);
        tittleTexView.setVisibility(View.VISIBLE);
        appIconImageView.setVisibility(View.GONE);

    }

    public void hideTittle() {
        tittleTexView.setVisibility(View.GONE);
        appIconImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to the layout around menuIcon, so the whole area responds. In menu mode it opens the
     * drawer. In back mode with an empty back stack it does nothing, unlike onBackPressed, which
     * would finish the activity.
     */
    @OnClick(R.id.backButtonLayout)
    public void onClick() {
        if (menuIcon.getTag().toString().equals("1")) {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.openDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return;
        } else {
            // Same pop and title handling as onBackPressed. The count logged and tested below
            // still includes the entry being popped, because the pop runs later.
            getSupportFragmentManager().popBackStack();
            Log.w("back stack count", "" + getSupportFragmentManager().getBackStackEntryCount());
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                if (Constants.TITTLES.size() > 0) {
                    Constants.TITTLES.remove(Constants.TITTLES.size() - 1);
                    try{
                        tittleTexView.setText(Constants.TITTLES.get(Constants.TITTLES.size() - 1));
                    }catch (ArrayIndexOutOfBoundsException ae){
                    ae.printStackTrace();
                    }
                } else {
                    Constants.TITTLES.clear();
                    changeBackIconToMenuIcon();
                }
            } else {
                Constants.TITTLES.clear();
                changeBackIconToMenuIcon();
            }
        }
    }

    /**
     * Reverses changeMenuIconToBackIcon: hides the title, restores the 20 dp menu image, sets tag
     * "1" and makes the toolbar clickable again.
     */
    private void changeBackIconToMenuIcon() {
        hideTittle();
        menuIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.menu_button));
        menuIcon.setTag("1");
        menuIcon.getLayoutParams().height = (int) convertDpToPixel(20, this);
        menuIcon.getLayoutParams().width = (int) convertDpToPixel(20, this);

        menuIcon.requestLayout();
        toolbar.setClickable(true);
    }

    /**
     * Android's baseline density is 160 dpi, so the factor is densityDpi / 160; 20 dp at 320 dpi
     * gives 20 × 2 = 40 px. The 160f literal keeps the division in floating point, so a factor
     * such as 1.5 at 240 dpi is not cut to 1.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }
}

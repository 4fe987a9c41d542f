/*
 * Checks the home screen's drawer and toolbar. The drawer header shows the stored name and
 * picture, and the server receives the push token. Each drawer item pushes its screen and title,
 * and back, from the system or the arrow, unwinds them to the dashboard. Home clears the stack,
 * and logout needs confirming. Most checks read HomeActivity's fragment back stack, the toolbar
 * title (helper title) and the shared Constants.TITTLES list.
 */
package com.evvitec.huaweimate.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.home.catalog.CanjearFragment;
import com.evvitec.huaweimate.ui.home.changemail.ChangePersonalMailFragment;
import com.evvitec.huaweimate.ui.home.changenumber.ChangeMobileNumberFragment;
import com.evvitec.huaweimate.ui.home.changepassword.ChangePasswordFragment;
import com.evvitec.huaweimate.ui.home.contact.ContactFragment;
import com.evvitec.huaweimate.ui.home.dashborad.DashBoradFragment;
import com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragment;
import com.evvitec.huaweimate.ui.home.editprofile.EditProfileFragment;
import com.evvitec.huaweimate.ui.home.mail.EmailAndFavoriteFragment;
import com.evvitec.huaweimate.ui.home.quickguide.FastGuideFragment;
import com.evvitec.huaweimate.ui.home.training.TrainingCenterFragment;
import com.evvitec.huaweimate.ui.mypoints.MyPointsFragment;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeActivityTest extends AppTest {

    @Test
    public void drawerHeaderShowsTheStoredMailAndPictureAndHomeSendsThePushToken() throws IOException {
        HomeActivity home = login("vendedor1", "secreto1");
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("vendedor1", ((TextView) header.findViewById(R.id.nameTextView)).getText().toString());
        // The picture is checked by content: the stored profile URL is downloaded, and the colour
        // of its pixel (0,0) must show up at the same pixel of the header's bitmap once it has
        // loaded.
        String picture = PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_PROFILE_URL);
        int colour;
        try (InputStream in = new URL(picture).openStream()) {
            colour = BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
        ImageView image = header.findViewById(R.id.profileImageView);
        waitFor("the header picture", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == colour);

        // The token is polled from the server because it is sent in the background after login.
        // String.valueOf turns a missing field into "null", and stripping the quotes turns the
        // JSON string form "abc" into abc.
        String token = FirebaseInstanceId.getInstance().getToken();
        String uuid = PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_UUID);
        waitFor("the push token on the server", () -> token.equals(String.valueOf(
                user(uuid).get("android_notification_token")).replace("\"", "")));
    }

    @Test
    public void drawerItemsOpenTheirScreensWithTheirTitles() {
        HomeActivity home = login("vendedor4", "secreto4");
        // Parallel arrays: items[i] is the drawer entry and screens[i] is the fragment class it
        // must put in the container.
        int[] items = {R.id.my_points, R.id.redeem, R.id.email, R.id.training, R.id.forum, R.id.fast_guide,
                R.id.edit_profile, R.id.change_password, R.id.change_email, R.id.change_phone_number, R.id.contact};
        Class<?>[] screens = {MyPointsFragment.class, CanjearFragment.class, EmailAndFavoriteFragment.class,
                TrainingCenterFragment.class, DiscussionFormFragment.class, FastGuideFragment.class, EditProfileFragment.class,
                ChangePasswordFragment.class, ChangePersonalMailFragment.class, ChangeMobileNumberFragment.class, ContactFragment.class};
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Each entry is opened on top of the previous one without going back, so after the i-th
        // item the back stack holds i + 1 entries.
        for (int i = 0; i < items.length; i++) {
            fromDrawer(home, items[i]);
            assertEquals(drawer.getMenu().findItem(items[i]).getTitle().toString(), title(home));
            assertEquals(screens[i], home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            assertEquals(i + 1, home.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void systemBackAndTheBackArrowShowThePreviousTitleThenTheDashboard() {
        HomeActivity home = login("vendedor2", "secreto2");
        ShadowDialog.getLatestDialog().dismiss(); // vendedor2 is asked for a picture and a badge
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The same path runs twice, first with the system back and then with the toolbar arrow,
        // and each run must end on the bare dashboard.
        for (boolean arrow : new boolean[]{false, true}) {
            fromDrawer(home, R.id.change_password); // screens that load nothing, so none is left while loading
            fromDrawer(home, R.id.change_email);
            assertEquals(string(R.string.change_email), title(home));
            back(home, arrow);
            assertEquals(string(R.string.change_password), title(home));
            back(home, arrow);
            // A null title means the toolbar has gone back to showing the app icon, which the next
            // assertion checks.
            assertNull(title(home));
            assertEquals(View.VISIBLE, home.findViewById(R.id.appIconImageView).getVisibility());
            assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container)
                    instanceof DashBoradFragment);
        }
        click(home, R.id.backButtonLayout); // the menu icon is back: it opens the drawer
        View screen = home.getWindow().getDecorView();
        // An offscreen bitmap the size of the window, drawn into on each poll.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor("the drawer to open", () -> { // it slides as it is drawn
            screen.draw(canvas);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void homeFromTheDrawerDropsTheOpenScreensAndTheirTitles() {
        HomeActivity home = login("vendedor1", "secreto1");
        fromDrawer(home, R.id.change_password);
        fromDrawer(home, R.id.home);
        assertNull(title(home));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        // Home empties the shared title list as well as the back stack, so the next screen starts
        // from a clean title stack.
        assertTrue(Constants.TITTLES.isEmpty());
        assertEquals("1", home.findViewById(R.id.menuIcon).getTag()); // the menu icon opens the drawer again
        home.onBackPressed(); // back from the dashboard leaves the app
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutAsksThenReturnsToLoginWithThePreferencesAndTheTaskCleared() {
        HomeActivity home = login("vendedor3", "secreto3");
        fromDrawer(home, R.id.logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.are_you_sure_want_to_logout),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancelling must start no activity and keep the stored uuid, so the user stays signed in.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotNull(PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_UUID));

        fromDrawer(home, R.id.logout);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        LoginActivity login = next(LoginActivity.class);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Only the two task flags are masked, so other flags on the intent don't matter; both must
        // be set.
        assertEquals(flags, login.getIntent().getFlags() & flags);
        // Every listed preference must be gone after logout; the key is passed as the failure
        // message.
        for (String key : new String[]{Constants.PREFERENCE_UUID, Constants.PREFERENCE_PLAN_ID, Constants.PREFERENCE_MAIL,
                Constants.PREFERENCE_PROFILE_URL}) {
            assertNull(key, PreferenceUtil.getStringFromPref(login, key));
        }
    }

    /**
     * The arrow path clicks the toolbar's back layout; the system path calls onBackPressed and
     * then idle() so the fragment pop has run before the caller asserts.
     */
    private static void back(HomeActivity home, boolean arrow) {
        if (arrow) {
            click(home, R.id.backButtonLayout);
        } else {
            home.onBackPressed();
            idle();
        }
    }

    /** The title the toolbar shows, null when it shows the app icon. */
    private static String title(HomeActivity home) {
        TextView title = home.findViewById(R.id.tittleTexView);
        return title.getVisibility() == View.VISIBLE ? title.getText().toString() : null;
    }

    /**
     * Reads the user's record over HTTP from base_url + "users/personal_information/get?uuid=" and
     * returns its "response_object". IOException is rethrown unchecked so the call can sit inside
     * a waitFor lambda.
     */
    private static JsonObject user(String uuid) {
        try (InputStream in = new URL(string(R.string.base_url) + "users/personal_information/get?uuid=" + uuid).openStream()) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class)
                    .getAsJsonObject("response_object");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

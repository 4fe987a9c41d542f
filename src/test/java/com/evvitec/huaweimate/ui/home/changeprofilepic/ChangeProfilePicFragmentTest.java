/*
 * Tests the profile-picture screen with pictures generated in the test. Submitting with no picture
 * is refused on the client. A 60-pixel picture reaches the server, which refuses it with its own
 * message. A 200-pixel picture is accepted; its URL is stored in preferences, loaded into the
 * drawer header, and then the screen closes.
 */
package com.evvitec.huaweimate.ui.home.changeprofilepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import java.io.IOException;
import org.junit.Test;

public class ChangeProfilePicFragmentTest extends AppTest {

    /** No picture asks for one; a too small one is refused with the server's message; an accepted one becomes the drawer picture. */
    @Test
    public void acceptedPictureBecomesTheDrawerPicture() throws IOException {
        HomeActivity home = login("vendedor2", "secreto2");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.change_profile_picture).isVisible());
        View screen = fromDrawer(home, R.id.change_profile_picture).getView();
        // Nothing has been picked yet, so the client refuses before sending anything.
        click(screen.findViewById(R.id.followingTextView));
        waitForToast(string(R.string.you_need_to_select_profile_picture));

        pick(home, png("small.png", 60, 60, 0xff3366cc));
        // Picking a picture hides the placeholder text.
        assertEquals(View.GONE, screen.findViewById(R.id.textView).getVisibility());
        click(screen.findViewById(R.id.followingTextView));
        waitForToast("La imagen es muy pequeña: mínimo 100x100 px");
        assertTrue(screen.findViewById(R.id.followingTextView).isEnabled());
        // The stored URL is saved before the accepted upload, so the next assertions can show that
        // it changed.
        String before = PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_PROFILE_URL);

        pick(home, png("me.png", 200, 200, 0xff22aa44));
        click(screen.findViewById(R.id.followingTextView));
        waitForToast("Tu foto de perfil se actualizó");
        String url = PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_PROFILE_URL);
        assertNotEquals(before, url);
        // The new URL points at the local test server, not at a remote host.
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        ImageView header = drawer.getHeaderView(0).findViewById(R.id.profileImageView);
        // The header is checked as a bitmap of 200 pixels' width whose centre pixel, at (100,
        // 100), has the picked colour. This proves that the uploaded image itself came back, and
        // not a placeholder.
        waitFor("the new drawer picture", () -> {
            Drawable d = header.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 200
                    && ((BitmapDrawable) d).getBitmap().getPixel(100, 100) == 0xff22aa44;
        });
        // The close happens later than the toast, so the test polls for it.
        waitFor("the screen to close", () -> home.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }
}

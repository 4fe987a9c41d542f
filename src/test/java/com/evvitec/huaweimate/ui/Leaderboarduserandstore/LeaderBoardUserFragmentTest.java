/*
 * Tests the seller leaderboard opened from the dashboard's hall-of-fame slider. The first test
 * reads the users leaderboard from the backend with the api helper, taps the slide showing the
 * first podium seller, and checks the podium names, each podium picture that has a URL, the list
 * size and the first row against that JSON. Pictures are compared by their top-left pixel, with
 * the expected colour decoded from the same URL, so the test needs no knowledge of the images. The
 * second test checks that loading ends both when a reply arrives after the user has left and when
 * the server is stopped.
 */
package com.evvitec.huaweimate.ui.Leaderboarduserandstore;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.dashborad.DashBoradFragmentTest;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class LeaderBoardUserFragmentTest extends AppTest {

    @Test
    public void hallOfFameSlideOpensThePodiumWithPicturesAndTheRanking() throws IOException {
        HomeActivity home = login("vendedor4", "secreto4");
        // The uuid was stored by the login, so this is the same board the fragment asks for.
        JsonObject board = api("leaderboards/users?uuid=" + PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_UUID));
        JsonArray podium = board.getAsJsonArray("podium"), all = board.getAsJsonArray("all_users");
        // click idles the looper and asserts the slide is shown before tapping it.
        click(DashBoradFragmentTest.slide(home.findViewById(R.id.hallOfSalesManSlider), podium.get(0).getAsJsonObject().get("full_name").getAsString()));

        View screen = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(LeaderBoardUserFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        int[] names = {R.id.firstProfileNameTextView, R.id.secondProfileNameTextView, R.id.thirdProfileNameTextView};
        // Indexed in parallel with names: entry i holds the picture view for podium place i + 1.
        int[] pictures = {R.id.firstProfileImgeView, R.id.secondProfileImgeView, R.id.thirdProfileImageView};
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills only after the reply is handled on the main looper; the podium is checked
        // after this wait so its views are bound too.
        waitFor("the ranking", () -> list.getChildCount() > 0);
        assertEquals(3, podium.size());
        for (int i = 0; i < 3; i++) {
            JsonObject place = podium.get(i).getAsJsonObject();
            assertEquals(place.get("full_name").getAsString(), ((TextView) screen.findViewById(names[i])).getText().toString());
            // A place whose picture URL is JSON null is skipped, since there is no image to
            // compare.
            if (!place.get("profile_picture_low_res_url").isJsonNull()) {
                // Decoded before waiting, so every poll compares against one fixed colour.
                int colour = colour(place.get("profile_picture_low_res_url").getAsString());
                ImageView picture = screen.findViewById(pictures[i]);
                // Images load asynchronously: the wait lasts until the view holds a bitmap whose
                // pixel (0, 0) matches, not merely any drawable.
                waitFor("the picture of place " + (i + 1), () -> picture.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0) == colour);
            }
        }
        // The adapter's count is compared because a RecyclerView creates child views only for the
        // rows that fit on screen.
        assertEquals(all.size(), list.getAdapter().getItemCount());
        JsonObject top = all.get(0).getAsJsonObject();
        // Positions are shown 1-based: the top row reads "1", not "0".
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.positionTextView)).getText().toString());
        assertEquals(top.get("first_name").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.firstNameTexView)).getText().toString());
        // Points are compared as the JSON's string form, so any formatting the row applies would
        // fail this check.
        assertEquals(top.get("accumulated_points").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.pointsTextVew)).getText().toString());
    }

    @Test
    public void leavingBeforeTheReplyOrAStoppedBackendEndsTheLoadingQuietly() {
        HomeActivity home = login("vendedor3", "secreto3"); // plan 2 has two sellers: the third place is emptied
        // performClick is called without click's looper idling, so the board's transaction waits
        // for the next line to run it.
        DashBoradFragmentTest.slide(home.findViewById(R.id.hallOfSalesManSlider), "").performClick();
        home.getSupportFragmentManager().executePendingTransactions(); // the board asks for its data
        LeaderBoardUserFragment left = (LeaderBoardUserFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        home.onBackPressed(); // and the user leaves before the reply
        home.getSupportFragmentManager().executePendingTransactions();
        // GONE on the left fragment's progress bar shows the late reply was handled after that
        // screen left the container.
        waitFor("the reply", () -> left.progressBar.getVisibility() == View.GONE);

        // Every request from here fails until the base class's @After restarts the server.
        serverDown();
        click(DashBoradFragmentTest.slide(home.findViewById(R.id.hallOfSalesManSlider), ""));
        LeaderBoardUserFragment board = (LeaderBoardUserFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, board.progressBar.getVisibility());
        assertEquals(View.VISIBLE, board.rootLayout.getVisibility());
    }

    /**
     * Reads the same image the app loads and returns its top-left pixel as the expected colour.
     */
    private static int colour(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    /**
     * Returns only response_object from the backend's JSON, which holds the podium and full
     * ranking arrays.
     */
    private static JsonObject api(String path) throws IOException {
        try (InputStream in = new URL(string(R.string.base_url) + path).openStream()) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("response_object");
        }
    }
}

/*
 * Tests the store leaderboard opened from the dashboard's hall-of-store slider. The first test
 * fetches the same leaderboard JSON from the backend, taps the slide showing the first podium
 * store, and compares the podium names, the list size and the first row with that JSON. The second
 * test checks that loading ends in two failure paths: a reply arriving after the user has gone
 * back, and a request sent while the server is stopped, which must toast an error and leave the
 * content visible.
 */
package com.evvitec.huaweimate.ui.Leaderboarduserandstore;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class LeaderBoardStoreFragmentTest extends AppTest {

    @Test
    public void storesSlideOpensThePodiumAndTheRanking() throws IOException {
        HomeActivity home = login("vendedor1", "secreto1");
        JsonObject board;
        // The uuid was written to preferences by the login, so this query asks for the same user's
        // board.
        String uuid = PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_UUID);
        try (InputStream in = new URL(string(R.string.base_url) + "leaderboards/stores?uuid=" + uuid).openStream()) {
            // Only response_object is kept; podium and all_stores are read from it below.
            board = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("response_object");
        }
        JsonArray podium = board.getAsJsonArray("podium"), all = board.getAsJsonArray("all_stores");
        // click idles the looper and asserts the slide is shown before tapping, so a slide that is
        // not on screen fails here.
        click(DashBoradFragmentTest.slide(home.findViewById(R.id.hallOfStoreSlider),
                podium.get(0).getAsJsonObject().get("workplace_name").getAsString()));

        assertEquals(LeaderBoardStoreFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows are bound only after the reply is handled on the main looper; a child count above
        // zero means the adapter has been filled.
        waitFor("the ranking", () -> list.getChildCount() > 0);
        int[] names = {R.id.firstProfileNameTextView, R.id.secondProfileNameTextView, R.id.thirdProfileNameTextView};
        // Checked before the loop, so a short podium fails with a size message rather than an
        // index error.
        assertEquals(3, podium.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(podium.get(i).getAsJsonObject().get("workplace_name").getAsString(),
                    ((TextView) screen.findViewById(names[i])).getText().toString());
        }
        // The adapter's count is compared, not the child count, because a RecyclerView lays out
        // only the rows that fit on screen.
        assertEquals(all.size(), list.getAdapter().getItemCount());
        assertEquals(all.get(0).getAsJsonObject().get("workplace_name").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.cacTexView)).getText().toString());
    }

    @Test
    public void leavingBeforeTheReplyOrAStoppedBackendEndsTheLoadingQuietly() {
        HomeActivity home = login("vendedor3", "secreto3"); // plan 2 has two stores: the third place is emptied
        // performClick is called directly instead of click, which would idle the looper, so the
        // fragment transaction stays pending until the next line runs it.
        DashBoradFragmentTest.slide(home.findViewById(R.id.hallOfStoreSlider), "").performClick();
        home.getSupportFragmentManager().executePendingTransactions(); // the board asks for its data
        LeaderBoardStoreFragment left = (LeaderBoardStoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        home.onBackPressed(); // and the user leaves before the reply
        home.getSupportFragmentManager().executePendingTransactions();
        // The left fragment's progress bar reaching GONE shows the late reply was still handled on
        // a screen no longer in the container.
        waitFor("the reply", () -> left.progressBar.getVisibility() == View.GONE);

        // Every request from here fails; the base class's @After restarts the server.
        serverDown();
        click(DashBoradFragmentTest.slide(home.findViewById(R.id.hallOfStoreSlider), ""));
        LeaderBoardStoreFragment board = (LeaderBoardStoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        waitForToast(string(R.string.error_occured_please_try_again));
        // With no data, the spinner must still end and the layout stay visible rather than the
        // screen staying blank.
        assertEquals(View.GONE, board.progressBar.getVisibility());
        assertEquals(View.VISIBLE, board.rootLayout.getVisibility());
    }
}

/*
 * Checks the dashboard's news slide against the server's own data: the test reads the active
 * announcements for plan 2 straight from the backend, taps the slide carrying the first title and
 * expects the news detail fragment to list every announcement, with the first row matching that
 * announcement's title and content.
 */
package com.evvitec.huaweimate.ui.newsdetail;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.dashborad.DashBoradFragmentTest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class NewsDetailFragmentTest extends AppTest {

    @Test
    public void newsSlideOpensThePlansAnnouncements() throws IOException {
        HomeActivity home = login("vendedor3", "secreto3");
        JsonArray news;
        // The expected list is fetched from the same base URL the app uses, so the test follows
        // whatever announcements are active instead of fixed texts.
        try (InputStream in = new URL(string(R.string.base_url) + "announcements/get_active?plan_id=2").openStream()) {
            news = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray("response_object");
        }
        JsonObject first = news.get(0).getAsJsonObject();
        // The slide is found by the first announcement's title in the dashboard's flipper.
        click(DashBoradFragmentTest.slide(home.findViewById(R.id.flipper1), first.get("title").getAsString()));

        assertEquals(NewsDetailFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals(string(R.string.importantAnnouncement), ((TextView) home.findViewById(R.id.tittleTexView)).getText().toString());
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.recyclerView);
        waitFor("the announcements", () -> list.getChildCount() > 0);
        // The adapter holds every announcement, while only the first row's views are compared.
        assertEquals(news.size(), list.getAdapter().getItemCount());
        assertEquals(first.get("title").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(first.get("content").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.contentTextView)).getText().toString());
    }
}

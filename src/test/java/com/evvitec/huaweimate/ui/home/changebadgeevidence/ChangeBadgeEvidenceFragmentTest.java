/*
 * Drives the badge-evidence screen from end to end. A seller logs in, opens the screen from the
 * drawer, picks a generated PNG and submits it. A small picture is refused and the screen stays
 * open with its submit control still enabled. A larger picture is accepted, and the screen leaves
 * the back stack only after the main looper has been advanced.
 */
package com.evvitec.huaweimate.ui.home.changebadgeevidence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;

public class ChangeBadgeEvidenceFragmentTest extends AppTest {

    /** A badge picture too small is refused with the RESPONSE_2 message; a clear one is accepted and the screen closes. */
    @Test
    public void badgeEvidenceRefusedThenAccepted() throws IOException {
        HomeActivity home = login("vendedor2", "secreto2");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.change_badge_evidence).isVisible());
        View screen = fromDrawer(home, R.id.change_badge_evidence).getView();
        waitForToast(string(R.string.update_badge_evidence_pic_basic_info));

        // Both pictures use the same colour, so only their size decides whether they are refused:
        // 80 pixels a side is refused and 300 is accepted.
        pick(home, png("blurry.png", 80, 80, 0xffcc8833));
        assertEquals(View.GONE, screen.findViewById(R.id.textView).getVisibility());
        click(screen.findViewById(R.id.followingTextView));
        waitForToast(string(R.string.update_evidance_message_2));
        assertTrue(screen.findViewById(R.id.followingTextView).isEnabled());

        pick(home, png("badge.png", 300, 300, 0xffcc8833));
        click(screen.findViewById(R.id.followingTextView));
        waitForToast(string(R.string.update_evidance_message_1));
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        // The screen closes late. Right after the success toast the back stack still holds one
        // entry, and it empties only once the main looper has idled for six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }
}

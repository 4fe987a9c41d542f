package com.evvitec.huaweimate.ui.home.changebadgeevidence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.nguyenhoanglam.imagepicker.model.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChangeBadgeEvidenceFragmentTest extends AppTest {

    /** J39: a badge picture too small is refused with the RESPONSE_2 message; a clear one is accepted and the screen closes. */
    @Test
    public void badgeEvidenceRefusedThenAccepted() throws IOException {
        HomeActivity home = login("vendedor2", "secreto2");
        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.change_badge_evidence).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.change_badge_evidence, 0);
        idle();
        waitForToast(string(R.string.update_badge_evidence_pic_basic_info));
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();

        pick(home, screen, png("blurry.png", 80));
        assertEquals(View.GONE, screen.findViewById(R.id.textView).getVisibility());
        click(screen.findViewById(R.id.followingTextView));
        waitForToast(string(R.string.update_evidance_message_2));
        assertTrue(screen.findViewById(R.id.followingTextView).isEnabled());

        pick(home, screen, png("badge.png", 300));
        click(screen.findViewById(R.id.followingTextView));
        waitForToast(string(R.string.update_evidance_message_1));
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Taps "select" and hands back the file as the image picker returns it. */
    private static void pick(HomeActivity home, View screen, File png) {
        click(screen.findViewById(R.id.selectImageLayout));
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(png.getName(), png.getAbsolutePath()));
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
        idle();
    }

    private static File png(String name, int side) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc8833);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

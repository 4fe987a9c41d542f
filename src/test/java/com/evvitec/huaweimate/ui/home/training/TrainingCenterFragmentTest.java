/*
 * Opens courses from the training item of the navigation drawer and checks their detail screen:
 * the title, three tabs and the content of each tab, the file tab opening an attachment viewer,
 * the characteristics heading hidden for a course without any, and a failed request ending the
 * spinner with an error toast. openCourse is public and static so the quiz tests can reuse it to
 * reach a course.
 */
package com.evvitec.huaweimate.ui.home.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.mail.maildetail.AttachmetDetailActivity;
import com.evvitec.huaweimate.ui.home.training.trainingdetail.TrainingDetailActivity;
import org.junit.Test;

public class TrainingCenterFragmentTest extends AppTest {

    @Test
    public void aCourseShowsItsContentVideosAndFilesAndAFileOpens() {
        TrainingDetailActivity course = openCourse("vendedor1", "secreto1", "Huawei Mate 60 Pro: lo esencial");
        assertEquals("Huawei Mate 60 Pro: lo esencial", ((TextView) course.findViewById(R.id.tittleTexView)).getText().toString());
        View screen = course.getWindow().getDecorView();
        TabLayout tabs = course.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // The three tab labels are joined with spaces so one assertion checks both their text and
        // their order.
        assertEquals("Contenido Videos Archivos", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        // These texts belong to the first tab, so they must appear without any tab being selected.
        waitForText(screen, "Cámara");
        waitForText(screen, "5000 mAh con carga rápida de 88 W.");
        waitForText(screen, "6.82 pulgadas OLED");
        assertTrue(course.findViewById(R.id.takeCourseTextView).isShown());

        tabs.getTabAt(1).select();
        waitForText(screen, "Presentación del Mate 60 Pro");
        tabs.getTabAt(2).select();
        // Tapping the file's row must open the attachment viewer, titled with the file name.
        click(listRow(waitForText(screen, "argumentario-de-venta.txt")));
        AttachmetDetailActivity file = next(AttachmetDetailActivity.class);
        assertEquals("argumentario-de-venta.txt", ((TextView) file.findViewById(R.id.tittleTexView)).getText().toString());
        // The port is matched with \d+ so the check holds whatever port the local server is on;
        // only the host and the media path are fixed.
        assertTrue(shadowOf((WebView) file.findViewById(R.id.webView)).getLastLoadedUrl()
                .matches("http://127\\.0\\.0\\.1:\\d+/media/argumentario-de-venta\\.txt"));
    }

    @Test
    public void aCourseWithoutCharacteristicsHidesTheirHeading() {
        TrainingDetailActivity course = openCourse("vendedor4", "secreto4", "Atención al cliente");
        waitForText(course.getWindow().getDecorView(), "Recibe al cliente en los primeros 30 segundos.");
        // isShown is false when the heading or any ancestor is not visible, so the heading must be
        // hidden while the course itself still loads.
        assertFalse(course.findViewById(R.id.characteristicsTextView).isShown());
        assertTrue(course.findViewById(R.id.takeCourseTextView).isShown());
    }

    /** A course request that fails ends its spinner and says so. */
    @Test
    public void aFailedCourseRequestEndsTheSpinnerWithAMessage() {
        HomeActivity home = login("vendedor1", "secreto1");
        View course = listRow(waitForText(fromDrawer(home, R.id.training).getView(), "Atención al cliente"));
        // The course list is already loaded before requests start failing, so only the course
        // detail request fails.
        serverDown();
        click(course);
        TrainingDetailActivity detail = next(TrainingDetailActivity.class);
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar).getVisibility());
    }

    /** Logs in, opens the training drawer item and taps the course; returns its detail with the tabs built. */
    public static TrainingDetailActivity openCourse(String user, String password, String name) {
        HomeActivity home = login(user, password);
        click(listRow(waitForText(fromDrawer(home, R.id.training).getView(), name)));
        TrainingDetailActivity course = next(TrainingDetailActivity.class);
        // A non-null pager adapter marks that the tabs have been built; callers can rely on that
        // when openCourse returns.
        waitFor("the course's tabs", () -> ((ViewPager) course.findViewById(R.id.viewpager)).getAdapter() != null);
        return course;
    }
}

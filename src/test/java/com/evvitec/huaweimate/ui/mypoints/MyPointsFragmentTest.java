/*
 * Opens my points as a given seller, either from the navigation drawer or from the dashboard's
 * detail link, and checks the balance figures and the transaction list. The detail helper taps a
 * row and returns the fragment that PointsDetailActivity places in its root layout, and that
 * fragment's class depends on the transaction's type. Other tests make the detail request fail,
 * and let its reply arrive while the detail activity is stopped and then check it after a return
 * to the foreground.
 */
package com.evvitec.huaweimate.ui.mypoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My points shows the balance and the transactions, and a transaction opens its detail by type. */
public class MyPointsFragmentTest extends AppTest {
    /**
     * Set by open and read by detail, so open must run first in each test.
     */
    private MyPointsFragment points;

    private View open(String user, boolean fromDrawer) {
        // The password takes the user's ninth character: for "vendedor1", charAt(8) is '1', giving
        // "secreto1".
        HomeActivity home = login(user, "secreto" + user.charAt(8));
        // The drawer route fires the menu item directly, while the other route taps the
        // dashboard's detail link.
        if (fromDrawer) ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.my_points, 0);
        else click(home, R.id.detailTextView);
        idle();
        points = (MyPointsFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The list's adapter is set once the points have loaded; idle then lets the rows be laid
        // out before they are read.
        waitFor("my points", () -> points.recyclerView.getAdapter() != null);
        idle();
        return points.getView();
    }

    /** Taps the transaction at this row and returns the fragment its detail screen shows. */
    private Fragment detail(int row, String title) {
        click(points.recyclerView.getChildAt(row));
        PointsDetailActivity detail = next(PointsDetailActivity.class);
        assertEquals(title, text(detail.getWindow().getDecorView(), R.id.tittleTexView));
        // The detail fragment is only added after its data arrives, so the helper waits for it
        // before returning it.
        waitFor("the detail", () -> detail.getSupportFragmentManager().findFragmentById(R.id.rootLayout) != null);
        idle();
        return detail.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    @Test
    public void balanceAndTransactionsOpenTheirDetails() {
        View screen = open("vendedor1", true);
        // The balance is the earned points minus the spent ones: 7500 - 3000 = 4500.
        assertEquals("4500", text(screen, R.id.balanceTextView));
        assertEquals("7500", text(screen, R.id.earnedPointsTextView));
        assertEquals("3000", text(screen, R.id.spentPointsTextView));
        assertEquals("400", text(screen, R.id.pointsToBeValidatedTextView));
        assertEquals(7, points.recyclerView.getAdapter().getItemCount());
        assertEquals("-500 pts", text(points.recyclerView.getChildAt(0), R.id.pointsTextVew));

        // Rows 0, 4 and 5 are a redemption, a month of sales and a quiz, and each type opens a
        // different fragment class.
        Fragment code = detail(0, "Canje: Google Play");
        assertEquals(ThirdTypeFragment.class, code.getClass());
        assertEquals("6011 2233 4455 6677", text(code.getView(), R.id.codeTextView));
        Fragment sales = detail(4, "Ventas de febrero 2025");
        assertEquals(FirstTypeFragment.class, sales.getClass());
        assertEquals("Puntos obtenidos: 4000", text(sales.getView(), R.id.pointsTextVew));
        Fragment quiz = detail(5, "Evaluación: Atención al cliente");
        assertEquals(SecondTypeFragment.class, quiz.getClass());
        assertEquals("Calificación: 100", text(quiz.getView(), R.id.scoreTextView));
    }

    @Test
    public void paypalRedemptionsShowTheirPayment() {
        open("vendedor3", false);
        Fragment pending = detail(0, "Pago PayPal");
        assertEquals(FouthTypeFragment.class, pending.getClass());
        assertEquals("652", text(pending.getView(), R.id.idOfRequestTextView));
        assertEquals("En proceso", text(pending.getView(), R.id.statusTextView));
        Fragment paid = detail(1, "Pago PayPal");
        assertEquals("Pagado", text(paid.getView(), R.id.statusTextView));
        assertEquals("661", text(paid.getView(), R.id.transactionIdTextView));
    }

    @Test
    public void aStoppedBackendEndsTheDetailSpinnerWithAMessage() {
        open("vendedor1", true);
        serverDown();
        for (int row : new int[]{0, 4}) { // a redemption, then an achievement
            // The toasts recorded so far are cleared, so the second row's message must be shown
            // again.
            ShadowToast.reset();
            click(points.recyclerView.getChildAt(row));
            PointsDetailActivity detail = next(PointsDetailActivity.class);
            waitForToast(string(R.string.error_occured_please_try_again));
            assertFalse(detail.progressBar.isShown());
        }
    }

    @Test
    public void aDetailThatArrivesWhileTheAppIsInTheBackgroundShowsOnReturn() {
        open("vendedor1", true);
        click(points.recyclerView.getChildAt(0));
        ActivityController<PointsDetailActivity> detail = Robolectric.buildActivity(PointsDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start().postCreate(null).resume();
        detail.pause().stop().saveInstanceState(new Bundle()); // the user leaves the app before the reply
        // The fragment must be attached while the activity is still stopped.
        waitFor("the detail", () -> detail.get().getSupportFragmentManager().findFragmentById(R.id.rootLayout) != null);
        // Coming back to the foreground must show the detail with its code.
        detail.start().resume().visible();
        idle();
        assertEquals("6011 2233 4455 6677",
                text(detail.get().getSupportFragmentManager().findFragmentById(R.id.rootLayout).getView(), R.id.codeTextView));
    }
}

/*
 * Opens my points from the dashboard's detail link and checks the two months of points to be
 * validated, then taps the second month and checks its one registered sale, its IMEI, points and
 * date, and that the back button finishes the detail activity.
 */
package com.evvitec.huaweimate.ui.mypoints.pointstobevalidated.validatedpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;

/** The points to be validated are listed by month, and a month opens its actions. */
public class ValidatedPointsDetailActivityTest extends AppTest {
    @Test
    public void monthOpensItsRegisteredSales() {
        HomeActivity home = login("vendedor1", "secreto1");
        click(home, R.id.detailTextView);
        View points = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        RecyclerView months = points.findViewById(R.id.pointsToBeValidatedRecyclerView);
        waitFor("the months", () -> months.getAdapter() != null);
        idle();
        // Two months are listed, the newest first: row 0 is April and row 1 holds 300 points, the
        // month opened next.
        assertEquals(2, months.getAdapter().getItemCount());
        assertEquals("Abril 2025", text(months.getChildAt(0), R.id.monthTextView));
        assertEquals("300", text(months.getChildAt(1), R.id.pointsTextVew));
        click(months.getChildAt(1));
        ValidatedPointsDetailActivity march = next(ValidatedPointsDetailActivity.class);
        idle();
        // The month holds a single sale, the 300 points its row showed.
        assertEquals(1, march.recyclerView.getAdapter().getItemCount());
        View sale = march.recyclerView.getChildAt(0);
        assertEquals("Huawei Mate 60 Pro", text(sale, R.id.conceptTextView));
        assertEquals("IMEI 352906112345683 · por validar", text(sale, R.id.descriptionTextView));
        assertEquals("300 pts", text(sale, R.id.pointsObatainedTextView));
        assertEquals("28 mar 2025", text(sale, R.id.dateTextView));
        click(march, R.id.backImageView);
        // The back button must finish the activity rather than only hide it.
        assertTrue(march.isFinishing());
    }
}

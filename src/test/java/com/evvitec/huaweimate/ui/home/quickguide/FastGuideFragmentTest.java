/*
 * Logs in, opens the quick guide from the navigation drawer and checks that its device list shows
 * three rows in a fixed order, each row reduced to one "name|minimum sale|points" string, and that
 * the progress bar is hidden once the rows are there.
 */
package com.evvitec.huaweimate.ui.home.quickguide;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;

public class FastGuideFragmentTest extends AppTest {
    /** The drawer's quick guide lists the plan's devices with their minimum sales and points. */
    @Test
    public void quickGuideListsThePlansDevicesWithMinimumSalesAndPoints() {
        HomeActivity home = login("vendedor1", "secreto1");
        View guide = fromDrawer(home, R.id.fast_guide).getView();
        RecyclerView devices = guide.findViewById(R.id.devicesRecyclerView);
        waitFor("the devices", () -> devices.getChildCount() == 3);
        assertEquals("Huawei Mate 60 Pro|3|300", row(devices.getChildAt(0)));
        assertEquals("Huawei P60|2|200", row(devices.getChildAt(1)));
        assertEquals("Huawei nova 12|2|100", row(devices.getChildAt(2)));
        assertEquals(View.GONE, guide.findViewById(R.id.progressBar).getVisibility());
    }

    private static String row(View row) {
        // Joining the three texts with "|" lets one assertion check a whole row; the first row,
        // for instance, must read the name, then 3, then 300.
        return text(row, R.id.deviceTextView) + "|" + text(row, R.id.minimumSaleTextView) + "|" + text(row, R.id.pointsForSoldEquipmentsTextView);
    }
}

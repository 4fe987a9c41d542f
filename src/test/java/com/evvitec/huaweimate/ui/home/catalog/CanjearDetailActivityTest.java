/*
 * A single test: from vendedor1's dashboard it taps the first page of the wallet slider. The
 * opened CanjearDetailActivity must show one tab, the wallet, list four codes once its adapter
 * arrives, and finish on its back image.
 */
package com.evvitec.huaweimate.ui.home.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;

/** The dashboard's "Mi Cartera" slide opens the wallet alone. */
public class CanjearDetailActivityTest extends AppTest {

    @Test
    public void dashboardWalletSlideOpensOnlyTheWallet() {
        HomeActivity home = login("vendedor1", "secreto1");
        // The slider's pager is looked up by the library's own id inside the miVallet view.
        ViewGroup slides = home.findViewById(R.id.miVallet).findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        // idle() runs pending main-looper work so the slider has its pages before the first child
        // is clicked.
        idle();
        click(slides.getChildAt(0));
        CanjearDetailActivity wallet = next(CanjearDetailActivity.class);
        idle();
        assertEquals(1, wallet.tabs.getTabCount());
        assertEquals(string(R.string.wallet), wallet.tabs.getTabAt(0).getText().toString());
        RecyclerView codes = wallet.findViewById(R.id.recyclerView);
        waitFor("the wallet", () -> codes.getAdapter() != null);
        // The count is read only after the adapter exists; vendedor1 has four codes.
        assertEquals(4, codes.getAdapter().getItemCount());
        click(wallet, R.id.backImageView);
        assertTrue(wallet.isFinishing());
    }
}

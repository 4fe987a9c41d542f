/*
 * Checks which tabs the redeem screen shows for each user's plan. It opens the screen from the
 * drawer for vendedor1 and from the dashboard tile for vendedor3. Each test reads the tab titles
 * through the tabs helper, which also checks that the toolbar shows the redeem title. vendedor1
 * gets store and wallet, and the store tab's gift list loads four gifts; vendedor3 gets only the
 * PayPal and redemptions tabs.
 */
package com.evvitec.huaweimate.ui.home.catalog;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.catalog.store.StoreFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The redeem screen shows the parts the plan's flags allow. */
public class CanjearFragmentTest extends AppTest {

    /** The tab titles the user sees on the redeem screen now on top of HomeActivity. */
    private static List<String> tabs(HomeActivity home) {
        // idle() lets the fragment transaction and the tab setup finish, so the container's top
        // fragment and its TabLayout are in place. The titles come back in tab order, so a test
        // can compare the whole list.
        idle();
        assertEquals(string(R.string.redeem), ((TextView) home.findViewById(R.id.tittleTexView)).getText().toString());
        TabLayout tabs = home.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    @Test
    public void drawerRedeemOnTheGiftStorePlanShowsStoreAndWallet() {
        HomeActivity home = login("vendedor1", "secreto1");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.redeem, 0);
        assertEquals(asList(string(R.string.store), string(R.string.wallet)), tabs(home));
        CanjearFragment redeem = (CanjearFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The first child fragment of the redeem screen is the store tab.
        StoreFragment store = (StoreFragment) redeem.getChildFragmentManager().getFragments().get(0);
        android.support.v7.widget.RecyclerView list = store.getView().findViewById(R.id.recyclerView);
        // The count is read only after the adapter is set, which happens once the gifts have
        // loaded.
        waitFor("the gifts", () -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void dashboardRedeemOnThePaypalPlanShowsOnlyThePaypalParts() {
        HomeActivity home = login("vendedor3", "secreto3");
        // The dashboard's exchange tile leads to the same redeem screen as the drawer.
        click(home, R.id.exchangeTextView);
        assertEquals(asList(string(R.string.paypal), string(R.string.redeemptions)), tabs(home));
    }
}

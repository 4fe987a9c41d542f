/*
 * One test: for vendedor3 the PayPal redemptions tab lists two redemptions, one in progress and
 * one paid. The paid row shows its amount, status and transaction id 661, and tapping its receipt
 * opens AttachmetDetailActivity with the receipt's URL.
 */
package com.evvitec.huaweimate.ui.home.catalog.paypal.redeemptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.mail.maildetail.AttachmetDetailActivity;
import org.junit.Test;

/** The PayPal redemptions list opens a paid redemption's receipt. */
public class RedeemptionsFragmentTest extends AppTest {
    @Test
    public void paidRedemptionOpensItsReceipt() {
        HomeActivity home = login("vendedor3", "secreto3");
        Fragment redeem = fromDrawer(home, R.id.redeem);
        // The redemptions list is the second child fragment of the redeem screen.
        RedeemptionsFragment list = (RedeemptionsFragment) redeem.getChildFragmentManager().getFragments().get(1);
        waitFor("the redemptions", () -> list.recyclerView.getAdapter() != null);
        // The rows are laid out only after idle(), so getChildAt can return them.
        idle();
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        assertEquals("En proceso", text(list.recyclerView.getChildAt(0), R.id.statusTextView));
        View paid = list.recyclerView.getChildAt(1);
        assertEquals("$50.00 USD", text(paid, R.id.amountTextView));
        assertEquals("Pagado", text(paid, R.id.statusTextView));
        assertEquals("661", text(paid, R.id.transactionIdTextView));
        click(paid.findViewById(R.id.receiptTextView));
        String url = next(AttachmetDetailActivity.class).getIntent().getStringExtra("ATTACHMENT_URL");
        // Any port on the loopback host is accepted, but the path must name the receipt of
        // transaction 661.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/media/recibo-661\\.html"));
    }
}

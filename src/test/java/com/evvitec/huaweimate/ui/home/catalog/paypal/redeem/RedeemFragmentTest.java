/*
 * Checks the PayPal tab of the redeem screen. open() logs in, taps the dashboard tile and waits
 * until the tab has loaded the account status. redeem() fills the amount and password fields and
 * waits for a given toast. A verified account can request a payment, which lowers the points
 * balance. An unverified account is verified first, and the button then turns into the payment
 * button.
 */
package com.evvitec.huaweimate.ui.home.catalog.paypal.redeem;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;

/** The PayPal tab: its status, a payment request with the password and the account verification. */
public class RedeemFragmentTest extends AppTest {
    /**
     * Kept by open() so a test can go on to the drawer after redeeming.
     */
    private HomeActivity home;

    /** The PayPal tab of the redeem screen (dashboard tile), its status loaded. */
    private RedeemFragment open(String user) {
        // The password comes from the user name: charAt(8) is the character after "vendedor", so
        // "vendedor3" gives "secreto3".
        home = login(user, "secreto" + user.charAt(8));
        click(home, R.id.exchangeTextView);
        Fragment redeem = home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The PayPal tab is the redeem screen's first child fragment.
        RedeemFragment paypal = (RedeemFragment) redeem.getChildFragmentManager().getFragments().get(0);
        // The status reply arrives asynchronously, so the test waits for it.
        waitFor("the PayPal status", () -> paypal.myAccountResponseModel != null);
        return paypal;
    }

    /**
     * The fields are set directly on the fragment, and the click is expected to end in the given
     * toast.
     */
    private static void redeem(RedeemFragment paypal, String amount, String password, String toast) {
        paypal.amountEditText.setText(amount);
        paypal.passwordEditText.setText(password);
        click(paypal.redeemButton);
        waitForToast(toast);
    }

    @Test
    public void verifiedAccountRequestsAPaymentWithThePassword() {
        RedeemFragment paypal = open("vendedor3"); // 2,300 pts
        assertEquals("91", paypal.paypalAccountTextView.getText().toString());
        assertEquals(string(R.string.redeem_paypal), paypal.redeemButton.getText().toString());
        // A missing amount and then a missing password are each refused with their own message
        // before any valid request.
        redeem(paypal, "", "secreto3", string(R.string.please_enter_amount));
        redeem(paypal, "20", "", string(R.string.pasword_is_required));
        redeem(paypal, "20", "secreto3", "Solicitamos tu pago de $20.00 USD a carla.gomez@example.com");
        TextView balance = fromDrawer(home, R.id.my_points).getView().findViewById(R.id.balanceTextView);
        // The balance is polled because it loads after the screen opens; it falls from 2,300 to
        // 2100 after the $20 request.
        waitFor("my points (" + balance.getText() + ")", () -> balance.getText().toString().equals("2100"));
    }

    @Test
    public void unverifiedAccountIsVerifiedBeforeAnyPayment() {
        // vendedor5's account is unverified, so the button offers verification instead of payment.
        RedeemFragment paypal = open("vendedor5");
        assertEquals(string(R.string.verify_paypal_account), paypal.redeemButton.getText().toString());
        redeem(paypal, "20", "secreto5", "Cuenta PayPal diego.martinez@example.com verificada");
        // The status is fetched again after verification, and the button switches to the payment
        // label.
        waitFor("the status again", () -> paypal.redeemButton.getText().toString().equals(string(R.string.redeem_paypal)));
    }
}

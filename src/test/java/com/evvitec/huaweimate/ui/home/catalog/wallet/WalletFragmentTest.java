/*
 * Checks vendedor1's wallet tab. Each of its four codes opens WalletDetailActivity with the detail
 * fragment for its gift type. For the two types that hold credentials, these appear only while the
 * terms box is ticked. open() logs in and loads the wallet once, then reuses it to tap a row, and
 * returns the fragment in the detail activity's container.
 */
package com.evvitec.huaweimate.ui.home.catalog.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.catalog.walletdetail.FirstTypeFragment;
import com.evvitec.huaweimate.ui.home.catalog.walletdetail.FourthTypeFragment;
import com.evvitec.huaweimate.ui.home.catalog.walletdetail.SecondTypeFragment;
import com.evvitec.huaweimate.ui.home.catalog.walletdetail.ThiredTypeFragment;
import com.evvitec.huaweimate.ui.home.catalog.walletdetail.WalletDetailActivity;
import org.junit.Test;

/** The wallet opens each code's detail by gift type, and accepting the terms shows the credentials. */
public class WalletFragmentTest extends AppTest {
    /**
     * Filled by the first open() call. Later calls reuse the same list, and each tap starts a new
     * detail activity.
     */
    private WalletFragment wallet;

    /** vendedor1's wallet tab (newest first: Google Play 4, Cinépolis 3, Spotify 2, Amazon 1), the code at this row opened. */
    private Fragment open(int row) {
        if (wallet == null) wallet = wallet();
        click(wallet.recyclerView.getChildAt(row));
        return next(WalletDetailActivity.class).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static WalletFragment wallet() {
        HomeActivity home = login("vendedor1", "secreto1");
        Fragment redeem = fromDrawer(home, R.id.redeem);
        // The wallet is the redeem screen's second child fragment.
        WalletFragment wallet = (WalletFragment) redeem.getChildFragmentManager().getFragments().get(1);
        waitFor("the wallet", () -> wallet.recyclerView.getAdapter() != null);
        // idle() lays out the rows so getChildAt works; vendedor1 must have exactly four codes.
        idle();
        assertEquals(4, wallet.recyclerView.getAdapter().getItemCount());
        return wallet;
    }

    @Test
    public void eachGiftTypeOpensItsDetail() {
        // Following the row order in open()'s comment: Google Play opens FourthTypeFragment,
        // Cinépolis ThiredTypeFragment, Spotify SecondTypeFragment and Amazon FirstTypeFragment.
        assertTrue(open(0) instanceof FourthTypeFragment);
        Fragment coupon = open(1);
        assertTrue(coupon instanceof ThiredTypeFragment);
        // The coupon's link must point to its page under /media.
        assertTrue(text(coupon.getView(), R.id.codeUrlTextView).endsWith("/media/cupon-623.html"));
        assertTrue(open(2) instanceof SecondTypeFragment);
        Fragment code = open(3);
        assertTrue(code instanceof FirstTypeFragment);
        assertEquals("AMZN-7K2Q-9XZM-4TPL", text(code.getView(), R.id.codeTextView));
    }

    /** Ticks the terms, asks for the credentials and returns them as "user / password"; unticking hides them again. */
    private static String credentials(View detail) {
        // Both the button and the credentials start hidden; ticking shows the button, tapping it
        // shows the credentials, and unticking hides both.
        View see = detail.findViewById(R.id.seeCredentialsTextView), shown = detail.findViewById(R.id.bottomLayout);
        CheckBox terms = detail.findViewById(R.id.termsAndConditionCheckBox);
        assertFalse(see.isShown() || shown.isShown());
        click(terms);
        click(see);
        assertTrue(shown.isShown());
        String both = text(detail, R.id.userNameTextView) + " / " + text(detail, R.id.passwordTextView);
        click(terms);
        assertFalse(see.isShown() || shown.isShown());
        return both;
    }

    @Test
    public void acceptingTheTermsShowsTheCredentials() {
        // Row 2 (Spotify) gives a user and password, and row 0 (Google Play) a card number and
        // PIN.
        assertEquals("spotify622@huaweimate.example / Mx7pQ2vb", credentials(open(2).getView()));
        assertEquals("6011 2233 4455 6677 / 4821", credentials(open(0).getView()));
    }
}

/*
 * Walks the gift store from a gift's detail through the confirm dialog and the password screen to
 * a code in the wallet. It also checks the refusals, the title stack in Constants.TITTLES,
 * recreation, a stopped backend and leaving mid-request. The helpers tab, openGift and confirm put
 * together the navigation. detail and password find StoreDetailActivity's two fragments by tag,
 * and a null result means that screen is not there. The home field, set by each test, carries the
 * logged-in HomeActivity into the helpers.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.catalog.walletdetail.WalletDetailActivity;
import com.evvitec.huaweimate.utils.Constants;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gift store, from a gift's detail through the confirmation, the preview and the password to the code, and the title stack of StoreDetailActivity. */
public class StoreDetailActivityTest extends AppTest {
    private HomeActivity home;

    /**
     * Returns the view of the fragment now on top of home's container, after idle() has run
     * pending transactions.
     */
    private View top() {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** The loaded list of a tab of the redeem screen, opened from the drawer. */
    private RecyclerView tab(int page) {
        fromDrawer(home, R.id.redeem);
        Fragment redeem = home.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = redeem.getChildFragmentManager().getFragments().get(page).getView().findViewById(R.id.recyclerView);
        waitFor("the tab's list", () -> list.getAdapter() != null);
        idle();
        return list;
    }

    /** Logs in, taps the gift at this row of the store and returns its loaded detail screen. */
    private StoreDetailActivity openGift(String user, int row) {
        // The password is derived as "secreto" plus the digit after "vendedor", e.g. "vendedor4"
        // gives "secreto4".
        home = login(user, "secreto" + user.charAt(8));
        click(tab(0).getChildAt(row));
        StoreDetailActivity detail = next(StoreDetailActivity.class);
        // The detail fragment loads the gift asynchronously; its response model becomes non-null
        // when the load is done.
        waitFor("the gift's detail", () -> detail(detail).giftDetailResponseModel != null);
        return detail;
    }

    private static GiftDetailFragment detail(StoreDetailActivity activity) {
        return (GiftDetailFragment) activity.getSupportFragmentManager().findFragmentByTag(string(R.string.detail));
    }

    private static GetPasswordFragment password(StoreDetailActivity activity) {
        return (GetPasswordFragment) activity.getSupportFragmentManager().findFragmentByTag(string(R.string.get_password));
    }

    /** Picks the denomination (or types the amount), taps next and confirms the dialog. */
    private static void confirm(StoreDetailActivity activity, int position, String amount) {
        GiftDetailFragment gift = detail(activity);
        if (amount == null) gift.spinner.setSelection(position);
        else gift.dominationEditText.setText(amount);
        click(gift.nextTextView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmTextView));
    }

    @Test
    public void buyingAGiftSpendsItsPointsAndPutsTheCodeInTheWallet() {
        StoreDetailActivity store = openGift("vendedor1", 0);
        // Opening the detail leaves two entries in the shared title stack, and the toolbar shows
        // the detail title.
        assertEquals(2, Constants.TITTLES.size());
        assertEquals(string(R.string.detail), text(store, R.id.tittleTexView));
        assertEquals("Tarjeta de regalo Amazon", text(detail(store).getView(), R.id.tittleTextView));
        confirm(store, 0, null);
        waitFor("the password screen", () -> password(store) != null && password(store).getView() != null);
        View preview = password(store).getView();
        // The preview shows the 1,000 pts cost against the 4,500 pts balance; the purchase leaves
        // 3,500.
        assertEquals("Costo en puntos:1,000 pts", text(preview, R.id.costsInpointsTextView));
        assertEquals("Saldo actual: 4,500 pts", text(preview, R.id.currentBalaneTextView));
        assertEquals(string(R.string.get_password), text(store, R.id.tittleTexView));
        type(preview, R.id.passwordEditText, "secreto1");
        click(preview.findViewById(R.id.nextTextView));
        waitForToast("Tu Tarjeta de regalo Amazon ya está en tu cartera");
        assertTrue(store.isFinishing());
        // Finishing the store pops its title, leaving one entry.
        assertEquals(1, Constants.TITTLES.size());

        fromDrawer(home, R.id.my_points);
        // My points shows the bare number 3500, while the dashboard formats it as "3,500 pts".
        waitFor("my points", () -> text(top(), R.id.balanceTextView).equals("3500"));
        fromDrawer(home, R.id.home);
        waitFor("the dashboard's balance", () -> text(top(), R.id.balanceTextView).equals("3,500 pts"));
        RecyclerView wallet = tab(1);
        // vendedor1 had four codes, so the new one makes five and sits at row 0.
        assertEquals(5, wallet.getAdapter().getItemCount());
        assertEquals("Tarjeta de regalo Amazon", text(wallet.getChildAt(0), R.id.labeleTextView));
        click(wallet.getChildAt(0));
        String code = text(next(WalletDetailActivity.class), R.id.codeTextView);
        // Three groups of four characters from A-Z and 2-9, and not the Amazon code vendedor1
        // already held.
        assertTrue(code, code.matches("[A-Z2-9]{4}-[A-Z2-9]{4}-[A-Z2-9]{4}") && !code.equals("AMZN-7K2Q-9XZM-4TPL"));
    }

    @Test
    public void notEnoughPointsOrAWrongAmountStaysOnTheDetail() {
        StoreDetailActivity store = openGift("vendedor2", 0); // 300 pts, the cheapest Amazon card costs 1,000
        assertEquals("No cuentas con el saldo suficiente para adquirir este Gift Code", text(store, R.id.dominationTextView));
        // With too few points the detail shows the message and hides the next button.
        assertFalse(detail(store).nextTextView.isShown());

        store = openGift("vendedor4", 0); // 1,800 pts
        // Stored so it can be shown that a refused purchase pushes no title.
        int titles = Constants.TITTLES.size();
        // Denomination 1 costs 2,000 pts, 200 more than vendedor4 has, so the server refuses and
        // no password screen opens.
        confirm(store, 1, null);
        waitForToast("No cuentas con el saldo suficiente: necesitas 2,000 pts y tienes 1,800 pts");
        assertNull(password(store));
        assertEquals(titles, Constants.TITTLES.size());

        store = openGift("vendedor4", 3); // Google Play: a free amount between 50 and 1000
        // Tapping next with no amount is refused at once.
        click(detail(store).nextTextView);
        waitForToast(string(R.string.please_enter_domination));
        // 2000 is above the 1000 limit, so it is refused and no password screen opens.
        confirm(store, 0, "2000");
        waitForToast("El monto debe estar entre 50 y 1000");
        assertNull(password(store));
    }

    @Test
    public void passwordIsCheckedAndBackPopsTheTitles() {
        StoreDetailActivity store = openGift("vendedor4", 0);
        int before = Constants.TITTLES.size();
        confirm(store, 0, null);
        waitFor("the password screen", () -> password(store) != null && password(store).getView() != null);
        GetPasswordFragment password = password(store);
        click(password.nextTextView);
        // The empty-password check happens before any request, so the toast is already there and
        // the progress bar never showed.
        assertEquals(string(R.string.pasword_is_required), ShadowToast.getTextOfLatestToast());
        assertFalse("no request was sent", password.progressBar.isShown());
        // "secreto1" is not vendedor4's password, so the server refuses it and the store stays
        // open.
        password.passwordEditText.setText("secreto1");
        click(password.nextTextView);
        waitForToast("La contraseña es incorrecta");
        assertFalse(store.isFinishing());

        // The back arrow pops only the password screen and its title; the system back on the
        // detail then finishes the activity and pops one more title.
        click(store, R.id.backImageView);
        assertNull(password(store));
        assertEquals(string(R.string.detail), text(store, R.id.tittleTexView));
        assertEquals(before, Constants.TITTLES.size());
        store.onBackPressed();
        assertTrue(store.isFinishing());
        assertEquals(before - 1, Constants.TITTLES.size());
    }

    @Test
    public void aRecreatedStoreKeepsItsScreensAndTitles() {
        home = login("vendedor4", "secreto4");
        click(tab(0).getChildAt(0));
        // The store is built by hand from the intent HomeActivity started, so the controller can
        // recreate it.
        ActivityController<StoreDetailActivity> controller = Robolectric.buildActivity(StoreDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor("the gift's detail", () -> detail(controller.get()).giftDetailResponseModel != null);
        confirm(controller.get(), 0, null);
        waitFor("the password screen", () -> password(controller.get()) != null && password(controller.get()).getView() != null);
        int titles = Constants.TITTLES.size();
        StoreDetailActivity store = controller.recreate().get(); // the screen turns
        idle();
        assertEquals(titles, Constants.TITTLES.size());
        // After recreation exactly the detail and password fragments are there, restored and not
        // added twice, and the title count is unchanged.
        assertEquals(2, store.getSupportFragmentManager().getFragments().size());
        assertEquals(string(R.string.get_password), text(store, R.id.tittleTexView));
        store.onBackPressed();
        idle();
        assertNull(password(store));
        assertEquals(string(R.string.detail), text(store, R.id.tittleTexView));
    }

    @Test
    public void aStoppedBackendEndsThePasswordAndTheDetailSpinnersWithAMessage() {
        home = login("vendedor4", "secreto4");
        RecyclerView gifts = tab(0);
        click(gifts.getChildAt(0));
        StoreDetailActivity store = next(StoreDetailActivity.class);
        waitFor("the gift's detail", () -> detail(store).giftDetailResponseModel != null);
        confirm(store, 0, null);
        waitFor("the password screen", () -> password(store) != null && password(store).getView() != null);
        GetPasswordFragment password = password(store);
        password.passwordEditText.setText("secreto4");
        // The backend stops after the password is typed, so only the submit fails: its toast
        // appears and its spinner ends.
        serverDown();
        click(password.nextTextView);
        waitForToast(string(R.string.error_occured_please_try_again));
        assertFalse(password.progressBar.isShown());

        // The recorded toasts are cleared, so the check that follows can only be met by the detail
        // screen's own error.
        ShadowToast.reset();
        click(gifts.getChildAt(0));
        GiftDetailFragment gift = detail(next(StoreDetailActivity.class));
        waitForToast(string(R.string.error_occured_please_try_again));
        assertFalse(gift.progressBar.isShown());
        // The detail's spinner is hidden and its layout stays visible even though loading failed.
        assertTrue(gift.rootLayout.isShown());
    }

    /** Leaving a gift before its preview arrives drops the reply instead of crashing. */
    @Test
    public void leavingAGiftBeforeItsPreviewArrivesDoesNotCrash() {
        home = login("vendedor4", "secreto4");
        click(tab(0).getChildAt(0));
        ActivityController<StoreDetailActivity> controller = Robolectric.buildActivity(StoreDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor("the gift's detail", () -> detail(controller.get()).giftDetailResponseModel != null);
        click(detail(controller.get()).nextTextView);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTextView).performClick(); // the preview's reply is not yet run
        // The activity is destroyed while the preview request is pending. The pending replies are
        // then delivered, and the test passes if none of them throws.
        controller.destroy();
        letRepliesLand();
    }
}

/*
 * Drives the sale registration form for a logged-in seller. openRegisterSale taps the dashboard
 * tile and waits for the product spinner to fill. fill then picks a product, accepts today in the
 * date picker, optionally types an IMEI and taps register. Each test reads the outcome from toasts
 * and from the fragment back stack, where one entry means the form is still open and zero means it
 * closed after a success. One test follows a success into my points, one feeds the IMEI through
 * the scan activity's result, and one checks the order of the validation messages and a server
 * refusal.
 */
package com.evvitec.huaweimate.ui.home.registersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.registersale.scanbarcode.ScanBarCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RegisterSaleFragmentTest extends AppTest {
    /** A sale with a product, today's date and a typed IMEI is submitted; it shows among my points to be validated. */
    @Test
    public void saleWithTypedImeiIsRegisteredAndWaitsForValidation() {
        HomeActivity home = login("vendedor2", "secreto2");
        View sale = openRegisterSale(home);
        fill(sale, 0, "490154203237518");
        // Product 0 is worth 300 points, the same as the first device in the quick guide, so the
        // toast promises 300 points to be validated.
        waitForToast("Venta registrada: 300 pts por validar");
        // Zero entries means the form was popped after the success; the refusal test expects one.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        View points = fromDrawer(home, R.id.my_points).getView();
        RecyclerView pending = points.findViewById(R.id.pointsToBeValidatedRecyclerView);
        waitFor("the points to be validated", () -> pending.getChildCount() == 1);
        assertEquals("300", text(points, R.id.pointsToBeValidatedTextView));
        // Month names are indexed from zero but getMonthValue counts from one, hence the minus
        // one: a sale in March gives 3, months[2], "Marzo", followed by the year.
        String[] months = "Enero Febrero Marzo Abril Mayo Junio Julio Agosto Septiembre Octubre Noviembre Diciembre".split(" ");
        LocalDate today = LocalDate.now();
        assertEquals(months[today.getMonthValue() - 1] + " " + today.getYear(), text(pending.getChildAt(0), R.id.monthTextView));
        assertEquals("300", text(pending.getChildAt(0), R.id.pointsTextVew));
    }

    /** The IMEI scanned from a bar code in front of the camera comes back into the IMEI field and is submitted. */
    @Test
    public void scannedBarCodeBecomesTheImei() throws Exception {
        // The IMEI is encoded as a 480 by 120 CODE_128 bar code and drawn into a bitmap of the
        // matrix's own size.
        BitMatrix code = new MultiFormatWriter().encode("356938035643809", BarcodeFormat.CODE_128, 480, 120);
        Bitmap picture = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        // Each set module becomes opaque black, 0xff000000, and every other pixel becomes -1,
        // which in ARGB is opaque white.
        for (int x = 0; x < code.getWidth(); x++) for (int y = 0; y < code.getHeight(); y++) picture.setPixel(x, y, code.get(x, y) ? 0xff000000 : -1);
        // The PNG is saved in the public pictures directory, creating any missing parent folders,
        // before the login and the scan screen.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "imei.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        HomeActivity home = login("vendedor4", "secreto4");
        View sale = openRegisterSale(home);
        click(sale.findViewById(R.id.scanImageView));
        // The tap must start the scan activity for a result; its intent is used both to build that
        // activity and to hand its result back to the home activity.
        Intent scanIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ScanBarCodeActivity.class.getName(), scanIntent.getComponent().getClassName());
        ScanBarCodeActivity scan = Robolectric.buildActivity(ScanBarCodeActivity.class, scanIntent).setup().get();
        // The scan activity finishing marks that a code was read, and its result code must then be
        // RESULT_OK.
        waitFor("the bar code to be read", scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The result is delivered to the home activity by hand, and idle lets it reach the form
        // before the IMEI field is read.
        shadowOf(home).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        idle();
        assertEquals("356938035643809", text(sale, R.id.imeiEditText));
        // Null keeps the scanned IMEI in place; product 1 is worth 200 points.
        fill(sale, 1, null);
        waitForToast("Venta registrada: 200 pts por validar");
    }

    /** The form asks for the date and the IMEI in turn; the server's refusal (an IMEI already sold) shows and keeps the form. */
    @Test
    public void missingFieldsAndARefusedImeiAreShown() {
        HomeActivity home = login("vendedor1", "secreto1");
        View sale = openRegisterSale(home);
        // With nothing filled in, the date is asked for first, so the date check comes before the
        // IMEI check.
        click(sale.findViewById(R.id.registerTextView));
        waitForToast(string(R.string.please_select_sale_date));
        fill(sale, 0, "");
        waitForToast(string(R.string.imei_is_required));
        fill(sale, 0, "352906112345683");
        waitForToast("Ese IMEI ya fue registrado");
        // A single back stack entry shows the form stayed open after the refusal.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Opens the dashboard's register-sale tile and waits for the products. */
    private static View openRegisterSale(HomeActivity home) {
        click(home, R.id.registerSaleLayout);
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertSame(RegisterSaleFragment.class, fragment.getClass());
        Spinner products = fragment.getView().findViewById(R.id.productSpinner);
        // Three products are expected, the same count as the quick guide's devices.
        waitFor("the products", () -> products.getAdapter() != null && products.getAdapter().getCount() == 3);
        return fragment.getView();
    }

    /** Picks the product, today as sale date, types the IMEI (unless null) and taps register. */
    private static void fill(View sale, int product, String imei) {
        ((Spinner) sale.findViewById(R.id.productSpinner)).setSelection(product);
        click(sale.findViewById(R.id.saleDateTextView));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button accepts the date the picker opened on, which must be today, and the
        // field shows it in the year-month-day form LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), text(sale, R.id.saleDateTextView));
        if (imei != null) type(sale, R.id.imeiEditText, imei);
        click(sale.findViewById(R.id.registerTextView));
    }
}

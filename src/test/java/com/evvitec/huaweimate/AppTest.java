package com.evvitec.huaweimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.daimajia.slider.library.SliderLayout;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Base of the app's tests: the stand-in backend on the app's base URL, and what a user does (type, tap, wait). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static boolean serverDown;

    /** The backend stops answering, as on a timeout or a server error: every request from now on fails. */
    protected static void serverDown() {
        server.stop();
        serverDown = true;
    }

    @After
    public void serverUpAgain() throws IOException {
        if (serverDown) {
            serverDown = false;
            server = StubServer.start(StubServer.DEFAULT_PORT);
        }
    }

    /** The process-wide state a fresh start of the app has. */
    @Before
    public void freshProcessState() {
        Constants.TITTLES.clear();
        Constants.answersModelList.clear();
        Constants.PLAN_ID = null;
        Constants.IS_PAYPAL_AVAILABLE = null;
        Constants.IS_GIFT_STORE_IS_AVAILABLE = null;
    }

    private final List<Activity> activities = new ArrayList<>();

    @Before
    public void trackActivities() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { activities.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** The dashboard's sliders cycle on a Timer thread that outlives the test: stop them, as the process would end. */
    @After
    public void stopSliders() {
        for (Activity activity : activities) stopSliders(activity.getWindow().getDecorView());
    }

    private static void stopSliders(View view) {
        if (view instanceof SliderLayout) ((SliderLayout) view).stopAutoCycle();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) stopSliders(((ViewGroup) view).getChildAt(i));
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (Retrofit posts its callbacks there). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.nanoTime() + 15_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Runs the main looper for a second, so that the reply to a request already sent lands (a local one comes well within it). */
    protected static void letRepliesLand() {
        long end = System.nanoTime() + 1_000_000_000L;
        waitFor("the replies to land", () -> System.nanoTime() > end);
    }

    protected static void click(View view) {
        idle(); // ButterKnife's debouncing listener re-enables clicks from a post
        assertTrue("clickable: " + view, view.isShown());
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits for a Toast with this text (the newest one). */
    protected static void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Waits for the app to start an activity, checks its class and starts it as Android would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor("an activity to start", () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** The app as its launcher starts it. */
    protected static LoginActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("launcher", launcher);
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /** Logs in from the launcher and returns the home screen, its dashboard loaded. */
    protected static HomeActivity login(String user, String password) {
        LoginActivity login = launch();
        type(login, R.id.userNameEditText, user);
        type(login, R.id.passwordEditText, password);
        click(login, R.id.loginTextView);
        HomeActivity home = next(HomeActivity.class);
        waitFor("the dashboard's balance", () -> Constants.PLAN_ID != null);
        return home;
    }

    /** Taps this drawer item and returns the screen it puts on top of the home screen. */
    protected static Fragment fromDrawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Goes back at once, before a reply is handled, then lets the reply land on the screen that was left. */
    protected static void leave(HomeActivity home) {
        home.onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        letRepliesLand();
    }

    /** The list row that holds this view. */
    protected static View listRow(View child) {
        while (!(child.getParent() instanceof RecyclerView)) child = (View) child.getParent();
        return child;
    }

    /** Waits until a shown TextView below root reads exactly this text, and returns it. */
    protected static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        waitFor("\"" + text + "\" on screen", () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /** The shown TextView below view that reads exactly this text, or null. */
    protected static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the stand-in's last security code went to this mail or number. */
    protected static boolean lastSentTo(String destination) {
        List<String> outbox = server.outbox();
        return outbox.get(outbox.size() - 1).startsWith(destination + " ");
    }

    /** A solid-colour PNG of this size in the app's cache. */
    protected static File png(String name, int width, int height, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps "select" on the screen and hands back the file as the image picker returns it. */
    protected static void pick(Activity host, File png) {
        click(host, R.id.selectImageLayout);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(png.getName(), png.getAbsolutePath()));
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, images));
        idle();
    }

    protected static void screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Tests the splash screen loading the promoted-app list from a local HTTP server, and the start
 * screen that follows. Each test gets its own server on the port taken from promoted_apps_url,
 * stopped afterwards; goOffline removes the active network instead. runSplash launches the splash,
 * waits for it to start the next screen and returns that intent, which openStart uses to build the
 * start screen. The static AppInfo list is what the splash leaves behind and several tests read.
 */
package headshot.games.app.babyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import promoted.PromotedAppsServer;
import unnamed.AmazonMarketCheck;
import unnamed.AppInfo;
import unnamed.CustomDialog;

/** The splash with the promoted-apps server, and the start screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String pkg = context.getPackageName();
    /**
     * Read from the same string resource the app uses, so the stub server listens where the app
     * connects; Uri.getPort gives -1 when the URL names no port.
     */
    private final int port = Uri.parse(context.getString(R.string.promoted_apps_url)).getPort();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = PromotedAppsServer.start(port, Paths.get("stubs/server"));
    }

    @After
    public void stopServer() {
        // A zero delay frees the port right away for the next test's server.
        server.stop(0);
    }

    private void goOffline() {
        // With no active network info, the connectivity service reports no connection while the
        // server keeps running.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Launches the app as the launcher does and returns the intent the splash starts once loaded. */
    private Intent runSplash() throws InterruptedException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Idles the main looper every 20 ms for up to 10 s, and the real sleep lets background
        // loading finish and post its result. If nothing starts in time, next stays null and the
        // assertion below fails on it.
        for (long deadline = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself once it has handed over to the start screen.
        assertTrue(splash.isFinishing());
        return next;
    }

    private StartActivity openStart() throws InterruptedException {
        return Robolectric.buildActivity(StartActivity.class, runSplash()).setup().get();
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so looking for More also finds
        // More apps; the exact comparison below picks the right view.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) { view.performClick(); return; }
        }
        throw new AssertionError("no button " + text);
    }

    private static Uri nextUri(Activity activity) {
        // Consumes the next started intent; if nothing was started, the call on null fails the
        // test.
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    @Test
    public void onlineSplashPublishesServerAppsWithIconsLeavingOutItself() throws Exception {
        runSplash();
        ArrayList<AppInfo> apps = AppInfo.getAppList();
        // The served list minus this app's own entry leaves three apps, each with a downloaded
        // icon.
        assertEquals(3, apps.size());
        assertEquals("Baby Piano", apps.get(0).getName());
        assertEquals("com.example.babycolors", apps.get(2).getPackageName());
        for (AppInfo app : apps) assertNotNull(app.getIcon());
    }

    @Test
    public void offlineSplashAddsOwnEntry() throws Exception {
        goOffline();
        runSplash();
        assertOwnEntryOnly();
    }

    @Test
    public void badServerAnswerAddsOwnEntry() throws Exception {
        // Replaces the stub on the same port with one that answers 200 with HTML, so the request
        // succeeds but the body cannot be read as an app list.
        server.stop(0);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        runSplash();
        assertOwnEntryOnly();
    }

    /**
     * The fallback list holds one entry for this app: its name from app_name, its own package and
     * an icon.
     */
    private void assertOwnEntryOnly() {
        ArrayList<AppInfo> apps = AppInfo.getAppList();
        assertEquals(1, apps.size());
        assertEquals(context.getString(R.string.app_name), apps.get(0).getName());
        assertEquals(pkg, apps.get(0).getPackageName());
        assertNotNull(apps.get(0).getIcon());
    }

    @Test
    public void onlineStartShowsPromotedAppsInOrderLeavingSpareSlotsEmpty() throws Exception {
        StartActivity start = openStart();
        assertEquals(View.VISIBLE, start.findViewById(R.id.rel2).getVisibility());
        assertNotNull(((ImageView) start.findViewById(R.id.img1)).getDrawable());
        assertEquals("Baby Piano", ((TextView) start.findViewById(R.id.txt1)).getText().toString());
        assertEquals("Baby Colors", ((TextView) start.findViewById(R.id.txt3)).getText().toString());
        assertEquals("", ((TextView) start.findViewById(R.id.txt4)).getText().toString());
    }

    @Test
    public void offlineStartHidesPromotedPanel() throws Exception {
        goOffline();
        assertEquals(View.INVISIBLE, openStart().findViewById(R.id.rel2).getVisibility());
    }

    @Test
    public void promotedIconOpensItsStorePage() throws Exception {
        StartActivity start = openStart();
        start.findViewById(R.id.img2).performClick();
        assertEquals("market://details?id=com.example.babydrums", nextUri(start).toString());
        start.findViewById(R.id.img4).performClick();
        // The fourth icon has no app behind it, so clicking it starts nothing.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void startButtonOpensNumbersScreen() throws Exception {
        StartActivity start = openStart();
        clickText(start, "Start");
        assertEquals(splace.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensPlayPageOrAmazonWhereMetaDataSaysSo() throws Exception {
        StartActivity start = openStart();
        clickText(start, "Rate");
        // Without meta-data, the rating link goes to the market page.
        assertEquals("market://details?id=" + pkg, nextUri(start).toString());
        Bundle metaData = new Bundle();
        // Installs a mutable meta-data bundle on the package info, so later puts change what
        // isAmazonMarket reads.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.metaData = metaData;
        // Only the value 1 counts: 2 must give false, and 1 switches Rate to the amzn link.
        metaData.putInt("amazon_market", 2);
        assertFalse(AmazonMarketCheck.isAmazonMarket(context));
        metaData.putInt("amazon_market", 1);
        clickText(start, "Rate");
        assertEquals("amzn://apps/android?p=" + pkg, nextUri(start).toString());
    }

    @Test
    public void moreOpensDeveloperPage() throws Exception {
        StartActivity start = openStart();
        clickText(start, "More");
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", nextUri(start).toString());
    }

    @Test
    public void shareOffersAppLinkInChooser() throws Exception {
        StartActivity start = openStart();
        clickText(start, "Share");
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(" https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsDialogListsAppsOpensTheirPagesAndCloses() throws Exception {
        StartActivity start = openStart();
        clickText(start, "More apps");
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView grid = dialog.getView().findViewById(R.id.gridView1);
        // The grid holds the same three apps, and its second cell opens the second app's store
        // page.
        assertEquals(3, grid.getAdapter().getCount());
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals("market://details?id=com.example.babydrums", nextUri(start).toString());
        dialog.getView().findViewById(R.id.footer).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreAppsWithoutAppsShowsToast() throws Exception {
        goOffline();
        StartActivity start = openStart();
        clickText(start, "More apps");
        // The toast text is compared exactly, including the double space.
        assertEquals("Sorry,check your connection  !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineBackShowsExitDialogWhoseCancelClosesAndExitEnds() throws Exception {
        StartActivity start = openStart();
        start.onBackPressed();
        assertTrue(start.exitDialog.isShowing());
        // Online, the exit dialog's custom view holds a native ad view.
        assertTrue(start.exitDialog.getCustomView().findViewById(R.id.adView) instanceof NativeExpressAdView);
        start.exitDialog.getView().findViewById(R.id.cancel).performClick();
        assertFalse(start.exitDialog.isShowing());
        start.onBackPressed();
        // The exit button must call System.exit(0) and leave the activity finishing.
        assertTrue(exits(() -> start.exitDialog.getView().findViewById(R.id.exit).performClick()));
        assertTrue(start.isFinishing());
    }

    @Test
    public void offlineBackConfirmsThenExits() throws Exception {
        goOffline();
        // Offline, the back key shows a CustomDialog that is driven through its standard buttons.
        StartActivity start = openStart();
        start.onBackPressed();
        CustomDialog cancelled = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(cancelled.isShowing());
        assertFalse(exits(() -> {
            cancelled.getButton(CustomDialog.BUTTON_NEGATIVE).performClick();
            // Dialog button clicks arrive as a message on the main looper, so idling is needed for
            // the handler to run before exits returns.
            shadowOf(Looper.getMainLooper()).idle();
        }));
        assertFalse(cancelled.isShowing());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(exits(() -> {
            // The positive button goes to the builder's callback, which must end with
            // System.exit(0).
            dialog.getButton(CustomDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }));
        assertTrue(start.isFinishing());
    }

    /**
     * A SecurityException, so it passes through System.exit's permission check and unwinds the
     * action; status keeps the exit code.
     */
    private static class ExitCalled extends SecurityException {
        final int status;
        ExitCalled(int status) { this.status = status; }
    }

    /** Runs action without letting a System.exit in it end the test JVM; tells whether it called System.exit(0). */
    @SuppressWarnings("removal")
    private static boolean exits(Runnable action) {
        // Saved so the finally block can put it back whatever happens.
        SecurityManager previous = System.getSecurityManager();
        // setSecurityManager is marked for removal, so the JVM must allow installing one at run
        // time.
        System.setSecurityManager(new SecurityManager() {
            // Empty, so every other check passes and only exit is intercepted.
            @Override public void checkPermission(Permission permission) { }
            @Override public void checkExit(int status) { throw new ExitCalled(status); }
        });
        try {
            action.run();
            return false;
        } catch (ExitCalled exit) {
            // A non-zero exit code fails the test rather than counting as an exit.
            assertEquals(0, exit.status);
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}

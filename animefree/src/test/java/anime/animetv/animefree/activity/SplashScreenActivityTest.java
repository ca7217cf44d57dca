/*
 * Tests the launch screen, which reads its config from the URL in the database property and then
 * opens the next screen. useDatabase serves a changed copy of the sample database from a temporary
 * file, and tearDown points the property back at the stub server so later tests see the sample.
 * The tests cover the normal path to MainActivity with the Constant values taken from the config,
 * and a demo value that routes to CheckActivity. They also cover an update value that shows a
 * dialog first, a splash destroyed before the config arrives, and a device with no network.
 */
package anime.animetv.animefree.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;

import anime.animetv.animefree.StubSites;
import anime.animetv.animefree.common.Constant;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubsite.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubSites.start();
    }

    @After
    public void tearDown() {
        // The server's database URL is restored even when a test did not change it, so a temporary
        // file never outlives its test.
        System.setProperty("firebase.database.url", server.url("db.json"));
    }

    /** Serves the sample database with one value of "ver4" changed. */
    void useDatabase(String key, String value) throws Exception {
        // The sample file is a template: "{{base}}" becomes the server's root URL, and then the
        // exact text "key": "0" is replaced. For example, useDatabase("screendemo", "1") turns
        // "screendemo": "0" into "screendemo": "1". If the spacing or the value differs in the
        // file, nothing is replaced and the sample is served unchanged.
        String json = new String(Files.readAllBytes(new File("../stubs/site/db.json").toPath()), StandardCharsets.UTF_8)
                .replace("{{base}}", server.url(""))
                .replace("\"" + key + "\": \"0\"", "\"" + key + "\": \"" + value + "\"");
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property takes the temporary file's file: URI instead of a server URL.
        System.setProperty("firebase.database.url", file.toURI().toString());
    }

    Intent nextScreen(SplashScreenActivity splash) throws Exception {
        // The splash starts its next screen only after the config has been read asynchronously, so
        // the test idles the looper until a start is recorded.
        StubSites.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void readsTheConfigAndOpensTheMainScreen() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        // After starting MainActivity the splash finishes itself, so back does not return to it.
        assertTrue(splash.isFinishing());
        assertEquals(server.url("facebook/sample-page"), Constant.LINKFACEBOOK);
        assertEquals(server.url("store/sample-app"), Constant.LINKSTORE);
        assertEquals("100000000000000", Constant.FBPAGEID);
        assertEquals("sample-banner-unit", Constant.IDBANNER);
        assertEquals("sample-interstitial-unit", Constant.IDINTERSTI);
        assertEquals("0", Constant.IDNATIVE);
        assertEquals("0", Constant.APP_ADS);
    }

    @Test
    public void aDemoScreenValueOpensTheCheckScreen() throws Exception {
        useDatabase("screendemo", "1");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(CheckActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void anUpdateValueAsksFirstOkOpensItAndCancelGoesOn() throws Exception {
        // The update link points at the stub server and replaces the "updateapp" value in the
        // database.
        String link = server.url("store/new-version");
        useDatabase("updateapp", link);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StubSites.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button, labelled "Ok", opens the link as an ACTION_VIEW intent.
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent update = nextScreen(splash);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(link, update.getDataString());

        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // getLatestDialog still returns the first dialog until the new splash shows its own, so
        // the wait is for a different dialog.
        StubSites.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel", second.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button, labelled "Cancel", closes the prompt, and the splash goes on to
        // MainActivity.
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void aSplashLeftBeforeTheConfigArrivesOpensNothing() throws Exception {
        // The activity is only created and then destroyed at once. The one-second sleep lets the
        // config read finish, and the idle delivers its result, which must not start a screen for
        // a destroyed activity.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
        controller.destroy();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkItStays() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the splash must neither start another
        // screen nor finish itself.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The sleep and idle give any work the splash might have begun a chance to show up before
        // the checks.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }
}

/*
 * Drives each app's activities through Robolectric. It checks the intents they start instead of
 * following them, and starts the next activity from the captured intent when a flow goes on.
 * intent() joins the app's package with a simple class name. Ad loads are steered through
 * InterstitialAd's static load error. adsLoadAgain clears it after every test, so a failure set in
 * one test can't leak into the next.
 */
package dorrizo.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import dorrizo.wallpaper.hinditvserialactresshd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

/**
 * The jobs of both apps, each run in app A and in app B. Both packages share one R, so A's ids
 * serve for B too.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperAppsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> apps() {
        // One row per app: package, prefix of saved file names, and the size of the home set,
        // which the pager shows when no info is given.
        return Arrays.asList(new Object[][]{
                {"dorrizo.wallpaper.hinditvserialactresshd", "Hindi TV", 100},
                {"dorrizo.wallpaper.worlds_most_beautyful_actress_wallpaper_hd", "100", 85}});
    }

    private final String app;
    private final String filePrefix;
    private final int homeSetSize;

    public WallpaperAppsTest(String app, String filePrefix, int homeSetSize) {
        this.app = app;
        this.filePrefix = filePrefix;
        this.homeSetSize = homeSetSize;
    }

    @After
    public void adsLoadAgain() {
        InterstitialAd.setLoadErrorForTests(null);
    }

    private Intent intent(String activity) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), app + "." + activity);
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible, so
        // layout and listeners are ready when the test acts.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForAds() {
        // Runs everything due on the main looper within LOAD_MILLIS + 500 ms, 1000 ms here, enough
        // for the delayed ad callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.LOAD_MILLIS + 500));
    }

    private Intent next(Activity activity, String expected) {
        // getNextStartedActivity removes the intent it returns, so each call checks a later start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity, next);
        assertEquals(app + "." + expected, next.getComponent().getClassName());
        return next;
    }

    private void assertTapOpensFullScreen(Activity grid, int gridId, int info) {
        GridView gridView = grid.findViewById(gridId);
        // Clicks position 3 with no view; the listener uses only the position, so id 3 is expected
        // and the info code tells the sets apart.
        gridView.performItemClick(null, 3, 0);
        Intent full = next(grid, "GalleryFullscreenActivity");
        assertEquals(3, full.getIntExtra("id", -1));
        assertEquals(info, full.getIntExtra("info", -1));
    }

    private Activity fullScreen(int info, int id) throws Exception {
        return start(intent("GalleryFullscreenActivity").putExtra("info", info).putExtra("id", id));
    }

    @Test
    public void splashOpensHomeOnceTheAdClosesAndWarnsWhenItFails() throws Exception {
        Activity splash = start(intent("SplashScreen"));
        waitForAds();
        // Set 0 means Home opens on the home set, and isFinishing confirms the splash closed
        // itself.
        assertEquals(0, next(splash, "Home").getIntExtra("set", -1));
        assertTrue(splash.isFinishing());

        // With error code 2 the load fails: a toast appears and Home does not start yet. After the
        // error is cleared and the looper advances again, Home must still start, so the splash
        // loads again after a failure.
        InterstitialAd.setLoadErrorForTests(2);
        Activity failed = start(intent("SplashScreen"));
        waitForAds();
        assertEquals("Check your data connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failed).getNextStartedActivity());
        InterstitialAd.setLoadErrorForTests(null);
        waitForAds();
        next(failed, "Home");
    }

    @Test
    public void homeGridOpensTheHomeSet() throws Exception {
        assertTapOpensFullScreen(start(intent("Home")), R.id.gridview, 1);
    }

    @Test
    public void galleryButtonOpensTheGallerySet() throws Exception {
        Activity home = start(intent("Home"));
        home.findViewById(R.id.gallery).performClick();
        Intent gallery = next(home, "Home");
        assertEquals(1, gallery.getIntExtra("set", -1));
        assertTapOpensFullScreen(start(gallery), R.id.gridview, 2);
    }

    @Test
    public void hdButtonOpensTheHdSetAndBackGoesHome() throws Exception {
        Activity home = start(intent("Home"));
        home.findViewById(R.id.hd_wallpapers).performClick();
        Activity wall = start(next(home, "WallpaperActivity"));
        assertTapOpensFullScreen(wall, R.id.gridview2, 3);

        wall.onBackPressed();
        assertTrue((next(wall, "Home").getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(wall.isFinishing());
    }

    @Test
    public void pagerShowsTheSetNamedByInfoFromPageId() throws Exception {
        // With info 2 and id 3, the gallery set's 5 images are shown, opened on page 3.
        ViewPager pager = fullScreen(2, 3).findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());

        // With no extras the assertions expect the home set's size and page 1.
        pager = start(intent("GalleryFullscreenActivity")).findViewById(R.id.view_pager);
        assertEquals(homeSetSize, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Info 4 names no set, so no adapter is attached.
        pager = fullScreen(4, 0).findViewById(R.id.view_pager);
        assertNull(pager.getAdapter());
    }

    @Test
    public void downloadAsksForThePermissionThenSavesThePageAsPng() throws Exception {
        Activity full = fullScreen(2, 2);
        // The first click only requests WRITE_EXTERNAL_STORAGE; nothing is written until the grant
        // reaches onRequestPermissionsResult with request code 1.
        full.findViewById(R.id.download).performClick();
        // Prefix, set name and page id, as in "Hindi TV_Gallery_img 2.png" for the first app.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/" + filePrefix + "_Gallery_img 2.png");
        assertFalse(saved.exists());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(full).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        full.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Page id 2 shows gallery_img3, the third entry, so a matching top-left pixel shows that
        // the current page was saved.
        Bitmap expected = BitmapFactory.decodeResource(full.getResources(), R.drawable.gallery_img3);
        assertEquals(expected.getPixel(0, 0), BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(0, 0));

        // The permission is already granted now, so the HD download saves at once and requests
        // nothing.
        Activity granted = fullScreen(3, 4);
        granted.findViewById(R.id.download).performClick();
        assertTrue(new File(saved.getParentFile(), filePrefix + "_HD_img 4.png").isFile());
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void setWallpaperUsesTheCurrentPage() throws Exception {
        fullScreen(3, 4).findViewById(R.id.set_wall).performClick();
        // Page 4 of the HD set is wall_img5.
        assertTrue(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).hasResourceWallpaper(R.drawable.wall_img5));
        assertEquals("Wallpaper Changed Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheLoadedAdAndFinishes() throws Exception {
        Activity full = fullScreen(1, 0);
        waitForAds();
        full.onBackPressed();
        // One "Ads" log line means the loaded ad was shown exactly once on Back.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(full.isFinishing());
    }
}

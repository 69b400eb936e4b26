/*
 * Finds every launcher activity declared for this package and opens each one through Robolectric.
 * It advances the main looper past the ad load, takes the intent the splash started and opens that
 * too. open() builds each activity through its lifecycle, lets queued work run, draws the window's
 * decor view into a bitmap and writes it as a PNG. Printed lines report each screen and any splash
 * that started nothing.
 */
package dorrizo.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start, not a test: the plain test command leaves it out. It starts each app from its
 * launcher entry in the manifest, lets the stand-in ad load and close, opens the activity that
 * the splash started, and writes a picture of each screen to target/screens/.
 * Run it with: mvn -B test -Dtest=StartApps
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApps {

    @Test
    public void startBothApps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this package's launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            ActivityInfo info = entry.activityInfo;
            // Copies the launcher intent and sets the component, so the activity sees the same
            // action and category as a real launch.
            Activity splash = open(new Intent(launcher).setClassName(info.packageName, info.name));
            // Moves the main looper's clock 500 ms past InterstitialAd.LOAD_MILLIS, so the delayed
            // load callback and anything the splash posts after it have run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.LOAD_MILLIS + 500));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                System.out.println("The splash started nothing");
                continue;
            }
            open(next);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException, IOException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the posted work before the decor view's size is read; createBitmap throws
        // IllegalArgumentException when the width or height is 0.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by the activity class, so a later screen of the same class overwrites the file.
        File file = new File("target/screens", type.getName() + ".png");
        // The result of mkdirs is ignored; if the folder can't be made, the FileOutputStream below
        // fails with FileNotFoundException.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("On screen: " + type.getName() + " (" + file + ")");
        return activity;
    }
}

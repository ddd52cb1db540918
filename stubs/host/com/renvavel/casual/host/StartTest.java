// Stand-in for the Android system (the host): the start. Runs the stand-in backend on loopback, then
// the app under Robolectric (JustApplication and MainActivity as the system creates them), runs the main
// looper until the splash is replaced, prints that screen and saves a PNG of the window under target/.
// On a fresh install that screen is the intro; the test checks that.
package com.renvavel.casual.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvavel.casual.R;
import com.renvavel.casual.backend.Backend;
import com.renvavel.just.screens.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;

import app.intro.ui.IntroFragment;
import app.splash.handlers.SplashFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        int port = freePortPair();
        Backend.start(port);
        System.setProperty("casual.backend", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void reachesIntroAfterHandshake() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment top = null;
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            top = activity.getSupportFragmentManager().findFragmentById(R.id.container_main);
            if (top != null && !(top instanceof SplashFragment) && top.getView() != null) break;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("Screen: " + (top == null ? "none" : top.getClass().getName()));
        if (top != null && top.getView() != null) printTexts(top.getView());
        System.out.println("Screenshot: " + screenshot(activity.getWindow().getDecorView()));
        assertTrue("the intro shows after the splash", top instanceof IntroFragment);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static String screenshot(View root) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.getPath();
    }

    /** A free port whose next port (the game server's) is free too. */
    private static int freePortPair() throws Exception {
        while (true) {
            try (ServerSocket first = new ServerSocket(0); ServerSocket second = new ServerSocket(first.getLocalPort() + 1)) {
                return first.getLocalPort();
            } catch (java.io.IOException busy) {
                // try another pair
            }
        }
    }
}

/*
 * Waits until the first screen has loaded, then draws the whole window into a fixed-size bitmap
 * and prints its visible texts in view-tree order.
 */
package proposito.angelical.numerologia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import configserver.ConfigServer;

/**
 * The app's start as a person sees it, with the config server stand-in running: MainActivity
 * launched, its first screen saved as
 * target/start.png and its visible text printed. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(ConfigServer.DEFAULT_ROOT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 250 times at 20 ms, about 5 s, while meaningText stays visible. Its hiding
        // is taken as the sign that loading finished.
        for (int i = 0; i < 250 && activity.binding.meaningText.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The config server is stopped before drawing, because the screen has already loaded by
        // this point.
        server.stop();
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 480×854, the same size as the bitmap,
        // so the picture does not depend on the default display.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 854);
        Bitmap bitmap = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printText(root);
    }

    private static void printText(View view) {
        // Views that are INVISIBLE or GONE are skipped together with all their children, so only
        // text a person would see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

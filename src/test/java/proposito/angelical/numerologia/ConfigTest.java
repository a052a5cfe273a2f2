/*
 * Checks how MainActivity applies the configuration it fetches at start in four cases: a served
 * config, no ConfigServer, a server that never replies, and a malformed apps list. meaningText
 * stays visible while the fetch is pending and is gone once it ends, and awaitConfig uses that as
 * its signal. The silent-server test points the app at its socket through the numerologia.server
 * system property and sets the property back afterwards.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /** Idles the main looper until the config fetch, which runs off the main thread, has ended. */
    private static void awaitConfig(MainActivity activity) throws InterruptedException {
        // This runs at most 400 rounds of 20 ms, about 8 seconds of real time. The sleep gives the
        // background fetch time, and the idle runs whatever it posted back.
        for (int i = 0; i < 400 && activity.binding.meaningText.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            App.idle();
        }
    }

    @Test
    public void configFromTheServerIsApplied() throws Exception {
        ConfigServer server = ConfigServer.start(ConfigServer.DEFAULT_ROOT);
        try {
            MainActivity activity = App.start();
            awaitConfig(activity);
            assertEquals(View.GONE, activity.binding.meaningText.getVisibility());
            assertEquals("Nuevo: guía diaria y compatibilidad de pareja.", activity.binding.labelText.getText().toString());
            MenuFragment menu = App.shown(activity);
            // The default root's apps list yields two adapter rows, and the raw list text is kept
            // in the static remoteAppsJson.
            assertEquals(2, menu.binding.recyclerView.getAdapter().getItemCount());
            assertTrue(MenuFragment.remoteAppsJson.contains("Tarot del día"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverDownTakesTheErrorPath() throws Exception {
        MainActivity activity = App.start();
        awaitConfig(activity);
        assertEquals(View.GONE, activity.binding.meaningText.getVisibility());
        // Without a ConfigServer the fetch fails and the label shows the offline string.
        assertEquals(activity.getString(R.string.offline), activity.binding.labelText.getText().toString());
    }

    @Test
    public void silentServerRunsIntoTheTimeout() throws Exception {
        // Port 0 picks a free port. The socket never accepts, so the connection opens but no reply
        // ever comes.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("numerologia.server", "http://127.0.0.1:" + silent.getLocalPort());
            MainActivity activity = App.start();
            // Advancing main-looper time by CONFIG_TIMEOUT lets the timeout fire without waiting
            // in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.CONFIG_TIMEOUT));
            assertEquals(View.GONE, activity.binding.meaningText.getVisibility());
            assertEquals(activity.getString(R.string.offline), activity.binding.labelText.getText().toString());
        } finally {
            System.setProperty("numerologia.server", "http://127.0.0.1:9");
        }
    }

    @Test
    public void badAppsListGivesError() throws Exception {
        Path root = Files.createTempDirectory("config");
        Files.createDirectories(root.resolve("wicca"));
        // Here apps is a string, not a list. The message still applies, but remoteAppsJson becomes
        // error.
        Files.writeString(root.resolve("wicca/getConfig.php"), "{\"message\": \"Hola\", \"apps\": \"no es una lista\"}");
        ConfigServer server = ConfigServer.start(root);
        try {
            MainActivity activity = App.start();
            awaitConfig(activity);
            assertEquals("Hola", activity.binding.labelText.getText().toString());
            assertEquals("error", MenuFragment.remoteAppsJson);
        } finally {
            server.stop();
        }
    }
}

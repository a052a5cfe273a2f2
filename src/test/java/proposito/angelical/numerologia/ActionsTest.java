/*
 * Sends three measurement actions through one ActionHost built on a MeasurementManager, then
 * checks what the manager recorded. Each suspend invoke is driven from Java by runBlocking with an
 * empty context, which hands over the continuation the lambda receives. The three calls run in
 * order, each one to completion.
 */
package proposito.angelical.numerologia;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.actions.ActionHost;
import app.actions.InputEventAction;
import app.actions.PlainAction;
import app.actions.UriAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
    @Test
    public void actionsReachTheMeasurementService() throws Exception {
        MeasurementManager runner = new MeasurementManager();
        ActionHost host = new ActionHost(runner);
        Uri source = Uri.parse("https://ads.example/source");
        MotionEvent click = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new InputEventAction(host, source, click).invoke(cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new UriAction(host, Uri.parse("https://ads.example/trigger")).invoke(cont));
        // The plain action's result is the measurement state, which must read as enabled.
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new PlainAction(host).invoke(cont));
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, status);
        // Sources are kept as pairs whose first element is the Uri passed to the input-event
        // action.
        assertEquals(source, runner.getSources().get(0).getFirst());
        assertEquals("https://ads.example/trigger", runner.getTriggers().get(0).toString());
    }
}

package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri
import android.view.InputEvent

/**
 * Stand-in for the ad-measurement service (the served one needs the device's ad services):
 * keeps the registered sources and triggers for the run and reports the API enabled.
 */
class MeasurementManager {
    val sources = mutableListOf<Pair<Uri?, InputEvent?>>()
    val triggers = mutableListOf<Uri>()

    suspend fun getMeasurementApiStatus(): Int = MEASUREMENT_API_STATE_ENABLED

    suspend fun registerSource(attributionSource: Uri?, inputEvent: InputEvent?) {
        sources.add(attributionSource to inputEvent)
    }

    suspend fun registerTrigger(trigger: Uri) {
        triggers.add(trigger)
    }

    companion object {
        const val MEASUREMENT_API_STATE_ENABLED = 1
    }
}

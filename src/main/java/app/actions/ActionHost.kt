package app.actions

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** Owns the ad-measurement service that the actions call. */
class ActionHost(val runner: MeasurementManager)

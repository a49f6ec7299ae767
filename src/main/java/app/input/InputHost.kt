package app.input

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** Holds the measurement manager that the measurement actions call. */
class InputHost(val source: MeasurementManager)

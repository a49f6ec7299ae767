package display

import android.content.Context
import android.graphics.Point

/** The size of the device's screen, in pixels. */
class DisplayConfigManager(private val context: Context) {

    val displayMetrics: DisplayConfig
        get() {
            val metrics = context.resources.displayMetrics
            return DisplayConfig(Point(metrics.widthPixels, metrics.heightPixels))
        }

    class DisplayConfig(val size: Point)
}

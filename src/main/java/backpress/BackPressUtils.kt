/*
 * Registers an enabled back callback tied to the activity's lifecycle, so onBack runs in place of
 * the default back handling.
 */
package backpress

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** Gives a screen its own back action. */
object BackPressUtils {
    fun handleBackPress(activity: ComponentActivity, onBack: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }
}

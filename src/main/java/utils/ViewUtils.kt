package utils

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /** Shows a container that has just been given its content (the settings banner). */
    @JvmStatic
    fun attach(container: ViewGroup) {
        container.visibility = View.VISIBLE
    }

    /** Hides a container that has nothing to show. */
    @JvmStatic
    fun showEmpty(container: ViewGroup) {
        container.visibility = View.GONE
    }
}

// Stands for Material's package-private size of an ExtendedFloatingActionButton that matches its
// parent: the parent's size less the button's margins.
package sizing

import android.view.View
import android.view.ViewGroup

class MatchParentSize(private val view: View) {
    fun getWidth(): Int {
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
        return (view.parent as View).width - (margins?.leftMargin ?: 0) - (margins?.rightMargin ?: 0)
    }

    fun getHeight(): Int {
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
        return (view.parent as View).height - (margins?.topMargin ?: 0) - (margins?.bottomMargin ?: 0)
    }
}

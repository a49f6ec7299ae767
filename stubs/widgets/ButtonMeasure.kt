// Stands for Material's package-private size of an ExtendedFloatingActionButton that wraps its
// content: the button's measured width.
package widgets

import android.view.View

class ButtonMeasure(@JvmField val view: View) {
    fun getWidth(): Int = view.measuredWidth
}

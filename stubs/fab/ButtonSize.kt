// Stands for Material's ExtendedFloatingActionButton.Size, which the library keeps package-private
// (TaskHolder kind 24 is one).
package fab

import android.view.ViewGroup

interface ButtonSize {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getPaddingStart(): Int

    fun getLayoutParams(): ViewGroup.LayoutParams

    fun getPaddingEnd(): Int
}

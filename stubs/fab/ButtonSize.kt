// Stands for Material's ExtendedFloatingActionButton.Size, which the library keeps package-private
// (TaskHolder kind 24 is one; getMaxWidth and getPages are its start and end paddings).
package fab

import android.view.ViewGroup

interface ButtonSize {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getMaxWidth(): Int

    fun getLayoutParams(): ViewGroup.LayoutParams

    fun getPages(): Int
}

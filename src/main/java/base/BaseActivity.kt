package base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * The same base under the name the starting and main screens use: binding() and onCreated().
 */
abstract class BaseActivity(inflater: (LayoutInflater) -> ViewBinding) : BaseViewBindingActivity<ViewBinding>(inflater) {

    fun binding(): ViewBinding = binding

    abstract fun onCreated()

    override fun setup() = onCreated()

    fun services() = adsManager()
}

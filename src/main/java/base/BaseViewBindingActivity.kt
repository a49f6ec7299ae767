package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.MobileAds

/**
 * Base of the app's screens: inflates the screen's view binding, shows it and runs setup().
 */
abstract class BaseViewBindingActivity<VB : ViewBinding>(val bindingInflater: (LayoutInflater) -> VB) : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    abstract fun setup()

    /** Starts the ads SDK before a screen asks it for an ad. */
    fun adsManager() {
        MobileAds.initialize(this)
    }
}

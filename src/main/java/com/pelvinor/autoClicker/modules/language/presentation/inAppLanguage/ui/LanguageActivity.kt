/*
 * Shows the language picker: it logs a screen event, loads a banner into the layout's container,
 * and binds a list whose taps pass the chosen language to the view model. The container is shown
 * only when the banner callback reports a load. The button asks the view model to save the
 * selection. The banner manager is static, so the callback set here keeps a reference to this
 * screen's binding until onDestroy clears it.
 */
package com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui

import analytics.Analytics
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bannerads.BannerAdManager
import base.BaseViewBindingActivity
import com.pelvinor.autoClicker.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.bindings.ProgressBinding
import interstitialads.InterstitialAdManager
import kotlinx.coroutines.launch
import app.language.list.LanguageAdapter
import app.language.LanguageViewModel
import app.language.dialog.languageLifecycleLauncher

@AndroidEntryPoint
class LanguageActivity : BaseViewBindingActivity<ProgressBinding>(ProgressBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<LanguageViewModel>()
    /**
     * Lazy, so the adapter is built on first access in setup. Its click lambda reaches the view
     * model only when a row is tapped.
     */
    val lazyAdapter by lazy { LanguageAdapter { language -> viewModel.selectLanguage(language) } }

    override fun setup() {
        Analytics.logEvent("LANGUAGE_SCREEN")

        // Set before loadBanner is called, so a result from this load can already reach this
        // screen's container.
        BannerAdManager.onBannerResult = { isLoaded ->
            binding.container.isVisible = isLoaded
        }
        val bannerAdId = InterstitialAdManager.getAdUnitId(this, R.string.ads_lang_screen_banner)
        adsManager()
        BannerAdManager.loadBanner(this, bannerAdId, binding.container)

        binding.list.adapter = lazyAdapter
        lifecycleScope.launch {
            languageLifecycleLauncher(this@LanguageActivity)
        }

        binding.button.setOnClickListener {
            viewModel.saveSelectedLanguage(this)
        }
    }

    override fun onDestroy() {
        // Drops the shared banner view and result callback so the static manager stops referring
        // to this destroyed activity.
        BannerAdManager.adView = null
        BannerAdManager.onBannerResult = null
        super.onDestroy()
    }

}

/*
 * Runs the onboarding pager. setup starts preloading an interstitial and a native ad into static
 * managers, binds the pager adapter and tracks the selected page. A page's button calls
 * updateOnBoarding, which either moves forward one page or, on the last page, calls
 * navigateToLanguageActivity. That method shows the cached interstitial and opens LanguageActivity
 * once the ad closes or fails to show; with no ad it opens the screen at once. Loading flags on
 * the managers stop a second request while one is running, and onDestroy drops the interstitial
 * and the callback that holds this screen's views.
 */
package com.pelvinor.autoClicker.modules.onboarding.ui

import analytics.Analytics
import android.content.Intent
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import backpress.BackPressUtils
import base.BaseViewBindingActivity
import com.pelvinor.autoClicker.R
import com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui.LanguageActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ui.bindings.PagerBinding
import app.onboarding.OnBoardingAction
import app.onboarding.OnBoardingBindingFactory
import interstitialads.InterstitialAdManager
import nativeads.NativeAdManager
import network.NetworkUtils
import adapter.OnBoardingPagerAdapter
import onboardingpages.OnBoardingPage

class OnBoardingActivity : BaseViewBindingActivity<PagerBinding>(OnBoardingBindingFactory.INFLATE as (android.view.LayoutInflater) -> PagerBinding) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Written only by the page-change callback. It starts at 0, matching the pager's first item.
     */
    var pageIndex: Int = 0
    @JvmField
    val pages = OnBoardingPage.entries.toTypedArray()
    private val lazyAdapter by lazy { OnBoardingAction(this, 1).invoke() as OnBoardingPagerAdapter }

    override fun onDestroy() {
        super.onDestroy()
        // The cached interstitial is dropped whenever this screen is destroyed, so the next setup
        // finds it null and loads a fresh one.
        InterstitialAdManager.interstitialAd = null
        if (NativeAdManager.isNativeAdShown) {
            NativeAdManager.nativeAd = null
        }
        // The result callback holds this screen's binding.
        NativeAdManager.onResult = null
    }

    override fun setup() {
        Analytics.logEvent("on_boarding_screen")

        // Preload the interstitial shown when leaving the onboarding.
        val interstitialAdId = InterstitialAdManager.getAdUnitId(this, R.string.ads_inter_onboarding)
        adsManager()
        // Loads only when no ad is cached, the unit id is non-empty, the network is up and no load
        // is in flight. isLoading is set before the request and cleared in both load callbacks.
        if (InterstitialAdManager.interstitialAd == null && interstitialAdId.isNotEmpty() &&
            NetworkUtils.isNetworkAvailable(this) && !InterstitialAdManager.isLoading
        ) {
            InterstitialAdManager.isLoading = true
            InterstitialAd.load(
                this,
                interstitialAdId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // Kept statically so that navigateToLanguageActivity can show it later and
                        // a repeated setup skips loading again.
                        InterstitialAdManager.interstitialAd = ad
                        InterstitialAdManager.isLoading = false
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        InterstitialAdManager.isLoading = false
                    }
                }
            )
        }

        // Assigned before the branches below, because each branch reports through this callback.
        NativeAdManager.onResult = { isLoaded ->
            binding.container.isVisible = isLoaded
        }
        val nativeAdId = InterstitialAdManager.getAdUnitId(this, R.string.ads_native_onboarding)
        adsManager()
        val nativeContainer = binding.container
        // Three cases. A cached ad shows the container at once. A missing id or no network hides
        // it and reports false. Otherwise a load starts, unless one is already running; in that
        // case nothing is reported here, and the running load later reports through the onResult
        // set above.
        if (NativeAdManager.nativeAd != null) {
            NativeAdManager.onResult?.invoke(true)
        } else if (nativeAdId.isEmpty() || !NetworkUtils.isNetworkAvailable(this)) {
            NativeAdManager.hideContainer(nativeContainer)
            NativeAdManager.onResult?.invoke(false)
        } else if (!NativeAdManager.isLoading) {
            NativeAdManager.showShimmer(nativeContainer)
            NativeAdManager.isLoading = true
            // A fresh ad counts as not yet shown, and onDestroy discards the cached native ad only
            // when this flag is true.
            NativeAdManager.isNativeAdShown = false
            AdLoader.Builder(this, nativeAdId)
                .forNativeAd { nativeAd ->
                    NativeAdManager.nativeAd = nativeAd
                    NativeAdManager.isLoading = false
                    NativeAdManager.onResult?.invoke(true)
                }
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                        .build()
                )
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        NativeAdManager.isLoading = false
                        NativeAdManager.hideContainer(nativeContainer)
                        NativeAdManager.onResult?.invoke(false)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }

        val viewPager = binding.pager
        viewPager.adapter = lazyAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
            }
        })

        // Back on onboarding closes the whole task rather than returning to an earlier screen.
        BackPressUtils.handleBackPress(this) { finishAffinity() }
    }

    /** A page's button: the next page, or on from the last one. */
    fun updateOnBoarding() {
        // Example: with three pages lastIndex is 2. A pageIndex of 1 moves the pager to 2, and a
        // pageIndex of 2 navigates on.
        if (pageIndex < pages.lastIndex) {
            binding.pager.currentItem = pageIndex + 1
        } else {
            navigateToLanguageActivity()
        }
    }

    /** Shows the preloaded interstitial over this screen, if one is loaded. */
    fun showAppOpenAd() {
        InterstitialAdManager.interstitialAd?.show(this)
    }

    fun navigateToLanguageActivity() {
        adsManager()
        val openLanguageScreen = {
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        }
        val interstitialAd = InterstitialAdManager.interstitialAd
        if (interstitialAd != null) {
            // Set before show. Both the dismiss and the show-failure paths clear the static ad so
            // it is not shown again, then open the language screen.
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    InterstitialAdManager.interstitialAd = null
                    openLanguageScreen()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    InterstitialAdManager.interstitialAd = null
                    openLanguageScreen()
                }
            }
            interstitialAd.show(this)
            // Returns so that the language screen opens only from the ad callback, after the ad
            // has gone.
            return
        }
        openLanguageScreen()
    }

}

/*
 * Builds the settings screen. It shows the shared banner ad or starts loading one, puts click,
 * text, focus, unit-spinner and switch listeners on the setting rows, and fills in the saved
 * language and randomization values. Both view models come from viewModels() through the
 * overridden factory, and DelayPreferencesViewModel is also exposed through getViewModel. Hilt
 * wiring is done by hand: the context wrapper and the component are created lazily, and injection
 * runs once in onAttach, which the lifecycle calls before onViewCreated.
 */
package com.pelvinor.autoClicker.modules.settings

import ads.AdGate
import ads.banner.BannerAdManager
import ads.listeners.BannerAdListener
import ads.loader.SettingsScreenHelpers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.di.CaseRunner
import app.input.durationUnits
import app.input.onFocus
import app.input.onTextChanged
import app.preferences.prefs
import app.progress.ClickHandler
import app.scenario.ToggleCheckListener
import app.settings.SettingsStateHolder
import app.styles.ViewUtils
import app.ui.duration.DurationUnit
import app.ui.duration.HoursUnit
import app.ui.duration.MillisecondsUnit
import app.ui.duration.MinutesUnit
import app.ui.duration.SecondsUnit
import app.ui.duration.setupUnits

import base.BaseViewBindingFragment

import com.pelvinor.autoClicker.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.textview.MaterialTextView

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager

import app.ui.bindings.AdFormBinding
import bindings.FragmentSettingBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

import settingsui.DelayPreferencesViewModel
import settingsui.DurationInputHandler
import settingsui.LaunchCollectorLambda
import settingsui.SettingClickHandler
import settingsui.SettingFragmentInjector
import settingsui.TextActionHandler

class SettingFragment : BaseViewBindingFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate),
    GeneratedComponentManager<Any> {
    /**
     * Hilt context wrapper around the base context. ensureComponentManager creates it lazily, and
     * getContext returns it in place of the base context.
     */
    private var componentManager: FragmentContextWrapper? = null
    /**
     * Set from SettingsScreenHelpers.isGetContextFixDisabled when the wrapper is created. While it
     * is false, getContext returns null whenever the base context is null.
     */
    private var componentContextInjected = false
    /**
     * Clones the default inflater into the Hilt context wrapper, so views inflated for this
     * fragment get the fragment's component context instead of the plain activity.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        return defaultInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                defaultInflater,
                this
            )
        )
    }

    private val appViewModel: SettingsStateHolder by viewModels()

    @get:JvmName("lazyViewModel")
    private val viewModel: DelayPreferencesViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // No ad work runs when the fragment has no activity. When there is no context, the ad unit
        // id is empty, which also skips all of the banner logic below.
        activity?.let { act ->
            val adUnitId = context?.getString(R.string.ads_lang_screen_banner) ?: ""

            // Reuses an existing banner or starts loading a new one
            adController.run {
                // The same callback is used on both paths: it is called at once when a banner
                // already exists, and it is handed to the banner listener when a new load starts.
                val onBannerReady = CaseRunner(this@SettingFragment, 13)
                if (adUnitId.isNotEmpty()) {
                    // A banner already held in SettingsScreenHelpers is shown at once instead of
                    // loading a second one.
                    if (SettingsScreenHelpers.bannerAdView != null) {
                        onBannerReady()
                    } else if (!SettingsScreenHelpers.isBannerLoading && AdGate.canShowAds(act)) {
                        // The shared loading flag is set before the request starts, so a later
                        // pass through this code sees it and does not start a second load while
                        // the first is still running.
                        SettingsScreenHelpers.isBannerLoading = true
                        val adView = AdView(act)
                        adView.setAdSize(AdSize.BANNER)
                        adView.setAdUnitId(adUnitId)
                        adView.loadAd(AdRequest.Builder().build())
                        adView.setAdListener(BannerAdListener(adView, 0, onBannerReady))
                    }
                }
            }
        }


        with(binding) {

            // All five rows use the same handler class and differ only by the index passed in, 0
            // to 4.
            settingHelpx.setOnClickListener(SettingClickHandler(this@SettingFragment, 0))

            settingGiftx.setOnClickListener(SettingClickHandler(this@SettingFragment, 1))

            settingLangx.setOnClickListener(SettingClickHandler(this@SettingFragment, 2))

            settingSharex.setOnClickListener(SettingClickHandler(this@SettingFragment, 3))

            settingRatex.setOnClickListener(SettingClickHandler(this@SettingFragment, 4))

        }

        lifecycleScope.launch {
            appViewModel.selectedLanguage.collectLatest {

            }
        }

        // Falls back to "English" when no language has been saved; the result is shown as-is in
        // settingLangValue.
        val selectedLanguage =
            SettingsScreenHelpers.sharedPreferences.getString("selected_language", "English").toString()

        binding.settingLangValue.text = selectedLanguage

        binding.apply {

            // The row is styled before its picker and spinner are wired, so both interval rows get
            // the same background, margins and padding.
            setupSettingRow(settingTapInterval)
            settingTapInterval.contentDesc.setText(R.string.tap_interval_title)
            settingTapInterval.editPicker.apply {
                // LengthFilter(5) limits typed input to five characters, such as 99999, before the
                // text-change handler sees it.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                onTextChanged(DurationInputHandler(this@SettingFragment, settingTapInterval, 0))
                onFocus(TextActionHandler(this@SettingFragment, 0))
            }

            // The spinner gets its own DurationInputHandler index, separate from the one on the
            // same row's text field.
            settingTapInterval.spinner.setupUnits(
                durationUnits(),
                DurationInputHandler(this@SettingFragment, settingTapInterval, 1)
            )

            setupSettingRow(settingLongInterval)
            settingLongInterval.contentDesc.setText(R.string.long_interval_title)

            settingLongInterval.editPicker.apply {
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                onTextChanged(DurationInputHandler(this@SettingFragment, settingLongInterval, 2))
                onFocus(TextActionHandler(this@SettingFragment, 1))
            }

            settingLongInterval.spinner.setupUnits(
                durationUnits(),
                DurationInputHandler(this@SettingFragment, settingLongInterval, 3)
            )
            settingFolder.apply {
                // Limits the folder name to 30 characters; the click handler also receives this
                // view.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                setText(R.string.screenshots)
                setOnClickListener(ClickHandler(this@SettingFragment, 7, this))
            }

            settingSwipeSwitch.apply {
                val key = "pref_randomization"
                val default = false
                // The saved randomization value is applied before the listener is attached, so
                // setting isChecked here does not fire ToggleCheckListener.
                isChecked = getViewModel().context.prefs().getBoolean(key, default)

                setOnCheckedChangeListener(ToggleCheckListener(this@SettingFragment, 2))
            }

        }

        // The stored values and the theme choice are written into the rows while the screen shows.
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view lifecycle: the collector stops when the view drops below STARTED,
            // restarts when it comes back, and never runs after the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchCollectorLambda(this@SettingFragment, null) as suspend CoroutineScope.() -> Unit)
        }


    }

    /**
     * Public accessor for the lazily created DelayPreferencesViewModel. The JvmName on the
     * property's getter stops its JVM signature from clashing with this method.
     */
    fun getViewModel(): DelayPreferencesViewModel = viewModel

    /**
     * Created on first access, which is inside the banner block of onViewCreated.
     */
    private val adController: BannerAdManager by lazy {
        BannerAdManager()
    }

    /**
     * Builds the wrapper only once, and records the getContext flag from the base context at the
     * same moment.
     */
    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
            componentContextInjected = SettingsScreenHelpers.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Expects the row root to be a ConstraintLayout placed inside a LinearLayout; any other root
     * or parent makes the casts below throw ClassCastException.
     */
    fun setupSettingRow(row: AdFormBinding) {

        val root = row.root as ConstraintLayout

        root.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.bg_setting_row
        )

        // Converts dp to px. With density 2.0, the margin is 16 px and the padding is 32 px. toInt
        // drops any fraction, so 8 × 1.75 = 14.0 gives 14.
        val margin = (8 * resources.displayMetrics.density).toInt()
        val padding = (16 * resources.displayMetrics.density).toInt()

        val lp = root.layoutParams as LinearLayout.LayoutParams

        lp.setMargins(0, margin, 0, margin)

        root.setPadding(padding, padding, padding, padding)

        // Reassigning the layout params applies the new margins and requests a layout pass.
        root.layoutParams = lp
    }

    fun bindIntervalText(
        value: String,
        textView: MaterialTextView,
        visible: Boolean,
        unit: DurationUnit,
    ) {

        // The when is an exhaustive expression with no else branch, so a new DurationUnit subtype
        // will not compile until it gets a branch here.
        textView.text = when (unit) {

            is MillisecondsUnit ->
                resources.getString(
                    R.string.format_interval,
                    value
                )

            is SecondsUnit ->
                resources.getString(
                    R.string.format_interval,
                    "1s")

            is MinutesUnit ->
                resources.getString(
                    R.string.format_interval,
                    "1m"
                )

            is HoursUnit ->
                resources.getString(
                    R.string.format_interval,
                    "1h"
                )

        }

        ViewUtils.setVisible(textView, visible)
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, and only the first
     * caller inside componentLock creates the FragmentComponentManager, so callers on different
     * threads share one component.
     */
    override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    /**
     * Both viewModels() delegates build their view models through this factory, which
     * ViewUtils.defaultFactory derives from the default one.
     */
    override val defaultViewModelProviderFactory get() = ViewUtils.defaultFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns the Hilt wrapper instead of the base context and creates it on the first call. It
     * returns null only when the base context is null and the flag recorded by
     * ensureComponentManager is false.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !componentContextInjected) null
        else {
            ensureComponentManager()
            componentManager
        }
    }

    /**
     * Keeps injection to a single run even though both onAttach overloads contain the inject call.
     */
    private var injected = false
    @Volatile
    private var fragmentComponentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // Fails when an existing wrapper belongs to a different activity from the one now
        // attaching. The first attach always passes because the wrapper is still null.
        SettingsScreenHelpers.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as SettingFragmentInjector).inject(this)
        }
    }

    /**
     * When the fragment is hosted by an activity, Fragment.onAttach(Context) calls
     * onAttach(Activity). Injection has then already happened by this point, and the injected flag
     * skips it here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as SettingFragmentInjector).inject(this)
        }
    }

}

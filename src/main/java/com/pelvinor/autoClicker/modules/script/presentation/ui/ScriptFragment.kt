/*
 * Lists scripts and drives their import, export, creation and start. setup first reuses or
 * requests a native ad through ScriptNativeAdManager's static cache and loading flag, and shows or
 * hides the container through its onResult callback. It then binds the adapter and wires the
 * buttons. It collects the view model's script list into the adapter and its start requests into
 * MainActivity.requestPermissions, and launches ScriptLaunchTask. The host must be MainActivity,
 * since setup casts to it. showBackupDialog packs the import flag and optional script ids into a
 * ProgressDialogFragment.
 */
package com.pelvinor.autoClicker.modules.script.presentation.ui

import analytics.Analytics
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.progress.ProgressDialogFragment
import base.BaseViewBindingFragment
import com.pelvinor.autoClicker.R
import com.pelvinor.autoClicker.modules.activities.MainActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentScriptBinding
import interstitialads.InterstitialAdManager
import kotlinx.coroutines.launch
import nativeads.NativeAdManager
import nativeads.ScriptNativeAdManager
import network.NetworkUtils
import scriptadapter.ScriptAdapter
import app.script.ScriptCallback
import scriptmodel.ScriptViewModel
import app.script.flow.ScriptLaunchTask
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class ScriptFragment : BaseViewBindingFragment<FragmentScriptBinding>(FragmentScriptBinding::inflate) {

    var alertDialog: AlertDialog? = null

    /**
     * Created in onCreate, which runs before setup binds it to the recycler. Reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScriptAdapter

    private val viewModel by viewModels<ScriptViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ScriptAdapter(ScriptCallback(this))
    }

    override fun setup() {
        Log.i("CreateScenarioDialog", "AdsInformation showNativeAd: script")
        Log.i("CreateScenarioDialog", "AdsInformation showNativeAd: script")

        // Captures this fragment's binding and is replaced each time setup runs, so a load still
        // in flight reports to the newest view.
        ScriptNativeAdManager.onResult = { isLoaded ->
            binding.nativeAdContainer.isVisible = isLoaded
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val mainActivity = requireActivity() as MainActivity
        val nativeAdId = InterstitialAdManager.getAdUnitId(mainActivity, R.string.ads_native_script)
        mainActivity.adsManager()
        // Reuse a cached native ad, otherwise request one unless a request is already running.
        if (ScriptNativeAdManager.nativeAd != null) {
            ScriptNativeAdManager.onResult?.invoke(true)
        } else {
            val nativeContainer = binding.nativeAdContainer
            // No id or no network hides the container and reports false. If a load is already in
            // flight, nothing is reported here, and that load's callbacks later use the current
            // onResult.
            if (nativeAdId.isEmpty() || !NetworkUtils.isNetworkAvailable(mainActivity)) {
                NativeAdManager.hideContainer(nativeContainer)
                ScriptNativeAdManager.onResult?.invoke(false)
            } else if (!ScriptNativeAdManager.isLoading) {
                NativeAdManager.showShimmer(nativeContainer)
                ScriptNativeAdManager.isLoading = true
                AdLoader.Builder(mainActivity, nativeAdId)
                    .forNativeAd { nativeAd ->
                        ScriptNativeAdManager.nativeAd = nativeAd
                        ScriptNativeAdManager.isLoading = false
                        ScriptNativeAdManager.onResult?.invoke(true)
                    }
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                            .build()
                    )
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            ScriptNativeAdManager.isLoading = false
                            NativeAdManager.hideContainer(nativeContainer)
                            ScriptNativeAdManager.onResult?.invoke(false)
                        }
                    })
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }
        }

        with(binding) {
            // Only the empty view's texts are set here; nothing in this class toggles the empty
            // view's own visibility.
            emptyView.title.visibility = View.VISIBLE
            emptyView.title.setText(R.string.script_empty_title)
            emptyView.description.visibility = View.VISIBLE
            emptyView.description.setText(R.string.script_empty_description)
            scriptRecycler.adapter = adapter
        }

        with(binding) {
            importButton.setOnClickListener { showBackupDialog(true, null) }
            exportButton.setOnClickListener { showBackupDialog(false, null) }
            addButton.setOnClickListener { viewModel.createScript() }
            startButton.setOnClickListener { viewModel.startScript() }
        }

        // Runs in the fragment's own scope, which lasts until the fragment is destroyed. The
        // start-request collector below uses the view lifecycle scope and stops when the view
        // does.
        lifecycleScope.launch {
            viewModel.scripts.collect { adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is handed straight to the host activity's requestPermissions.
            viewModel.startRequests.collect { mainActivity.requestPermissions(it) }
        }
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ScriptLaunchTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A null scenarioIds puts only the import flag in the arguments. The key strings must match
     * the ones ProgressDialogFragment reads.
     */
    fun showBackupDialog(isImport: Boolean, scenarioIds: Collection<Long>?) {
        // The logged event depends on the mode. It is logged even when no host activity is
        // attached and no dialog appears.
        if (isImport) {
            Analytics.logEvent("import_script_fab")
        } else {
            Analytics.logEvent("script_menu_export_button")
        }
        // activity is null while the fragment is detached, and then the dialog is skipped.
        val hostActivity = activity
        if (hostActivity != null) {
            val backupDialog = ProgressDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(":backup:fragment_args_key_is_import", isImport)
            if (scenarioIds != null) {
                // Example: ids 3 and 7 become the long array [3, 7].
                bundle.putLongArray(":backup:fragment_args_key_scenario_list", scenarioIds.toLongArray())
            }
            backupDialog.arguments = bundle
            // Shown on the activity's fragment manager under the tag BackupDialog, not on this
            // fragment's child manager.
            backupDialog.show(hostActivity.supportFragmentManager, "BackupDialog")
        }
    }

}

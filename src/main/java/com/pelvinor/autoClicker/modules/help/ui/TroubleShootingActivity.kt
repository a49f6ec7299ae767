/*
 * Builds the permission check screen on the shared view-binding base. The binding comes from
 * ActivityTroubleShootingInflater, and the view model comes through ViewModelLazy, with
 * TroubleShootingSupplier cases 1, 0 and 2 standing for the store, the factory and the creation
 * extras. setup wires the toolbar and both card buttons to TroubleShootingClickListener cases 2, 0
 * and 1, and starts a collector in the activity's lifecycle scope. bindStatus fills in a single
 * card.
 */
package com.pelvinor.autoClicker.modules.help.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.troubleshoot.ActivityTroubleShootingInflater
import app.troubleshoot.LifecycleStateCollector
import app.troubleshoot.PermissionStateViewModel
import app.troubleshoot.TroubleShootingClickListener
import app.troubleshoot.TroubleShootingSupplier
import app.ui.bindings.ActivityTroubleShootingBinding
import app.ui.bindings.ChipCardBinding
import base.BaseViewBindingActivity
import com.google.android.material.button.MaterialButton
import com.pelvinor.autoClicker.R
import kotlinx.coroutines.launch
import permissions.PermissionsController

/**
 * Shows whether the accessibility service and the second permission are granted; each card's
 * button asks for its permission and the cards follow the result.
 */
@Suppress("UNCHECKED_CAST")
class TroubleShootingActivity : BaseViewBindingActivity<ActivityTroubleShootingBinding>(
    ActivityTroubleShootingInflater.INSTANCE as (LayoutInflater) -> ActivityTroubleShootingBinding
) {

    /**
     * ViewModelLazy creates the view model the first time value is read, not at construction, so
     * the store, factory and extras are only requested then.
     */
    @JvmField
    val viewModel: Lazy<PermissionStateViewModel> = ViewModelLazy(
        PermissionStateViewModel::class,
        TroubleShootingSupplier(this, 1) as () -> ViewModelStore,
        TroubleShootingSupplier(this, 0) as () -> ViewModelProvider.Factory,
        TroubleShootingSupplier(this, 2) as () -> CreationExtras
    )

    /**
     * The view model gets the application context rather than this activity, so it holds no
     * reference to a destroyed screen.
     */
    fun permissionViewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer { PermissionStateViewModel(applicationContext, PermissionsController()) }
    }

    fun viewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras

    fun activityViewModelStore(): ViewModelStore = viewModelStore

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener(TroubleShootingClickListener(this, 2))
        (binding.accessibilityCard.button as MaterialButton).setOnClickListener(TroubleShootingClickListener(this, 0))
        (binding.batteryOptimizationCard.button as MaterialButton).setOnClickListener(TroubleShootingClickListener(this, 1))
        // Collection stops when the lifecycle scope is cancelled as the activity is destroyed.
        lifecycleScope.launch { LifecycleStateCollector(this@TroubleShootingActivity).collect() }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * With granted true, the chip shows permission_granted and the button is disabled; with
         * false, the chip shows not granted and the button stays enabled so the user can ask
         * again.
         */
        @JvmStatic
        fun bindStatus(activity: TroubleShootingActivity, card: ChipCardBinding, granted: Boolean, label: String) {
            (card.title as TextView).text = label
            (card.chip as TextView).setText(if (granted) R.string.permission_granted else R.string.permission_not_granted)
            (card.button as MaterialButton).isEnabled = !granted
        }
    }
}

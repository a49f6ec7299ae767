/*
 * CaseRunner packs many unrelated deferred actions into one callable, and each instance holds a
 * target and a case index. invoke casts the target to the type that index expects and runs the
 * matching action, returning its value. A target of the wrong type for its index throws
 * ClassCastException.
 */
package app.di

import android.app.Application
import android.app.Service
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ads.loader.SettingsScreenHelpers
import app.language.dialog.LanguageDialogFragment
import app.script.dialog.SettingsDialogFragment
import com.pelvinor.autoClicker.AutoClickerService
import com.pelvinor.autoClicker.modules.activities.MainActivity
import com.pelvinor.autoClicker.modules.help.faq.ui.FaqDetailActivity
import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity
import com.pelvinor.autoClicker.modules.home.HomeFragment
import com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui.LanguageActivity
import com.pelvinor.autoClicker.modules.settings.SettingFragment
import androidx.activity.ComponentActivity
import app.progress.StateCollector
import holder.ServiceHolder
import service.ServiceController
import utils.NotificationHelper
import utils.ViewUtils
import base.BaseViewBindingActivity
import rating.RatingDialogFragment
import java.util.zip.ZipInputStream

/**
 * Shared no-argument callback; [caseIndex] selects which deferred action runs against [target].
 */
class CaseRunner(val target: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Clears both the static flag and its flow so that readers of either see the scenario
            // as stopped, drops the controller, then removes the foreground notification.
            0 -> with(target as AutoClickerService) {
                Log.i("AutClickerService", "onServiceConnected: onStop")
                AutoClickerService.IS_SCENARIO_STARTED = false
                AutoClickerService.IS_SCENARIO_STARTED_FLOW.value = false
                controller = null
                NotificationHelper.setForeground(this, false)
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
            }

            1 -> (target as ServiceController).stop()
            2 -> with(target as BaseViewBindingActivity<*>) { bindingInflater.invoke(layoutInflater) }
            // Yields false both when the fragment has no arguments and when the key is absent.
            3 -> (target as RatingDialogFragment).arguments?.getBoolean("FRAGMENT_ARG_KEY_SHOULD_SHOW_RATING") ?: false
            // Returns the target unchanged, so this case acts as a constant supplier.
            4 -> target
            5 -> ViewModelProvider.AndroidViewModelFactory.getInstance(target as Application)
            6 -> (target as FaqDetailActivity).finish()
            7 -> {
                (target as ComponentActivity).reportFullyDrawn()
                null
            }
            8 -> (target as TroubleShootingActivity).finish()
            9 -> {
                val fragment = target as HomeFragment
                // The same action toggles: a running scenario is stopped through the activity's
                // view model controller, a no-op if that controller is null, otherwise the
                // scenario dialog opens.
                if (AutoClickerService.IS_SCENARIO_STARTED) {
                    (fragment.activity as MainActivity).viewModel.controller?.stop()
                } else {
                    val createScenarioDialog = SettingsDialogFragment()
                    createScenarioDialog.show(fragment.requireActivity().supportFragmentManager, "CreateScenarioDialog")
                }
                Unit
            }

            10 -> StateCollector(target as LanguageActivity, 5)
            11 -> StateCollector(target as LanguageDialogFragment, 6)
            12 -> (target as ServiceHolder).controller.stop()
            13 -> with((target as SettingFragment).binding!!) {
                val cached = SettingsScreenHelpers.cachedView
                if (cached != null) {
                    // A view may have only one parent, so the cached view is detached from any
                    // earlier container before addView.
                    cached.parent?.let { (it as ViewGroup).removeView(cached) }
                    container.removeAllViews()
                    container.addView(cached)
                    ViewUtils.attach(container)
                } else {
                    // With no cached view, the container is cleared and an empty state is shown
                    // instead.
                    container.removeAllViews()
                    ViewUtils.showEmpty(container)
                }
            }
            14 -> (target as Array<*>).iterator()
            // Every index other than 0 to 15, negatives included, reads the next ZipInputStream
            // entry, which is null once the archive is exhausted.
            15 -> (target as Iterable<*>).iterator()
            else -> (target as ZipInputStream).nextEntry
        }
    }
}

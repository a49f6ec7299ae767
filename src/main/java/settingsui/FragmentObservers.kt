package settingsui

import com.pelvinor.autoClicker.modules.settings.SettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The settings screen's observers, launched by LaunchCollectorLambda: each collects one value of
 * the screen's view model into its SettingUpdater case.
 */

/** The theme choice (case 0). */
class FragmentStateObserver(private val fragment: SettingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().themeConfig.collect(SettingUpdater(fragment, 0))
    }
}

/** The tap interval's text (case 1). */
class FragmentDelayObserver(private val fragment: SettingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().repeatDelayText.collect(SettingUpdater(fragment, 1))
    }
}

/** The tap interval's unit (case 2). */
class FragmentUnitObserver(private val fragment: SettingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().repeatDelayUnit.collect(SettingUpdater(fragment, 2))
    }
}

/** The long-press duration's text (case 3). */
class FragmentSwipeObserver(private val fragment: SettingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().swipeDurationText.collect(SettingUpdater(fragment, 3))
    }
}

/** The long-press duration's unit (case 4). */
class FragmentDurationObserver(private val fragment: SettingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().swipeDurationUnit.collect(SettingUpdater(fragment, 4))
    }
}

/*
 * Startup screen. onCreated reads the IS_RESUMED extra and starts a consent information update
 * through the UMP SDK, with success and failure results sent to a ConsentManager. Moving on runs
 * as a NavigationTask posted on a lazily created handler, with this activity as the token.
 * onResume either schedules that task after 500 ms or reposts the resume runnable, and onPause and
 * onDestroy remove pending work. The Hilt component handling matches MainActivity.
 */
package com.pelvinor.autoClicker.modules.activities

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import android.os.Bundle
import android.os.Handler
import androidx.core.os.HandlerCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import cache.SharedCache
import callbacks.ConsentLoadCallback
import consent.ConsentManager
import app.dispatch.TypedDelegate
import java.util.ArrayList
import listeners.ConsentFailureListener
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.flow.DependencyProvider
import app.ui.wiring.ActivityInjector
import screens.NavigationTask
import app.ui.wiring.StartingActivityAction
import app.ui.wiring.StartingBindingInflater
import app.ui.wiring.StartupCountdownTimer
import app.state.AppState
import dagger.hilt.internal.GeneratedComponentManager

class StartingActivity : BaseActivity(StartingBindingInflater.INFLATOR), GeneratedComponentManager<Any> {

    val handler = lazy(DependencyProvider(6))
    val adsConsent = lazy(DependencyProvider(5))
    /**
     * onResume posts this runnable without a token, and onPause removes it.
     */
    val resumeRunnable = lazy(StartingActivityAction(this, 1))

    var viewModelHolder: SavedStateHandleHolder? = null
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    /**
     * It comes from the IS_RESUMED intent extra in onCreated and is reset to false in onDestroy.
     */
    @JvmField
    var isResumed = false
    @JvmField
    var startTime = 0L
    var wasPaused = false
    var navigationPending = false
    /**
     * onResume checks this flag before scheduling navigation, and onDestroy clears it.
     */
    var handlerFlag = false
    var resumeTask: StartupCountdownTimer? = null
    @JvmField
    var adLoadFinished = false

    val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    fun releaseComponent() {
        super.onDestroy()
        viewModelHolder?.clear()
    }

    /**
     * The navigation action is posted on handler under this activity as its token, so a new
     * schedule replaces a pending one and onDestroy drops it.
     */
    fun scheduleNavigation(delay: Long) {
        val mainHandler = handler.value as Handler
        val navigationTask = NavigationTask(this, 0)
        // Only callbacks posted with this activity as token are removed. For example, two onResume
        // calls in a row leave a single NavigationTask due 500 ms after the second call.
        mainHandler.removeCallbacksAndMessages(this)
        HandlerCompat.postDelayed(mainHandler, navigationTask, this, delay)
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().getSavedStateHandleHolder()
            viewModelHolder = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * releaseComponent runs super.onDestroy and then clears the holder. The start value is dropped
     * only when SharedCache.clearOnExit is set, and token-posted navigation is removed last.
     */
    override fun onDestroy() {
        releaseComponent()
        if (SharedCache.clearOnExit) {
            SharedCache.startValue = null
        }
        handlerFlag = false
        isResumed = false
        (handler.value as Handler).removeCallbacksAndMessages(this)
    }

    override fun onPause() {
        // The resume runnable is removed so that it cannot run while the activity is paused.
        super.onPause()
        (handler.value as Handler).removeCallbacks(resumeRunnable.value as Runnable)
    }

    override fun onResume() {
        super.onResume()
        // For example, with handlerFlag true and the main screen not open, navigation is scheduled
        // in 500 ms. The return skips the resume branch, so at most one of the two actions is
        // posted per resume.
        if (handlerFlag && !AppState.mainOpened) {
            scheduleNavigation(500L)
            return
        } else if (!isResumed && wasPaused) {
            (handler.value as Handler).post(resumeRunnable.value as Runnable)
        }
    }

    override fun onCreated() {
        // A missing extra counts as false.
        isResumed = intent.getBooleanExtra("IS_RESUMED", false)
        val consentManager = ConsentManager(this)
        // The completion callback is set on the consent manager before the update request starts.
        consentManager.onFinished = TypedDelegate(this, 15)

        val requestParams = ConsentDebugSettings.Builder(this)
        requestParams.setDebugGeography(1)
        requestParams.addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
        requestParams.build()

        val fetchAction = ConsentRequestParameters.Builder().build()

        // The UMP SDK returns the consent information object for this context.
        val sdkInstance = UserMessagingPlatform.getConsentInformation(this)

        // In requestConsentInfoUpdate, loadCallback is the success listener and
        // ConsentFailureListener is the failure listener; both pass their results to the same
        // consentManager.
        val loadCallback = ConsentLoadCallback(sdkInstance, 3, consentManager)
        val completionCb = ConsentFailureListener(consentManager)

        // The consent info update runs on the SDK's executor
        sdkInstance.requestConsentInfoUpdate(this, fetchAction, loadCallback, completionCb)

        consentManager.consentInformation = sdkInstance
    }

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked creation under the lock
        if (componentManager == null) {
            synchronized(componentLock) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two managers.
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // The assertion holds because this method is the only code shown that writes the field,
        // and it writes only non-null values.
        return componentManager!!
    }
}

package com.pelvinor.autoClicker.modules.activities

import B4.N_2
import B4.S_2
import B4.V_2
import B4.t_2
import B4.z_2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.c0_2
import base.BaseActivity
import cache.SharedCache
import callbacks.ConsentLoadCallback
import consent.ConsentManager
import app.dispatch.TypedDelegate
import h0.c_2
import java.util.ArrayList
import listeners.ConsentFailureListener
import app.state2.p_2
import app.viewmodel.d_2
import app.flow.DependencyProvider
import app.ui.wiring.ActivityInjector
import screens.NavigationTask
import app.ui.wiring.StartingActivityAction
import app.ui.wiring.StartingBindingInflater
import app.ui.wiring.StartupCountdownTimer
import state.AppState
import t6.b_2

class StartingActivity : BaseActivity(StartingBindingInflater.INFLATOR), b_2 {

    val handler = lazy(DependencyProvider(6))
    val permissionRequested = lazy(DependencyProvider(5))
    val resumeRunnable = lazy(StartingActivityAction(this, 1))

    var viewModelHolder: p_2? = null
    @Volatile
    @JvmField
    var componentManager: r6.b_2? = null
    var isResumed = false
    var startTime = 0L
    var wasPaused = false
    var navigationPending = false
    var handlerFlag = false
    var resumeTask: StartupCountdownTimer? = null

    val componentLock = Any()
    var injected = false

    init {
        j(ActivityInjector(this, 1))
    }

    fun releaseComponent() {
        super.onDestroy()
        viewModelHolder?.w = null
    }

    /**
     * The navigation action is posted on a new main-looper Handler, not on handler. Because of
     * this, the removeCallbacks in onPause does not cancel it.
     */
    fun scheduleNavigation(delay: Long) {
        val h = handler.value as Handler
        val r = NavigationTask(this, 0)
        val r1 = StartingActivityAction(this, 0)
        h.removeCallbacks(r)
        Handler(Looper.getMainLooper()).postDelayed({ r1.invoke() }, delay)
    }

    override fun b(): Any = getComponentManager().b()

    override fun d(): c0_2 {
        return t5.a_2.A(this, super.d())
    }

    override fun onCreate(set: Bundle?) {
        super.onCreate(set)
        if (application is b_2) {
            val holder = getComponentManager().c()
            viewModelHolder = holder
            if (holder.w == null) {
                holder.w = e() as d_2
            }
        }
    }

    /**
     * startValue is dropped only when SharedCache.clearOnExit is set.
     */
    override fun onDestroy() {
        releaseComponent()
        if (SharedCache.clearOnExit) {
            SharedCache.startValue = null
        }
        handlerFlag = false
        isResumed = false
    }

    /**
     * Removes any resumeRunnable still queued, so it never runs while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        (handler.value as Handler).removeCallbacks(resumeRunnable.value as Runnable)
    }

    override fun onResume() {
        super.onResume()
        // While handlerFlag is set and the main screen is not open, navigation happens after 500
        // ms and the resume path is skipped. Otherwise resumeRunnable is posted, but only when the
        // screen was paused and not launched with IS_RESUMED.
        if (handlerFlag && !AppState.mainOpened) {
            scheduleNavigation(500L)
            return
        } else if (!isResumed && wasPaused) {
            (handler.value as Handler).post(resumeRunnable.value as Runnable)
        }
    }

    override fun onCreated() {
        // The flag defaults to false when the launching intent has no IS_RESUMED extra.
        isResumed = intent.getBooleanExtra("IS_RESUMED", false)
        val consentManager = ConsentManager(this)
        consentManager.onFinished = TypedDelegate(this, 15)

        val requestParams = t_2(this)
        requestParams.b = 1
        (requestParams.c as ArrayList<String>).add("YOUR_TEST_DEVICE_HASHED_ID")
        requestParams.c()

        val fetchAction = c_2()

        val localBundle = B4.b_2.c(this)
        val sdkCoreManager = localBundle.C as N_2
        val sdkInstance = sdkCoreManager.a_4() as S_2

        val loadCallback = ConsentLoadCallback(sdkInstance, 3, consentManager)
        val completionCb = ConsentFailureListener(consentManager)

        // e is set under the lock on d before the initialization runnable is submitted.
        synchronized(sdkInstance.d) {
            sdkInstance.e = true
        }

        // The consent info update runs on the SDK's executor
        val initManager = sdkInstance.b
        val initializeRunnable = V_2(initManager, this, fetchAction, loadCallback, completionCb, 0)
        (initManager.y as z_2).execute(initializeRunnable)

        // Assigned after execute returns. The runnable may still be pending on the executor at
        // this point.
        consentManager.consentInformation = sdkInstance
    }

    fun getComponentManager(): r6.b_2 {
        // Double-checked creation under the lock
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = r6.b_2(this)
                }
            }
        }
        // It cannot be null here, because both branches above assign it.
        return componentManager!!
    }
}

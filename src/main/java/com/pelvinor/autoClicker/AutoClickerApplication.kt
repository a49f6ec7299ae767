/*
 * Application entry point. In onCreate it requests the Hilt application component once, runs the
 * framework's onCreate through injectOnce, forces light night mode and stores this process's
 * private shared preferences in AppPreferences. It then creates a ForegroundRestarter with a
 * restart already pending and registers it as an activity callback and as a process lifecycle
 * observer.
 */
package com.pelvinor.autoClicker

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.ApplicationComponent
import app.dispatch.TypedDelegate
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.restart.ForegroundRestarter
import storage.AppPreferences
import dagger.hilt.internal.GeneratedComponentManager

class AutoClickerApplication : Application(), GeneratedComponentManager<Any> {

    val componentManager = ApplicationComponentManager(TypedDelegate(this, 6))
    var injected = false

    /**
     * The injected flag lets the component be requested only on the first call, but super.onCreate
     * runs on every call; onCreate is the only caller shown.
     */
    fun injectOnce() {
        if (!injected) {
            injected = true
            componentManager.generatedComponent() as ApplicationComponent
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        injectOnce()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // This is set in Application.onCreate, which runs before any activity of the process is
        // created.
        AppPreferences.preferences = getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)

        // Observes both the activities and the process lifecycle
        val restarter = ForegroundRestarter().apply { restartPending = true }
        registerActivityLifecycleCallbacks(restarter)
        ProcessLifecycleOwner.get().lifecycle.addObserver(restarter)
    }
}

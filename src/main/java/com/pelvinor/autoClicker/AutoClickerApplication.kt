package com.pelvinor.autoClicker

import android.app.Application
import android.content.Context
import androidx.lifecycle.H_2
import di.ApplicationComponent
import app.dispatch.TypedDelegate
import h.j_2
import r6.f_2
import app.restart.ForegroundRestarter
import storage.AppPreferences
import t6.b_2

class AutoClickerApplication : Application(), b_2 {

    val componentManager = f_2(TypedDelegate(this, 6))
    var injected = false

    /**
     * Builds the component only on the first call, but super.onCreate runs on every call, so this
     * must stay the only path into Application.onCreate.
     */
    fun injectOnce() {
        if (!injected) {
            injected = true
            componentManager.b() as ApplicationComponent
        }
        super.onCreate()
    }

    override fun b(): Any = componentManager.b()

    override fun onCreate() {
        injectOnce()
        j_2.o(1)
        // Set here so the preferences exist before any activity is created.
        AppPreferences.preferences = getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)

        // Observes both the activities and the process lifecycle
        val restarter = ForegroundRestarter().apply { restartPending = true }
        registerActivityLifecycleCallbacks(restarter)
        H_2.E.B.a(restarter)
    }
}

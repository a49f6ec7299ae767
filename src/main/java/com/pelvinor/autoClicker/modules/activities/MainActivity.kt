package com.pelvinor.autoClicker.modules.activities

import android.app.Activity
import android.content.ComponentName
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.c0_2
import base.BaseActivity
import cache.SharedCache
import com.pelvinor.autoClicker.AutoClickerService
import com.pelvinor.autoClicker.R
import com.google.android.material.appbar.MaterialToolbar
import app.ui.bindings.ToolbarNavBinding
import events.ScreenEvents
import h.E_2
import h.t_2
import h.z_2
import hosts.MainScreenHost
import items.HomeItem
import java.lang.ref.WeakReference
import java.util.HashSet
import app.state2.p_2
import app.viewmodel.d_2
import permissions.AccessibilityPermission
import permissions.NotificationPermission
import permissions.OverlayPermission
import app.flow.DependencyProvider
import r0.A_2
import app.ui.wiring.ActivityInjector
import app.ui.wiring.MainBindingInflater
import screens.MainLazyInitializer
import screens.MandatoryPermissionsCallback
import app.ui.wiring.MenuNavigationListener
import app.ui.wiring.ViewClickHandler
import state.AppState
import storage.AppPreferences
import store.StaticStore
import t6.b_2
import viewmodels.MainViewModel

class MainActivity : BaseActivity(MainBindingInflater.INFLATOR), MainScreenHost, b_2 {

    var viewModelHolder: p_2? = null
    @Volatile
    @JvmField
    var componentManager: r6.b_2? = null
    val componentLock = Any()
    var injected = false
    var currentItem: HomeItem? = null

    val viewModel: MainViewModel by viewModels()
    val lazyFirst = lazy(MainLazyInitializer(this, 0))
    val navControllerLazy = lazy(MainLazyInitializer(this, 1))

    init {
        j(ActivityInjector(this, 0))
    }

    /**
     * Runs the superclass teardown first, then clears the holder's w so it does not outlive this
     * activity.
     */
    fun releaseComponent() {
        super.onDestroy()
        viewModelHolder?.w = null
    }

    /**
     * The item is kept in currentItem so it is still available when the grant callback runs.
     */
    fun requestPermissions(item: HomeItem) {
        currentItem = item
        val permissionsManager = viewModel.permissionController
        // The callback refers to onMandatoryPermissionsGranted by name and by the JVM descriptor
        // ()V, which means no arguments and no return value. Renaming that method or changing its
        // signature breaks this reference.
        val callback = MandatoryPermissionsCallback(
            0,
            this,
            MainActivity::class.java,
            "onMandatoryPermissionsGranted",
            "onMandatoryPermissionsGranted()V",
            0,
            0
        )

        val specialHandler = DependencyProvider(4)
        // Set before the request starts, so it is already true while the permission screens are
        // showing.
        AppState.requestingPermissions = true

        permissionsManager.startRequest(
            this,
            listOf(
                AccessibilityPermission(
                    ComponentName(this, AutoClickerService::class.java),
                    DependencyProvider(16)
                ),
                OverlayPermission,
                NotificationPermission
            ),
            callback,
            specialHandler
        )
    }

    override fun b(): Any = getComponentManager().b()

    override fun d(): c0_2 {
        return t5.a_2.A(this, super.d())
    }

    /**
     * The holder is used only when the application implements b_2. An existing w is kept, and a
     * new one is assigned only when w is null.
     */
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
     * All static fields are cleared before the teardown in releaseComponent.
     */
    override fun onDestroy() {
        // Drop static references held for this screen
        AppState.mainOpened = false
        AppState.pendingAction = null
        u5.b_2.a = null
        SharedCache.mainValue = null
        AppPreferences.current = null
        StaticStore.value = null
        t5.b_2.d = null
        ScreenEvents.listener = null
        releaseComponent()
    }

    override fun v(): Boolean {
        val controller = navControllerLazy.value as A_2
        // The nav controller gets the back event first, and super.v runs only when o() returns
        // false.
        return controller.o() || super.v()
    }

    override fun onCreated() {
        Log.i("MainActivity", "handleOnBackPressed onCreated: called")
        val label = u5.b_2.B(this, 2132017203)
        services()
        ScreenEvents.post(this, label, null)

        // Installs the toolbar as the support action bar
        val toolbar: MaterialToolbar = (binding() as ToolbarNavBinding).toolbar
        val delegateImpl = l() as t_2
        // If the current bar is an E_2, the window decor already supplied an action bar, so this
        // throws. Any other existing bar has H() called and is cleared before the toolbar-backed
        // z_2 replaces it.
        if (delegateImpl.F_3 is Activity) {
            delegateImpl.F()
            val existingBar = delegateImpl.K
            if (existingBar is E_2) {
                throw IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.")
            }
            delegateImpl.L = null
            if (existingBar != null) {
                existingBar.H()
            }
            delegateImpl.K = null
            val title = (if (delegateImpl.F_3 is Activity) (delegateImpl.F_3 as Activity).title else delegateImpl.M_3)
            val decorToolbar = z_2(toolbar, title, delegateImpl.I)
            delegateImpl.K = decorToolbar
            val callback = decorToolbar.h
            delegateImpl.I.x = callback
            toolbar.setBackInvokedCallbackEnabled(true)
            delegateImpl.d()
        }

        // These three ids are the destinations passed to p_2.
        val ids = setOf(R.id.mainMenuHome, R.id.favorites, R.id.history)
        val destinations = HashSet<Int>()
        destinations.addAll(ids)

        val config = p_2(destinations)
        val navController = navControllerLazy.value as A_2
        navController.b(u0.a_2(this, config))

        val bottomNav = (binding() as ToolbarNavBinding).bottomNavigation
        val navController2 = navControllerLazy.value as A_2
        bottomNav.setOnItemSelectedListener(A3.b_2(navController2, 19))

        // Held weakly so the listener does not keep the bottom navigation view alive after the
        // view is gone.
        val weakRef = WeakReference(bottomNav)
        navController2.b(u0.b_2(weakRef, navController2))
        (navControllerLazy.value as A_2).b(MenuNavigationListener(this))
        (binding() as ToolbarNavBinding).toolbar.setNavigationOnClickListener(ViewClickHandler(this, 0))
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

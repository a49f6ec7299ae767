/*
 * Main screen. The Hilt ActivityComponentManager is created lazily under a lock. onCreated ties
 * the toolbar and bottom navigation to the nav controller and then applies any stored theme. When
 * a home item is picked, requestPermissions remembers it and asks the view model's permission
 * controller for the accessibility, overlay and notification permissions. Its callback names
 * onMandatoryPermissionsGranted, which starts the remembered scenario in the running
 * AutoClickerService. onDestroy resets static fields, then releases the activity and its saved
 * state holder.
 */
package com.pelvinor.autoClicker.modules.activities

import android.content.ComponentName
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import cache.SharedCache
import com.pelvinor.autoClicker.AutoClickerService
import com.pelvinor.autoClicker.R
import com.google.android.material.appbar.MaterialToolbar
import app.ui.bindings.ToolbarNavBinding
import events.ScreenEvents
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import hosts.MainScreenHost
import items.HomeItem
import java.util.HashSet
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import permissions.AccessibilityPermission
import permissions.NotificationPermission
import permissions.OverlayPermission
import app.flow.DependencyProvider
import app.ui.wiring.ActivityInjector
import app.ui.wiring.MainBindingInflater
import screens.MainLazyInitializer
import screens.MandatoryPermissionsCallback
import app.ui.wiring.MenuNavigationListener
import app.ui.wiring.ViewClickHandler
import app.state.AppState
import app.model.Scenario
import storage.AppPreferences
import store.StaticStore
import dagger.hilt.internal.GeneratedComponentManager
import viewmodels.MainViewModel
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.lifecycleScope
import app.di.ApplicationComponent
import app.theme.datastore.ThemeDataStoreManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import theme.ThemeConfig

class MainActivity : BaseActivity(MainBindingInflater.INFLATOR), MainScreenHost, app.script.ScriptPlayHost, GeneratedComponentManager<Any> {

    /**
     * This is set in onCreate only when the application implements GeneratedComponentManager, and
     * it is cleared in releaseComponent.
     */
    var viewModelHolder: SavedStateHandleHolder? = null
    /**
     * It is volatile so that the unlocked first check in getComponentManager sees a manager that
     * another thread wrote.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    var injected = false
    /**
     * requestPermissions writes this before the request starts, and onMandatoryPermissionsGranted
     * reads it; only a Scenario leads to a start.
     */
    var currentItem: HomeItem? = null

    /**
     * viewModels() takes its factory from defaultViewModelProviderFactory, which is overridden
     * below with Hilt's activity factory.
     */
    val viewModel: MainViewModel by viewModels()
    val bindingLazy = lazy(MainLazyInitializer(this, 0))
    val navControllerLazy = lazy(MainLazyInitializer(this, 1))

    init {
        // The listener runs when the activity's context becomes available during onCreate, so
        // injection happens before onCreate's own body uses any injected value.
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    /**
     * Runs the superclass teardown first, then clears the holder so it does not outlive this
     * activity.
     */
    fun releaseComponent() {
        super.onDestroy()
        viewModelHolder?.clear()
    }

    override fun requestPermissions(item: HomeItem) {
        currentItem = item
        val permissionsManager = viewModel.permissionController
        // The method name and JVM descriptor passed here point the callback at
        // onMandatoryPermissionsGranted on this activity.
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
        // This flag is set before startRequest, so it is already true for the whole permission
        // flow.
        AppState.restartSuppressed = true

        // The accessibility entry is checked against the AutoClickerService component. Overlay and
        // notification permissions follow in the listed order.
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

    /** Runs once the permissions a run needs are granted: the service shows the scenario's menu. */
    fun onMandatoryPermissionsGranted() {
        // A null item or a non-Scenario item returns here, and the safe call does nothing when no
        // service instance exists.
        val scenario = currentItem as? Scenario ?: return
        AutoClickerService.instance?.start(scenario)
    }

    /**
     * This goes through getComponentManager, so the first call creates the manager.
     */
    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * The holder is used only when the application implements GeneratedComponentManager. Its
     * extras are set only while the holder is invalid.
     */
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
     * The static fields are reset before releaseComponent, which in turn runs super.onDestroy
     * before it clears the holder.
     */
    override fun onDestroy() {
        // Drop static references held for this screen
        AppState.mainOpened = false
        AppState.pendingAction = null
        SharedCache.mainValue = null
        AppPreferences.current = null
        StaticStore.value = null
        ScreenEvents.listener = null
        releaseComponent()
    }

    override fun onSupportNavigateUp(): Boolean {
        val controller = navControllerLazy.value as NavController
        // The nav controller gets the back event first, and super.onSupportNavigateUp runs only
        // when navigateUp() returns false.
        return controller.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Posts the main screen label event, installs the toolbar and ties the app bar and bottom
     * navigation to one nav controller. After that it starts the theme read.
     */
    override fun onCreated() {
        Log.i("MainActivity", "handleOnBackPressed onCreated: called")
        val label = getString(R.string.screen_main)
        services()
        ScreenEvents.post(this, label, null)

        // Installs the toolbar as the support action bar
        val toolbar: MaterialToolbar = (binding() as ToolbarNavBinding).toolbar
        setSupportActionBar(toolbar)

        // These three ids are the top-level destinations of the app bar configuration.
        val ids = setOf(R.id.mainMenuHome, R.id.favorites, R.id.history)
        val destinations = HashSet<Int>()
        destinations.addAll(ids)

        val config = AppBarConfiguration.Builder(destinations).build()
        val navController = navControllerLazy.value as NavController
        // With this configuration the toolbar shows no Up arrow on the three top-level
        // destinations; on any other destination it shows one.
        NavigationUI.setupActionBarWithNavController(this, navController, config)

        val bottomNav = (binding() as ToolbarNavBinding).navigation
        // Selecting a bottom item navigates to it, and the selected item follows destination
        // changes made elsewhere.
        NavigationUI.setupWithNavController(bottomNav, navController)

        // MenuNavigationListener is called on every later destination change.
        navController.addOnDestinationChangedListener(MenuNavigationListener(this))
        (binding() as ToolbarNavBinding).toolbar.setNavigationOnClickListener(ViewClickHandler(this, 0))

        // The theme chosen in the settings' theme dialog, once one was stored, is applied over the
        // light mode the application starts in.
        lifecycleScope.launch {
            val themeStore = EntryPoints.get(applicationContext, ApplicationComponent::class.java).themeDataStoreManager()
            // first() suspends until the DataStore emits once and reads only that snapshot, so
            // later theme changes are not seen here.
            val stored = themeStore.getDatastore().data.first() as Preferences
            // The stored int is used as an index into ThemeConfig.entries; for example, a stored 1
            // picks the second entry. A missing key leaves the light mode set by the application.
            stored[ThemeDataStoreManager.darkThemeKey as Preferences.Key<Int>]?.let {
                AppCompatDelegate.setDefaultNightMode(ThemeConfig.entries[it].nightMode())
            }
        }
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

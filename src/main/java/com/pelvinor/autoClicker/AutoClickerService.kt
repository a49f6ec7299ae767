package com.pelvinor.autoClicker

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * The app's accessibility service: it plays scenarios as gestures over other apps. The running
 * instance is kept while the system has the service bound.
 */
class AutoClickerService : AccessibilityService() {

    companion object {
        @JvmField
        var instance: AutoClickerService? = null
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }
}

/*
 * Shows the permission prompt, either as a first-run step or when opened with FROM_HOME_FRAGMENT.
 * Each button and the back handler ends the screen through finish, finishAffinity or
 * completePermissionStep. That method clears the shared request flag, marks the first run done and
 * opens MainActivity with from_permission_screen set.
 */
package com.pelvinor.autoClicker.modules.permissions.ui

import analytics.Analytics
import android.content.Intent
import androidx.activity.viewModels
import backpress.BackPressUtils
import base.BaseViewBindingActivity
import com.pelvinor.autoClicker.modules.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityPermissionBinding
import permissionmodel.PermissionViewModel
import permissionstate.PermissionFlow
import storage.AppPreferences

@AndroidEntryPoint
class PermissionActivity : BaseViewBindingActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {

    private val viewModel by viewModels<PermissionViewModel>()

    fun completePermissionStep(isPremiumDialog: Boolean) {
        PermissionFlow.isRequesting = false

        // With true the screen just closes, and the first-run preference is left unchanged.
        if (isPremiumDialog) {
            finish()
            return
        }
        val editor = AppPreferences.preferences.edit()
        editor.putBoolean("running_app_first_time", false)
        editor.apply()
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        mainActivityIntent.putExtra("from_permission_screen", true)
        startActivity(mainActivityIntent)
        finish()
    }

    override fun setup() {
        Analytics.logEvent("permission_screen")

        val isFromHomeFragment = intent?.getBooleanExtra("FROM_HOME_FRAGMENT", false) ?: false
        with(binding) {
            tvAllow.setOnClickListener {
                // Taps are ignored while PermissionFlow reports a request in progress.
                if (PermissionFlow.isRequesting) {
                    return@setOnClickListener
                }
                // Opened from home with every permission granted, it just closes. Otherwise, even
                // from home, it takes the full first-run completion path.
                if (isFromHomeFragment && viewModel.areAllPermissionsGranted(this@PermissionActivity)) {
                    finish()
                } else {
                    completePermissionStep(false)
                }
            }
            tvNotNow.setOnClickListener {
                completePermissionStep(isFromHomeFragment)
            }
        }

        BackPressUtils.handleBackPress(this) {
            // From home, back returns to the caller. On first run, finishAffinity closes the task.
            if (isFromHomeFragment) {
                finish()
            } else {
                finishAffinity()
            }
        }
    }

}

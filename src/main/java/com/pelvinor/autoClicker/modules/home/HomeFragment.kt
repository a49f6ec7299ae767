package com.pelvinor.autoClicker.modules.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.script.dialog.SettingsDialogFragment
import com.pelvinor.autoClicker.AutoClickerService
import com.pelvinor.autoClicker.R

/** The home tab: the button that starts a new scenario, or stops the one running. */
class HomeFragment : Fragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.startButton)!!.setOnClickListener {
            // While a scenario runs this stops it; otherwise it opens the create-scenario dialog.
            if (AutoClickerService.IS_SCENARIO_STARTED) {
                AutoClickerService.instance?.controller?.stop()
            } else {
                SettingsDialogFragment().show(requireActivity().supportFragmentManager, "CreateScenarioDialog")
            }
        }
    }
}

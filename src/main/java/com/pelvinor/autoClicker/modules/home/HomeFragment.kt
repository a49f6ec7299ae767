package com.pelvinor.autoClicker.modules.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.di.CaseRunner
import com.pelvinor.autoClicker.R

/** The home tab: the button that starts a new scenario, or stops the one running. */
class HomeFragment : Fragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While a scenario runs this stops it; otherwise it opens the create-scenario dialog.
        view.findViewById<View>(R.id.startButton)!!.setOnClickListener { CaseRunner(this, 9).invoke() }
    }
}

package com.pelvinor.autoClicker.modules.home

import androidx.fragment.app.Fragment
import com.pelvinor.autoClicker.R

/** The home tab: the button that starts a new scenario, or stops the one running. */
class HomeFragment : Fragment(R.layout.fragment_home)

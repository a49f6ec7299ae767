package com.pelvinor.autoClicker.modules.help.ui

import androidx.appcompat.app.AppCompatActivity

class TroubleShootingActivity : AppCompatActivity()

/*
 * An activity that keeps AppCompatActivity's default behaviour unchanged.
 */
package com.pelvinor.autoClicker.modules.help.guide

import androidx.appcompat.app.AppCompatActivity

class HowToUseActivity : AppCompatActivity()

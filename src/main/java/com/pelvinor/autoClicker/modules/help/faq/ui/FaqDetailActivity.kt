/*
 * An activity with no members beyond what AppCompatActivity provides.
 */
package com.pelvinor.autoClicker.modules.help.faq.ui

import androidx.appcompat.app.AppCompatActivity

class FaqDetailActivity : AppCompatActivity()

// Stand-in for Firebase Analytics' Kotlin accessor Firebase.analytics (SDK not served): the one FirebaseAnalytics.
package com.google.firebase.analytics

import com.google.firebase.Firebase

private val defaultInstance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = defaultInstance

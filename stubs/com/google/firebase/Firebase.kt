// Stand-in for Firebase's entry object Firebase (SDK not served): the receiver of Firebase.analytics.
package com.google.firebase

object Firebase

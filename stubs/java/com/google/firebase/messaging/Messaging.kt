// Stand-in for firebase-messaging's Kotlin extension (not served by Maven Central): Firebase.messaging.
package com.google.firebase.messaging

import com.google.firebase.Firebase

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()

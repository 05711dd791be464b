/*
 * Runs a suspending task in a new IO-dispatcher coroutine scope, or posts a plain task to the main
 * thread's looper.
 */
package com.lorrefen.cmplibrary

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch as launchJob

fun launch(task: suspend () -> Unit) {
    CoroutineScope(Dispatchers.IO).launchJob { task() }
}

fun runOnMain(task: () -> Unit) {
    // Posting queues the task, so it runs later even when called on the main thread.
    Handler(Looper.getMainLooper()).post { task() }
}

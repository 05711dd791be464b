package com.lorrefen.cmplibrary

import android.os.Handler
import android.os.Looper
import unnamed.CoroutineScopeFactory
import unnamed.DispatcherHolder2
import unnamed.launchJob

/**
 * Each call builds a new scope and hands back no job to cancel.
 */
fun launch(task: suspend () -> Unit) {
    CoroutineScopeFactory.create(DispatcherHolder2.dispatcher).launchJob { task() }
}

/**
 * Always posted, so even on the main thread the task runs later, not inline.
 */
fun runOnMain(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post { task() }
}

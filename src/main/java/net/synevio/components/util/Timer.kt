/*
 * Counts elapsed time on the main looper in fixed steps and calls the listener once when
 * maxDuration is reached. For example, with maxDuration 1000 and intervall 300, ticks land at 300,
 * 600, 900 and 1200, so onFinish runs on the fourth tick. pause keeps the elapsed time so start
 * can resume it, while stop resets it to zero.
 */
package net.synevio.components.util

import android.os.Handler
import android.os.Looper

class Timer(private val maxDuration: Long, private val intervall: Long, private val listener: TimerListener) {

    private var elapsedTime = 0L
    private var isRunning = false

    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            elapsedTime += intervall
            if (elapsedTime >= maxDuration) {
                listener.onFinish()
                stop()
                return
            }
            if (isRunning) {
                handler.postDelayed(this, intervall)
            }
        }
    }

    fun start() {
        if (!isRunning) {
            isRunning = true
            handler.postDelayed(runnable, intervall)
        }
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(runnable)
        elapsedTime = 0
    }

    fun pause() {
        isRunning = false
        handler.removeCallbacks(runnable)
    }

    interface TimerListener {
        fun onFinish()
    }
}

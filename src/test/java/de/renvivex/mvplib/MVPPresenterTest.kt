/*
 * Checks that a presenter receives emitted events only between attach and onDestroy. It also
 * checks that fields marked with MVPIncludeToState survive a save into a Bundle and a restore on
 * attach.
 */
package de.renvivex.mvplib

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.presenter.MVPEvents
import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.util.ObservableString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class MVPPresenterTest {

    interface CountEvents : MVPEvents {
        fun onCount(count: Int)
    }

    /**
     * Implements the event interface the emitter is typed on, so the emitter's calls can reach it.
     */
    class CountingPresenter : MVPPresenter(), CountEvents {
        @MVPIncludeToState
        var position = 0

        @MVPIncludeToState
        var name = ObservableString()

        var received = 0

        override fun onCount(count: Int) {
            received += count
        }
    }

    @Test
    fun eventsReachLivePresentersOnly() {
        val presenter = CountingPresenter()
        val emitter = object : MVPEventEmitter<CountEvents>() {}
        emitter.events.onCount(1)
        presenter.attach(ApplicationProvider.getApplicationContext(), null)
        emitter.events.onCount(2)
        presenter.onDestroy()
        emitter.events.onCount(4)
        // Only the 2, sent while the presenter was attached, arrives: the 1 came before attach and
        // the 4 after onDestroy.
        assertEquals(2, presenter.received)
    }

    @Test
    fun markedFieldsAreSavedAndRestored() {
        val saved = Bundle()
        CountingPresenter().apply {
            position = 3
            name.set("home")
            onSaveInstanceState(saved)
        }
        val restored = CountingPresenter()
        // Passing the saved Bundle to attach restores both the plain Int and the
        // ObservableString's value.
        restored.attach(ApplicationProvider.getApplicationContext(), saved)
        assertEquals(3, restored.position)
        assertEquals("home", restored.name.get())
        restored.onDestroy()
    }
}

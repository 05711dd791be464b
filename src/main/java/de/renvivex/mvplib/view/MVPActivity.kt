/*
 * Runs a presenter alongside the activity. The presenter is created and attached with the saved
 * state in onCreate, and it receives every lifecycle step and state save. Going up, the activity's
 * own step runs first; going down, the presenter runs first.
 */
package de.renvivex.mvplib.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.renvivex.mvplib.presenter.MVPPresenter

/**
 * Activity that creates its presenter in onCreate and passes its lifecycle and state on to it.
 */
abstract class MVPActivity<out T : MVPPresenter> : AppCompatActivity() {

    private var presenterInstance: MVPPresenter? = null

    @Suppress("UNCHECKED_CAST")
    val mPresenter: T
        get() = presenterInstance as T

    protected abstract fun createPresenter(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attach restores the presenter's marked fields from this bundle, so after recreation it
        // gets back what onSaveInstanceState wrote.
        presenterInstance = createPresenter().also { it.attach(this, savedInstanceState) }
    }

    override fun onStart() {
        super.onStart()
        presenterInstance?.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenterInstance?.onResume()
    }

    override fun onPause() {
        presenterInstance?.onPause()
        super.onPause()
    }

    override fun onStop() {
        presenterInstance?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the presenter's fields join the activity's state in the same
        // bundle.
        presenterInstance?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        presenterInstance?.onDestroy()
        super.onDestroy()
    }
}

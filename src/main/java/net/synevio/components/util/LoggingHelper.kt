/*
 * Routes log calls at verbose, debug, info, warning and error level to Timber. Each level takes
 * either an explicit tag or any object whose simple class name becomes the tag. trackException
 * logs the throwable at debug level and also reports it to Firebase Crashlytics unless it is an
 * UnknownHostException.
 */
package net.synevio.components.util

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.net.UnknownHostException
import org.koin.core.component.KoinComponent
import timber.log.Timber

object LoggingHelper: KoinComponent {

    fun v(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).v(throwable, message)
    }

    /**
     * A String argument selects the String overload above, so the text itself becomes the tag.
     * Other objects, such as this inside LayoutHelper, give their simple class name.
     */
    fun v(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).v(throwable, message)
    }

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).d(throwable, message)
    }

    fun d(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).d(throwable, message)
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).i(throwable, message)
    }

    fun i(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).i(throwable, message)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).w(throwable, message)
    }

    fun w(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).w(throwable, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).e(throwable, message)
    }

    fun e(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).e(throwable, message)
    }

    fun trackException(throwable: Throwable) {
        // Logging through its own d with this tags the line as LoggingHelper.
        d(
            this,
            "trackException: throwable = $throwable"
        )
        // The is check also covers subclasses of UnknownHostException, and those are only logged.
        if (throwable !is UnknownHostException) {
            Firebase.crashlytics.recordException(throwable)
        }
    }

}

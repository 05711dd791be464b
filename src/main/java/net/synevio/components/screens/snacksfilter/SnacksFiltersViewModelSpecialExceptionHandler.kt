/*
 * Handles uncaught exceptions from coroutines that carry this handler. It logs the failure and
 * places a localized error text into the model's errorMessage state, which replaces any earlier
 * message.
 */
package net.synevio.components.screens.snacksfilter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.LoggingHelper

internal class SnacksFiltersViewModelSpecialExceptionHandler(
    private val model: SnacksFiltersViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(model, "Snacks loading failed", exception)
        // The text comes from the app-wide instance's string resources, so that instance must
        // already exist when a failure arrives.
        model.errorMessage.update {
            BaseFazApp.getInstance().getString(R.string.snacks_error_get_filters_text)
        }
    }
}

/*
 * Files an error report for a summary through the repository, then builds an e-mail from contact
 * string resources and the given details. createErrorEmail runs as a resumable state machine:
 * label 0 starts the report and may suspend, and label 1 restores the saved details and goes on to
 * the e-mail.
 */
package unnamed

import net.synevio.FAZ.R

/** Reports a summary error and builds the contact e-mail for it. */
class ErrorEmailFactory(@JvmField val repository: bx6) {

    fun createErrorEmail(summaryId: String?, errorDetails: String?, continuation: c12): Any? {
        var details = errorDetails
        // The frame is reused only when it is an ix8 whose g has the sign bit set, and that bit is
        // cleared. Otherwise continuation is wrapped in a new frame.
        val frame: ix8 = if (continuation is ix8 && (continuation.g and Int.MIN_VALUE) != 0) {
            continuation.g -= Int.MIN_VALUE
            continuation
        } else {
            ix8(this, continuation)
        }
        val result = frame.e
        val label = frame.g
        if (label != 0) {
            if (label != 1) {
                gr0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            details = frame.d
            rx9.R(result)
        } else {
            rx9.R(result)
            val type = zr9.ERROR_REPORT
            val report = as9(summaryId, type)
            // details is stored in the frame because the local value does not survive a suspension
            // at the repository call.
            frame.d = details
            frame.g = 1
            val repository = this.repository
            val outcome = qra.P(repository.j, kp6(repository, report, null), frame)
            val suspended = p32.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val recipients = dvb.G(o82.v().getString(R.string.contact_to))
        val subject = o82.v().getString(R.string.contact_subject)
        val body = o82.v().getString(R.string.article_summary_error_email_body, details)
        return n13(subject, body, recipients)
    }
}

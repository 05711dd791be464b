/*
 * Keeps composable lambdas for the summary bottom sheet as single shared values in an object, so
 * each is created once and reused. They give lazy list items 16 dp spacing and show a header, a
 * hint section and feedback sections with fixed inputs and empty click handlers. The feedback
 * lambdas cover each feedbackResponse state: null, true and false.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSummaryBottomSheetScreenKt {

    val lambda1086512314: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }

    val lambda2123628891: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }

    val lambda1201021389: @Composable () -> Unit = { Header(text = "Millionen verkaufte E-Autos: So will China den E-Boom fortsetzen") }

    val lambda484077210: @Composable () -> Unit = { KIHintSection(onClick = { }) }


    val lambda1430782381: @Composable () -> Unit = { FeedbackSection(feedbackResponse = null, onClick = { }) }

    val lambda519000930: @Composable () -> Unit = { FeedbackSection(feedbackResponse = true, onClick = { }) }

    val lambda490555482: @Composable () -> Unit = { FeedbackSection(feedbackResponse = false, onClick = { }) }
}

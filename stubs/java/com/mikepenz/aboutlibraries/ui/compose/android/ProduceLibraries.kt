// Stand-in for aboutlibraries' (newer than the served 11.2.3) produceLibraries: reads the raw
// aboutlibraries.json through the served core's Libs.Builder.
package com.mikepenz.aboutlibraries.ui.compose.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withJson

@Composable
fun produceLibraries(resId: Int): State<Libs?> {
    val context = LocalContext.current
    return produceState<Libs?>(null, resId) { value = Libs.Builder().withJson(context, resId).build() }
}

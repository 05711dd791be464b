/*
 * Holds three fixed composable lambdas that draw FazSwitchLabeled with the text "Label". One is
 * checked and has a long placeholder description, one is unchecked with only three positional
 * arguments, and one is unchecked with showNewFeatureFlag set. Each is created once, on first use
 * of the object, and then shared.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas from FazSwitchLabeled.kt, created once and reused.
internal object `ComposableSingletons$FazSwitchLabeledKt` {
  internal val `lambda$-1790903297`: @Composable () -> Unit = 
      composableLambdaInstance(-1790903297, false) @Composable {
      	// Only this lambda passes a description and names its arguments; the other two leave
      	// description out.
      	FazSwitchLabeled(
      	label = "Label",
      	checked = true,
      	onCheckedChange = {
      	},
      	description = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua."
      	)
      
  } as @Composable () -> Unit
  
  internal val `lambda$2003814863`: @Composable () -> Unit = 
      composableLambdaInstance(2003814863, false) @Composable {
      	FazSwitchLabeled("Label", false, {
      	})
      
  } as @Composable () -> Unit
  
  internal val `lambda$-1985419327`: @Composable () -> Unit = 
      composableLambdaInstance(-1985419327, false) @Composable {
      	// Identical to the lambda above apart from showNewFeatureFlag = true.
      	FazSwitchLabeled("Label", false, {
      	}, showNewFeatureFlag = true)
      
  } as @Composable () -> Unit
}

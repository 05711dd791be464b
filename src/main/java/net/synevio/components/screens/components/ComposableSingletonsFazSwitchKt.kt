/*
 * Holds three fixed composable lambdas, each drawing a FazSwitch in one state: checked, unchecked,
 * and unchecked with showNewFeatureFlag set. Each is built once, on first use of the object, and
 * then shared. Every onCheckedChange is empty, and checked is a constant, so the shown state never
 * changes.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas from FazSwitch.kt, created once and reused.
internal object `ComposableSingletons$FazSwitchKt` {
  internal val `lambda$1267271052`: @Composable () -> Unit = 
      composableLambdaInstance(1267271052, false) @Composable {
      	FazSwitch(checked = true, onCheckedChange = {
      	})
      
  } as @Composable () -> Unit
  
  internal val `lambda$669393363`: @Composable () -> Unit = 
      composableLambdaInstance(669393363, false) @Composable {
      	FazSwitch(checked = false, onCheckedChange = {
      	})
      
  } as @Composable () -> Unit
  
  /**
   * Same as the unchecked lambda above except for showNewFeatureFlag = true, the only one here
   * that sets it.
   */
  internal val `lambda$-1213211167`: @Composable () -> Unit = 
      composableLambdaInstance(-1213211167, false) @Composable {
      	FazSwitch(checked = false, onCheckedChange = {
      	}, showNewFeatureFlag = true)
      
  } as @Composable () -> Unit
}

/*
 * Holds two fixed composable lambdas. The first draws the arrow icon, tinted with the theme's
 * navigation bar tint and described as "Zurück". The second draws a FazToolbar titled by
 * R.string.profile_title with exactly one search action. Both are created once, on first use of
 * the object, and then shared.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import net.synevio.components.R
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.theme.AppTheme

// Composable lambdas from FazToolbar.kt, created once and reused.
internal object `ComposableSingletons$FazToolbarKt` {
  internal val `lambda$1674533749`: @Composable () -> Unit = 
      composableLambdaInstance(1674533749, false) @Composable {
      	// contentDescription is the text accessibility services read out for this icon.
      	Icon(
      	    painter = painterResource(id = R.drawable.ic_arrow),
      	    contentDescription = "Zurück",
      	    tint = AppTheme.colors.navigation.barTint
      	    )
      
  } as @Composable () -> Unit
  
  internal val `lambda$-1311443719`: @Composable () -> Unit = 
      composableLambdaInstance(-1311443719, false) @Composable {
      	// Both the empty second argument and the action's empty onClick do nothing, so no tap on
      	// this toolbar has any effect.
      	FazToolbar(
      	    R.string.profile_title,
      	    { },
      	    toolbarActions = listOf(
      	            ToolbarAction(
      	                    R.drawable.ic_search,
      	                    contentDescription = R.string.search,
      	                    onClick = { }
      	            )
      	    )
      	)
      
  } as @Composable () -> Unit
}

/*
 * Creates a FirebaseHelper with its no-argument constructor and uses neither the scope nor the
 * parameters.
 */
package net.synevio.components.di.module

import net.synevio.components.util.push.FirebaseHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirebaseHelperFactory : Function2<Scope, ParametersHolder, FirebaseHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): FirebaseHelper {
		return FirebaseHelper()
	}
}

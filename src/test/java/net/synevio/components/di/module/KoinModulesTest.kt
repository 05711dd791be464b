/*
 * Asks the app's running Koin for each bean definition of the persistence, repository and use-case
 * modules, so any one definition whose dependencies cannot be built fails the test.
 */
package net.synevio.components.di.module

import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** The app's Koin, as NetApplication starts it, builds every definition of the data modules. */
@RunWith(FazTestRunner::class)
class KoinModulesTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyStoreRepositoryAndUseCaseResolves() {
        val koin = GlobalContext.get()
        // A definition bound to several types appears under several mappings, and distinct leaves
        // one entry per definition.
        val definitions = listOf(persistenceModule, repositoryModule, useCaseModule)
            .flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
        // Keeps an empty or shrunken list from passing with nothing resolved.
        assertTrue(definitions.size > 50)
        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) }
    }
}

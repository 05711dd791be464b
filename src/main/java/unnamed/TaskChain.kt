/*
 * Wraps a JobDependencies holder: two builders derive objects from the d values of the main entry
 * and the username and password entries. execute nulls every store and entry, while saving
 * credentials writes only the username and password entries.
 */
package unnamed

class TaskChain(@JvmField val dependencies: JobDependencies) {

    fun buildPrimary(): k30 {
        val source = dependencies.mainEntry.d as nq3

        return k30(source, mw.c, 4.toByte())
    }

    fun buildSecondary(): nq3 {
        val fieldA = dependencies.usernameEntry.d as nq3
        val fieldB = dependencies.passwordEntry.d as nq3

        val reducer = f03(3, null, 0.toByte())
        // The username value goes in the first slot and the password value in the second, so
        // swapping them changes what nq3 receives.
        return nq3(fieldA, fieldB, reducer, 0.toByte())
    }

    // Clears every stored value.
    suspend fun execute() {
        dependencies.mainStore.update(null)
        dependencies.mainEntry.w(null)

        dependencies.extraEntry.w(null)
        dependencies.extraStore.update(null)

        dependencies.usernameEntry.w(null)
        dependencies.passwordEntry.w(null)
    }

    suspend fun saveCredentials(credentials: LoginCredentials) {
        // Only the two credential entries change, and the main and extra entries and stores keep
        // their values.
        dependencies.usernameEntry.w(credentials.username)
        dependencies.passwordEntry.w(credentials.password)
    }
}

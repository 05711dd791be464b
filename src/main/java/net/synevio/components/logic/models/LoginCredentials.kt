package net.synevio.components.logic.models

/**
 * Test account credentials set through the easter egg menu; equal when both fields are equal
 * (the compiled form of this class stands as unnamed.LoginCredentials).
 */
data class LoginCredentials(
    val username: String,
    val password: String
)

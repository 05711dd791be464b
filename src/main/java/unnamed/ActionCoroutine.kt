package unnamed

/**
 * Runs the first action of [target] for mode 0 and the second one otherwise.
 */
public suspend fun ActionCoroutine(target: ActionHost, mode: Byte) {
    when (mode) {
        // Any mode other than 0, including negative values, runs the second action.
        0.toByte() -> target.handleFirst()
        else -> target.handleSecond()
    }
}

package unnamed

/**
 * Subclassing keeps Map<String, Boolean> available at runtime, which a plain class literal would
 * erase.
 */
class BooleanMapTypeToken : ReifiedType<Map<String, Boolean>>()

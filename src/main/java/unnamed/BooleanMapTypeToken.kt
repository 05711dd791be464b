/*
 * Captures Map<String, Boolean> as a runtime type token for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken as ReifiedType

class BooleanMapTypeToken : ReifiedType<Map<String, Boolean>>()

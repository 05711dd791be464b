/*
 * Maps one input value to a result through a single Function1 whose opcode byte picks the
 * operation, from JSON rule parsing and reflection checks to kotlinx-datetime format pieces and
 * int conversions. The companion holds one shared instance per opcode, so callers pass those
 * constants rather than building mappers. Each branch casts its input to the type it expects, so a
 * value of the wrong type throws ClassCastException. Opcodes 14 and 15 work together: the seconds
 * format embeds the fraction format as an optional tail.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Objects
import kotlin.jvm.internal.Lambda

/**
 * The arity is kept by the Lambda base, and every companion instance passes 1 to match invoke's
 * single argument.
 */
class RuleMapper(arity: Int, @JvmField val opcode: Byte) : Lambda<Any?>(arity), Function1<Any, Any?> {

    override fun invoke(o: Any): Any? {
        // Opcodes 0 to 28 have their own branches, and any other value, including a negative byte,
        // falls to the Context branch at the end.
        when (opcode.toInt()) {
            0 -> {
                // An input that is not a JSONObject throws a JSONException that names the input,
                // unlike opcode 1, which throws a bare Exception.
                return i44.G((o as? JSONObject) ?: throw JSONException("Unsupported [rule.condition.historical.events] JSON format: $o "))
            }
            1 -> {
                // org.json's optString gives an empty string for a missing key, so an absent id or
                // type passes requireNonNull and is caught by the length checks below.
                return ((o as? JSONObject)?.let {
                        r96(
                            Objects.requireNonNull(
                                it.optString(
                                    "id"
                                )
                            ),
                            Objects.requireNonNull(
                                it.optString(
                                    "type"
                                )
                            ),
                            it.optJSONObject("detail")?.let { detail -> i44.G(detail) },
                            10.toByte()
                        )
                    })?.let {
                        // The parsed record is read back through fields d, c and b as the detail
                        // map, the type and the id.
                        val map = it.d as Map<String, Any?>?
                        val type = it.c as String
                        val id = it.b as String
                        // Checks run in the order id, type, detail, so only the first missing
                        // field is logged before the Exception. A detail that is absent or parses
                        // to an empty map counts as missing.
                        if (id.length == 0) {
                            jw5.d("MobileCore", "JSONConsequence", "Unable to find required field \"id\" in rules consequence.")
                        } else if (type.length == 0) {
                            jw5.d("MobileCore", "JSONConsequence", "Unable to find required field \"type\" in rules consequence.")
                        } else if (map == null || map.isEmpty()) {
                            jw5.d("MobileCore", "JSONConsequence", "Unable to find required field \"detail\" in rules consequence.")
                        } else {
                            return mn8(id, type, map)
                        }
                        throw Exception()
                    } ?: throw Exception()
            }
            2 -> {
                val descriptor = o as gi6
                // When u4b.m returns null or its getType() is null, the
                // UNMAPPED_ANNOTATION_TARGET_TYPE fallback is returned instead.
                val parameter = u4b.m(tz4.b, descriptor.F().i(bl9.t))
                return (parameter as b6b?)?.getType()
                    ?: a73.c(z63.UNMAPPED_ANNOTATION_TARGET_TYPE)
            }
            3 -> {
                val descriptor = o as gi6
                val items = u4b.o(descriptor.N1(l55.f).f, yl5.i[0]) as List<*>
                // Only items that are j51 are kept before lm1.l0 reduces the list, and the result
                // is cast to j51 or null.
                val matches = ArrayList<Any?>()
                for (item in items) {
                    if (item is j51) {
                        matches.add(item)
                    }
                }
                return lm1.l0(matches) as j51?
            }
            4 -> {
                // Opcodes 4 and 5 share da8.b, where 4 passes it a Method's return type and 5
                // passes a Class directly.
                return da8.b((o as Method).returnType)
            }
            5 -> {
                return da8.b(o as Class<*>)
            }
            6 -> {
                // Builds "first | second" from the same a04 input, and opcode 7 does the same for
                // ix7 using yn8.b(...).l().
                return StringBuilder(ym2.e.w(o as a04)).append(" | ").append(yn8.c(o as a04).i()).toString()
            }
            7 -> {
                return StringBuilder(ym2.e.w(o as ix7)).append(" | ").append(yn8.b(o as ix7).l()).toString()
            }
            8 -> {
                // Opcodes 8 and 10 are exact opposites on the modifiers of the member that wa8.b()
                // returns.
                return !Modifier.isStatic((o as wa8).b().modifiers)
            }
            9 -> {
                return o as r89
            }
            10 -> {
                return Modifier.isStatic((o as wa8).b().modifiers)
            }
            11 -> {
                return (o as jb6).g() as Collection<*>
            }
            12 -> {
                val element = (o as be5).h().a()
                return if (element is di6) element else null
            }
            13 -> {
                // Only the cast happens here, so this opcode adds nothing to the format.
                o as DateTimeFormatBuilder.WithTime
                return Unit
            }
            14 -> {
                val builder = o as DateTimeFormatBuilder.WithTime
                builder.char('.')
                // Appends a '.' and then one to nine fraction digits, for example ".5" or
                // ".123456789".
                builder.secondFraction(1, 9)
                return Unit
            }
            15 -> {
                val builder = o as DateTimeFormatBuilder.WithTime
                builder.char(':')
                // With the optional tail the pattern reads ":ss" or ":ss.fff", for example ":07"
                // or ":07.25".
                builder.second()
                // Fractional seconds are optional and reuse the fraction format above
                builder.optional("", FRACTION_FORMAT as DateTimeFormatBuilder.WithTime.() -> Unit)
                return Unit
            }
            16 -> {
                o as yp6
                // Any yp6 gives true, and any other type throws on the cast rather than returning
                // false.
                return true
            }
            17 -> {
                // Odd opcodes 17 to 27 negate and even opcodes 18 to 28 keep the sign. Because
                // toInt truncates, 3.9 maps to -3 or 3.
                return -((o as Number).toInt())
            }
            18 -> {
                return (o as Number).toInt()
            }
            19 -> {
                return -((o as Number).toInt())
            }
            20 -> {
                return (o as Number).toInt()
            }
            21 -> {
                return -((o as Number).toInt())
            }
            22 -> {
                return (o as Number).toInt()
            }
            23 -> {
                return -((o as Number).toInt())
            }
            24 -> {
                return (o as Number).toInt()
            }
            25 -> {
                return -((o as Number).toInt())
            }
            26 -> {
                return (o as Number).toInt()
            }
            27 -> {
                return -((o as Number).toInt())
            }
            28 -> {
                return (o as Number).toInt()
            }
            else -> {
                val context = o as Context
                // A plain Context that is not a ContextWrapper yields null rather than itself.
                return if (context is ContextWrapper) context.baseContext else null
            }
        }
    }

    /**
     * Each constant fixes one opcode, and callers share these instances, which hold no state
     * beyond the opcode and arity.
     */
    companion object {
        @JvmField val PARSE_HISTORICAL_EVENTS: RuleMapper = RuleMapper(1, 0.toByte())
        @JvmField val PARSE_CONSEQUENCE: RuleMapper = RuleMapper(1, 1.toByte())
        @JvmField val ANNOTATION_TARGET_TYPE: RuleMapper = RuleMapper(1, 2.toByte())
        @JvmField val FIND_MATCHING_ELEMENT: RuleMapper = RuleMapper(1, 3.toByte())
        @JvmField val METHOD_RETURN_TYPE: RuleMapper = RuleMapper(1, 4.toByte())
        @JvmField val CLASS_TYPE: RuleMapper = RuleMapper(1, 5.toByte())
        @JvmField val DESCRIPTION: RuleMapper = RuleMapper(1, 6.toByte())
        @JvmField val SECONDARY_DESCRIPTION: RuleMapper = RuleMapper(1, 7.toByte())
        @JvmField val IS_NOT_STATIC: RuleMapper = RuleMapper(1, 8.toByte())
        @JvmField val IDENTITY: RuleMapper = RuleMapper(1, 9.toByte())
        @JvmField val IS_STATIC: RuleMapper = RuleMapper(1, 10.toByte())
        @JvmField val AS_COLLECTION: RuleMapper = RuleMapper(1, 11.toByte())
        @JvmField val ELEMENT_OR_NULL: RuleMapper = RuleMapper(1, 12.toByte())
        @JvmField val EMPTY_FORMAT: RuleMapper = RuleMapper(1, 13.toByte())
        @JvmField val FRACTION_FORMAT: RuleMapper = RuleMapper(1, 14.toByte())
        @JvmField val SECONDS_FORMAT: RuleMapper = RuleMapper(1, 15.toByte())
        @JvmField val ALWAYS_TRUE: RuleMapper = RuleMapper(1, 16.toByte())
        @JvmField val NEGATE_1: RuleMapper = RuleMapper(1, 17.toByte())
        @JvmField val INT_VALUE_1: RuleMapper = RuleMapper(1, 18.toByte())
        @JvmField val NEGATE_2: RuleMapper = RuleMapper(1, 19.toByte())
        @JvmField val INT_VALUE_2: RuleMapper = RuleMapper(1, 20.toByte())
        @JvmField val NEGATE_3: RuleMapper = RuleMapper(1, 21.toByte())
        @JvmField val INT_VALUE_3: RuleMapper = RuleMapper(1, 22.toByte())
        @JvmField val NEGATE_4: RuleMapper = RuleMapper(1, 23.toByte())
        @JvmField val INT_VALUE_4: RuleMapper = RuleMapper(1, 24.toByte())
        @JvmField val NEGATE_5: RuleMapper = RuleMapper(1, 25.toByte())
        @JvmField val INT_VALUE_5: RuleMapper = RuleMapper(1, 26.toByte())
        @JvmField val NEGATE_6: RuleMapper = RuleMapper(1, 27.toByte())
        @JvmField val INT_VALUE_6: RuleMapper = RuleMapper(1, 28.toByte())
        @JvmField val BASE_CONTEXT: RuleMapper = RuleMapper(1, 29.toByte())
    }
}

/*
 * A single function class maps one argument to one result and picks among thirty variants by the
 * byte fixed at construction. The companion holds one shared instance per variant, each with arity
 * 1, so callers choose a step by reference. The steps are unrelated: context unwrapping,
 * transition building, name lookups, type creation, colour-to-padding conversion and date-time
 * format building. Every branch casts its argument to the type it expects, so a mismatched
 * argument throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

// One function class for many small steps; [variant] selects the step.
class FormatStep(arity: Int, @JvmField val variant: Byte) : AbstractFunctionLambda(arity), Callback3 {

    /**
     * Dispatches on variant; any value not matched by 0 to 28, including 29, falls to the final
     * day-of-week branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val context = o as Context
                // Returns the wrapped base context only for a ContextWrapper; any other Context
                // yields null.
                if (context is ContextWrapper) context.baseContext else null
            }
            1 -> {
                o as TransitionScope
                val fade = FadeTransitions.fadeIn(AnimationSpecs.tween(220, 4, null), 2)
                val scaleSpec = AnimationSpecs.tween(220, 4, null)
                val origin = TransformOrigins.CENTER
                // The enter transition is the fade-in plus scale settings built with 0.92 and the
                // centre origin, each using a tween with 220. The exit is a fade-out with a tween
                // of 90.
                val enter = fade.plus(
                    TimeRanges(TransitionSettings(null, null, null, ScaleSettings(0.92f, origin, scaleSpec), null, 119))
                )
                val exit = FadeTransitions.fadeOut(AnimationSpecs.tween(90, 6, null), 2)
                PresentableAction(enter, exit)
            }
            2 -> o
            3 -> {
                o as TransitionScope
                // The scope is only type-checked, and the step always returns null.
                null
            }
            // Variants 4, 5 and 6 share one body and return the argument as a Boolean.
            4, 5, 6 -> o as Boolean
            7 -> {
                val entry = o as Map.Entry<*, *>
                // A null key renders as "null" in the template below.
                val key = entry.key as String?
                val value = entry.value
                // Primitive and object arrays go through Arrays.toString so their contents print,
                // for example key "k" with IntArray [1, 2] gives "k=[1, 2]". A null value reaches
                // the !! and throws NullPointerException.
                val text: String = when (value) {
                    is BooleanArray -> Arrays.toString(value)
                    is CharArray -> Arrays.toString(value)
                    is ByteArray -> Arrays.toString(value)
                    is ShortArray -> Arrays.toString(value)
                    is IntArray -> Arrays.toString(value)
                    is FloatArray -> Arrays.toString(value)
                    is LongArray -> Arrays.toString(value)
                    is DoubleArray -> Arrays.toString(value)
                    is Array<*> -> Arrays.toString(value)
                    else -> value!!.toString()
                }
                "$key=$text"
            }
            8 -> {
                val declaration = o as Declaration
                // Read only for its class-initialization side effect.
                KnownClassIds.marker
                // True when the declaration's fully qualified name appears in ZeroItems.names.
                CollectionUtils.contains(ZeroItems.names as Iterable<*>, DescriptorNames.fqName(declaration))
            }
            9 -> {
                val declaration = o as Declaration
                var matches = false
                // Uses the same membership test as variant 8, but any declaration that is not a
                // MethodCall returns false without checking.
                if (declaration is MethodCall) {
                    // Read only for its class-initialization side effect.
                    KnownClassIds.marker
                    if (CollectionUtils.contains(ZeroItems.names as Iterable<*>, DescriptorNames.fqName(declaration))) {
                        matches = true
                    }
                }
                matches
            }
            10 -> {
                val type = o as Class<*>
                // Variants 10 and 12 build the same type from the Kotlin class and empty lists and
                // differ only in the boolean passed third: false here, true in 12.
                TypeFactory.createType(ClassTypes.kotlinClassOf(type), EmptyList.INSTANCE, false, EmptyList.INSTANCE)
            }
            11 -> {
                o as Class<*>
                // The class is only cast, and every call returns a fresh, empty ConcurrentHashMap.
                ConcurrentHashMap<Any, Any>()
            }
            12 -> {
                val type = o as Class<*>
                TypeFactory.createType(ClassTypes.kotlinClassOf(type), EmptyList.INSTANCE, true, EmptyList.INSTANCE)
            }
            13 -> ClassWrapper(o as Class<*>)
            14 -> LazyClassWrapper(o as Class<*>)
            15 -> {
                val element: TypedElement = o as TypedValue
                // True only when the element's resolved type is a ReturnType.
                element.resolvedType() is ReturnType
            }
            16, 17, 18 -> {
                o as MethodCall
                // Variants 16 to 18 cast to MethodCall and always return null.
                null
            }
            19 -> TypeUtils.resolve(o as Declaration)
            20 -> {
                // The value is converted with ArrayKeys.TARGET before it is split into channels,
                // and Padding receives them in alpha, red, green, blue order.
                val converted = PaddingHelper.convert((o as PaddingHelper).value, ArrayKeys.TARGET)
                val red = PaddingHelper.red(converted)
                val green = PaddingHelper.green(converted)
                val blue = PaddingHelper.blue(converted)
                val alpha = PaddingHelper.alpha(converted)
                Padding(alpha, red, green, blue)
            }
            21 -> TypeParameterList(o as TypeParameterSource, 1)
            // Returns the argument unchanged, like variant 2.
            22 -> o
            23 -> {
                // Variants 23 to 29 append to the given builder and return Unit, as builder
                // lambdas do.
                DateTimeFormatHelper.appendChar(o as FormatBuilder, 't')
                Unit
            }
            24 -> {
                DateTimeFormatHelper.appendChar(o as FormatBuilder, 'T')
                Unit
            }
            25 -> {
                val builder = o as FormatBuilder
                // Appends a dot and then a second fraction with the arguments 1 and 9.
                DateTimeFormatHelper.appendChar(builder, '.')
                (builder as DateTimeBuilder).secondFraction(1, 9)
                Unit
            }
            26 -> {
                (o as FormatBuilder).offsetHours()
                Unit
            }
            27 -> {
                val builder = o as FormatBuilder
                // Reads the shared offset format through lazyFormat.value and casts it to
                // OffsetFormat before use.
                val format = SharedStrings.lazyFormat.value as OffsetFormat
                (builder as DateTimeBuilder).offset(format)
                Unit
            }
            28 -> {
                // Only casts and appends nothing.
                o as FormatBuilder
                Unit
            }
            else -> {
                val builder = o as FormatBuilder
                // Writes the short weekday name and then ", " for the steps that follow.
                val names = WeekdayNames.SHORT
                val dateBuilder = builder as DateTimeBuilder
                dateBuilder.dayOfWeek(names)
                dateBuilder.chars(", ")
                Unit
            }
        }
    }

    companion object {
        /**
         * Each constant fixes one variant with arity 1. The names are labels only, and the
         * behaviour comes from the variant number in invoke.
         */
        @JvmField val CONTEXT_BASE = FormatStep(1, 0)
        @JvmField val STYLED_PAIR = FormatStep(1, 1)
        @JvmField val IDENTITY = FormatStep(1, 2)
        @JvmField val NULL_RESULT = FormatStep(1, 3)
        @JvmField val BOOLEAN_ONE = FormatStep(1, 4)
        @JvmField val BOOLEAN_TWO = FormatStep(1, 5)
        @JvmField val BOOLEAN_THREE = FormatStep(1, 6)
        @JvmField val ENTRY_TO_STRING = FormatStep(1, 7)
        @JvmField val GROUP_CHECK = FormatStep(1, 8)
        @JvmField val GROUP_MATCH = FormatStep(1, 9)
        @JvmField val CLASS_CACHE_FIXED = FormatStep(1, 10)
        @JvmField val NEW_CONCURRENT_MAP = FormatStep(1, 11)
        @JvmField val CLASS_CACHE_SHARED = FormatStep(1, 12)
        @JvmField val CLASS_WRAPPER = FormatStep(1, 13)
        @JvmField val CLASS_LAZY_WRAPPER = FormatStep(1, 14)
        @JvmField val INSTANCE_OF_CHECK = FormatStep(1, 15)
        @JvmField val NULL_ALWAYS_A = FormatStep(1, 16)
        @JvmField val NULL_ALWAYS_B = FormatStep(1, 17)
        @JvmField val NULL_ALWAYS_C = FormatStep(1, 18)
        @JvmField val ANNOTATION_CONVERT = FormatStep(1, 19)
        @JvmField val ROUNDED_PADDING = FormatStep(1, 20)
        @JvmField val ROUTE_IDENTITY = FormatStep(1, 21)
        @JvmField val FORMAT_UNIT = FormatStep(1, 22)
        @JvmField val FORMAT_CHAR_T = FormatStep(1, 23)
        @JvmField val FORMAT_CHAR_UPPER_T = FormatStep(1, 24)
        @JvmField val FORMAT_FRACTION = FormatStep(1, 25)
        @JvmField val FORMAT_OFFSET_HOURS = FormatStep(1, 26)
        @JvmField val FORMAT_OFFSET_VALUE = FormatStep(1, 27)
        @JvmField val FORMAT_RESULT = FormatStep(1, 28)
        @JvmField val FORMAT_DAY_OF_WEEK = FormatStep(1, 29)
    }
}

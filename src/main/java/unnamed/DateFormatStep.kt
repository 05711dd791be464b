/*
 * One class holds about thirty small single-argument lambdas, and the kind byte picks which one
 * invoke runs. Kinds 0 to 5 add date and zone steps to a format builder, and kind 5 reuses kinds 0
 * to 4 as its sub-steps. The other kinds return a constant, return their argument, convert packed
 * values, or draw a rectangle or a bottom line on a Dimension. Every instance comes from the
 * companion constants, so each kind exists once and is shared.
 */
package unnamed

class DateFormatStep(arity: Int, @JvmField val kind: Byte) : AbstractFunctionLambda(arity), Callback6 {

    companion object {
        /**
         * Each constant has arity 1 and a kind from 0 to 29. Kind 29 and any kind not listed in
         * invoke fall through to the else branch.
         */
        @JvmField val SECONDS_COLON = DateFormatStep(1, 0.toByte())
        @JvmField val UT_ZONE = DateFormatStep(1, 1.toByte())
        @JvmField val Z_ZONE = DateFormatStep(1, 2.toByte())
        @JvmField val OFFSET_ZONE = DateFormatStep(1, 3.toByte())
        @JvmField val GMT_ZONE = DateFormatStep(1, 4.toByte())
        @JvmField val RFC_DATE = DateFormatStep(1, 5.toByte())
        @JvmField val EMPTY_TEXT = DateFormatStep(1, 6.toByte())
        @JvmField val IDENTITY = DateFormatStep(1, 7.toByte())
        @JvmField val ELLIPSIS = DateFormatStep(1, 8.toByte())
        @JvmField val IDENTITY_LIST = DateFormatStep(1, 9.toByte())
        @JvmField val PROVIDED_VALUE = DateFormatStep(1, 10.toByte())
        @JvmField val UNPACK_FLOATS = DateFormatStep(1, 11.toByte())
        @JvmField val PACK_FLOATS = DateFormatStep(1, 12.toByte())
        @JvmField val DEFAULT_SPEC = DateFormatStep(1, 13.toByte())
        @JvmField val ZERO_LONG_VALUE = DateFormatStep(1, 14.toByte())
        @JvmField val ZERO_INT = DateFormatStep(1, 15.toByte())
        @JvmField val ZERO_PACKED_LONG = DateFormatStep(1, 16.toByte())
        @JvmField val LONG_VALUE_IDENTITY = DateFormatStep(1, 17.toByte())
        @JvmField val CONSTANT_SPEC = DateFormatStep(1, 18.toByte())
        @JvmField val VALUE_TYPE = DateFormatStep(1, 19.toByte())
        @JvmField val ZERO_FOR_SCOPE = DateFormatStep(1, 20.toByte())
        @JvmField val ALWAYS_TRUE = DateFormatStep(1, 21.toByte())
        @JvmField val NO_DRAW = DateFormatStep(1, 22.toByte())
        @JvmField val DRAW_RECT = DateFormatStep(1, 23.toByte())
        @JvmField val NO_OP_STATE = DateFormatStep(1, 24.toByte())
        @JvmField val DRAW_LINE = DateFormatStep(1, 25.toByte())
        @JvmField val NO_OP_MEASURED = DateFormatStep(1, 26.toByte())
        @JvmField val TO_STRING = DateFormatStep(1, 27.toByte())
        @JvmField val AS_STRING = DateFormatStep(1, 28.toByte())
        @JvmField val NON_NULL_IDENTITY = DateFormatStep(1, 29.toByte())
    }

    /**
     * Most branches cast p1 only to check its type and then ignore it. A wrong type throws
     * ClassCastException, and a null passed to a non-null cast throws as well.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val tb = p1 as FormatBuilder
                // Adds a colon and then the seconds field. Kind 5 wraps this step in optional, so
                // seconds are written or read together with their colon, or not at all.
                FormatBuilders.appendChar(tb, ':')
                tb.second()
                return Unit
            }
            1 -> {
                val tb = p1 as FormatBuilder
                (tb as FormatBuilderDelegate).chars("UT")
                return Unit
            }
            2 -> {
                val tb = p1 as FormatBuilder
                (tb as FormatBuilderDelegate).chars("Z")
                return Unit
            }
            3 -> {
                val tb = p1 as FormatBuilder
                val format = OffsetFormats.lazyFormat.value as OffsetFormat
                (tb as FormatBuilderDelegate).offset(format)
                return Unit
            }
            4 -> {
                val tb = p1 as FormatBuilder
                // Wraps the offset step from kind 3 in an optional section and passes "GMT" as its
                // text.
                FormatBuilders.optional(tb, "GMT", OFFSET_ZONE)
                return Unit
            }
            5 -> {
                val tb = p1 as FormatBuilder
                // Builds a full date-time layout in this order: a day-of-week alternative, day of
                // month, month name, year, hour:minute, optional seconds, a space, and then a
                // zone.
                FormatBuilders.alternatives(tb, arrayOf<Callback6>(FormatStep.FORMAT_RESULT), FormatStep.FORMAT_DAY_OF_WEEK)
                val delegate = tb as FormatBuilderDelegate
                delegate.dayOfMonth(SpaceType.NONE)
                FormatBuilders.appendChar(tb, ' ')
                delegate.monthName(MonthNameSets.DEFAULT_SET)
                FormatBuilders.appendChar(tb, ' ')
                tb.year()
                FormatBuilders.appendChar(tb, ' ')
                tb.hour()
                FormatBuilders.appendChar(tb, ':')
                tb.minute()
                FormatBuilders.optional(tb, "", SECONDS_COLON)
                delegate.chars(" ")
                // The zone can be the literal "UT", the literal "Z", or the GMT/offset form from
                // kind 4 as the fallback.
                FormatBuilders.alternatives(tb, arrayOf<Callback6>(UT_ZONE, Z_ZONE), GMT_ZONE)
                return Unit
            }
            6 -> {
                p1 as Value
                return ""
            }
            7 -> {
                p1 as TypedContainer
                return p1
            }
            8 -> {
                p1 as Value
                return "..."
            }
            9 -> {
                p1 as TypedContainer
                return p1
            }
            10 -> {
                p1 as ValueSource
                return p1.resolve()
            }
            11 -> {
                val size = p1 as PackedSize
                val packed = size.packed
                // Splits one 64-bit value into two floats. The high 32 bits become the first float
                // and the low 32 bits the second. For example, 0x3F80000040000000 gives 1.0f and
                // 2.0f.
                val f0 = Float.fromBits((packed shr 32).toInt())
                val f1 = Float.fromBits((packed and 0xffffffffL).toInt())
                return FloatPair(f0, f1)
            }
            12 -> {
                val pair = p1 as FloatPair
                // Packs the two floats through CoroutineScopes.pack and wraps the result in
                // PackedSize. This is the counterpart of kind 11.
                val packed = CoroutineScopes.pack(pair.first, pair.second)
                return PackedSize(packed)
            }
            13 -> {
                p1 as Vector
                val spec = ResponseDecoder.create(0.0f, 0.0f, null, 7)
                return spec
            }
            14 -> {
                p1 as LongValue
                return LongValue(0L)
            }
            15 -> {
                (p1 as Number).toInt()
                return 0
            }
            16 -> {
                p1 as LongValue
                return PackedLong(0L)
            }
            17 -> {
                p1 as LongValue
                return p1
            }
            18 -> {
                p1 as Vector
                return SpecConstants.DEFAULT
            }
            19 -> {
                return ((p1 as Value) as TypedValue).type
            }
            20 -> {
                p1 as Scope2
                return 0
            }
            // Returns true for any input, including null, because no cast is made.
            21 -> return true
            22 -> {
                p1 as Dimension
                return Unit
            }
            23 -> {
                // Fills the whole Dimension with ColorPalette.FILL, passing zero offsets and the
                // default flag value.
                Dimension.drawRectDefaults(p1 as Dimension, ColorPalette.FILL, 0L, 0L, 0.0f, null, null, 0, 126, null)
                return Unit
            }
            24 -> {
                p1 as StateValue
                return Unit
            }
            25 -> {
                val dim = p1 as Dimension
                // Both points sit at the bottom edge, so the line runs along the bottom from x = 0
                // to the full width, 8 units wide, in ColorPalette.STROKE.
                val start = SerializerFactory.pointOf(0.0f, ColorFunctions.height(dim.size()))
                val end = SerializerFactory.pointOf(ColorFunctions.width(dim.size()), ColorFunctions.height(dim.size()))
                Dimension.drawLineDefaults(dim, ColorPalette.STROKE, start, end, 8.0f, 0, null, 0.0f, null, 0, 496, null)
                return Unit
            }
            26 -> {
                p1 as MeasuredText
                return Unit
            }
            27 -> {
                p1 as TypedContainer
                return p1.toString()
            }
            28 -> {
                p1 as TypedContainer
                return p1.toString()
            }
            else -> {
                // Returns the argument unchanged, but a null argument throws NullPointerException
                // here.
                return p1!!
            }
        }
    }
}

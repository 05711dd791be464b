/*
 * Maps each fixed `kind` to the value `invoke()` returns. Kinds cover executors, a main-thread
 * `Handler`, marker constants, serial descriptors for datetime units, and date, time and offset
 * formats. The companion instances are the only ones created here, and all have arity 0. Nothing
 * is cached: each call builds a new executor, handler, descriptor or formatter, so a caller that
 * needs one shared instance must keep the first result.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.time.format.DateTimeFormatterBuilder
import java.util.Collections
import java.util.ServiceLoader
import java.util.concurrent.Executors

// One class backs many parameterless factories; kind selects the value that invoke() produces.
class LazySingletonFactory : ff5, uy3 {
    /**
     * Values 0 to 29 each have a branch; any other value falls into the `else` branch and yields
     * the offset-id formatter.
     */
    @JvmField val kind: Byte

    constructor(arity: Int, kind: Byte) : super(arity) { this.kind = kind }

    /**
     * Companion names line up with `kind` 0 to 29 in order; a new entry needs a matching branch in
     * `invoke`.
     */
    companion object {
        @JvmField val singleThreadExecutor = LazySingletonFactory(0, 0)
        @JvmField val lazyValue = LazySingletonFactory(0, 1)
        @JvmField val stateReset = LazySingletonFactory(0, 2)
        @JvmField val builtInsLoader = LazySingletonFactory(0, 3)
        @JvmField val dateBasedUnitSerializer = LazySingletonFactory(0, 4)
        @JvmField val dateTimeUnitSerializer = LazySingletonFactory(0, 5)
        @JvmField val dayBasedDescriptor = LazySingletonFactory(0, 6)
        @JvmField val nullValue = LazySingletonFactory(0, 7)
        @JvmField val emptyValue = LazySingletonFactory(0, 8)
        @JvmField val mainHandler = LazySingletonFactory(0, 9)
        @JvmField val trueValue = LazySingletonFactory(0, 10)
        @JvmField val serialExecutor = LazySingletonFactory(0, 11)
        @JvmField val scheduledExecutor = LazySingletonFactory(0, 12)
        @JvmField val deprecatedInJavaArguments = LazySingletonFactory(0, 13)
        @JvmField val objectClass = LazySingletonFactory(0, 14)
        @JvmField val dashedDateFormat = LazySingletonFactory(0, 15)
        @JvmField val compactDateFormat = LazySingletonFactory(0, 16)
        @JvmField val timeFormat = LazySingletonFactory(0, 17)
        @JvmField val monthBasedDescriptor = LazySingletonFactory(0, 18)
        @JvmField val moreInputMessage = LazySingletonFactory(0, 19)
        @JvmField val lazyState = LazySingletonFactory(0, 20)
        @JvmField val noValue = LazySingletonFactory(0, 21)
        @JvmField val unitValue = LazySingletonFactory(0, 22)
        @JvmField val timeBasedDescriptor = LazySingletonFactory(0, 23)
        @JvmField val hoursMinutesOffsetFormat = LazySingletonFactory(0, 24)
        @JvmField val alternativeOffsetFormat = LazySingletonFactory(0, 25)
        @JvmField val secondaryAlternativeOffsetFormat = LazySingletonFactory(0, 26)
        @JvmField val fourDigitOffsetFormatter = LazySingletonFactory(0, 27)
        @JvmField val offsetWithSecondsFormatter = LazySingletonFactory(0, 28)
        @JvmField val offsetIdFormatter = LazySingletonFactory(0, 29)
    }

    override fun invoke(): Any? = when (this.kind) {
        0.toByte() -> Executors.newSingleThreadExecutor()
        1.toByte() -> LazyValue()
        // Kind 2 is the only branch with a side effect: it writes `x23.a` into the broadcaster's
        // state, then returns `zwa.a`.
        2.toByte() -> { ActivityCancelledBroadcaster.instance.state.setValue(x23.a); zwa.a }
        3.toByte() -> {
            // The service lookup uses `g51`'s own class loader; the result of `lm1.m0`, cast to a
            // nullable `g51`, decides which branch follows.
            val loader = ServiceLoader.load(g51::class.java, g51::class.java.classLoader)
            val builtIns = lm1.m0(loader) as g51?
            if (builtIns != null) {
                builtIns
            } else {
                // With no implementation found, `gr0.m` gets the message and the branch yields
                // null.
                gr0.m("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
                null
            }
        }
        4.toByte() -> {
            val reflection = lb8.a
            // Subclasses and serializers pair by position, so `cc2` goes with `jc2.a` and `ec2`
            // with `pi6.a`; both arrays must keep equal length.
            it8("kotlinx.datetime.DateTimeUnit.DateBased", reflection.b(ac2::class.java), arrayOf(reflection.b(cc2::class.java), reflection.b(ec2::class.java)), arrayOf(jc2.a, pi6.a))
        }
        5.toByte() -> {
            val reflection = lb8.a
            // Same layout as kind 4 plus a third pair, `gc2` with `sda.a`.
            it8("kotlinx.datetime.DateTimeUnit", reflection.b(hc2::class.java), arrayOf(reflection.b(cc2::class.java), reflection.b(ec2::class.java), reflection.b(gc2::class.java)), arrayOf(jc2.a, pi6.a, sda.a))
        }
        6.toByte() -> {
            val typeParameters = arrayOf<sx8>()
            // When `uo9.E0` accepts the name, `gr0.i` gets the blank-name message and null is
            // returned instead of a descriptor.
            if (!uo9.E0("kotlinx.datetime.DayBased")) {
                val builder = ij1("kotlinx.datetime.DayBased")
                builder.a("days", uu4.b)
                // The element count comes from `builder.c` after one element, "days", is added, so
                // it is 1 here.
                ux8("kotlinx.datetime.DayBased", fp9.i, builder.c.size, x50.x0(typeParameters), builder)
            } else {
                gr0.i("Blank serial names are prohibited")
                null
            }
        }
        // Kinds 7 and 21 both yield null; kinds 8 and 22 return the distinct constants `x23.a` and
        // `zwa.a`.
        7.toByte() -> null
        8.toByte() -> x23.a
        9.toByte() -> Handler(Looper.getMainLooper())
        10.toByte() -> true
        11.toByte() -> Executors.newSingleThreadExecutor()
        12.toByte() -> Executors.newSingleThreadScheduledExecutor()
        13.toByte() -> Collections.singletonMap(tz4.a, oo9("Deprecated in Java"))
        14.toByte() -> Any::class.java
        15.toByte() -> {
            // Kind 15 emits year, '-', month number, '-', day of month; kind 16 emits the same
            // fields with no separators.
            val builder = eu5(c36(3))
            builder.year()
            i44.k(builder, '-')
            builder.monthNumber()
            i44.k(builder, '-')
            builder.dayOfMonth()
            fu5(builder.build())
        }
        16.toByte() -> {
            val builder = eu5(c36(3))
            builder.year()
            builder.monthNumber()
            builder.dayOfMonth()
            fu5(builder.build())
        }
        17.toByte() -> {
            val builder = uu5(c36(3))
            // Hour, ':' and minute, then `i44.i` with `pz4.p` and `pz4.r`.
            builder.hour()
            i44.k(builder, ':')
            builder.minute()
            i44.i(builder, arrayOf(pz4.p), pz4.r)
            vu5(builder.build())
        }
        18.toByte() -> {
            val typeParameters = arrayOf<sx8>()
            if (!uo9.E0("kotlinx.datetime.MonthBased")) {
                val builder = ij1("kotlinx.datetime.MonthBased")
                builder.a("months", uu4.b)
                ux8("kotlinx.datetime.MonthBased", fp9.i, builder.c.size, x50.x0(typeParameters), builder)
            } else {
                gr0.i("Blank serial names are prohibited")
                null
            }
        }
        // Kind 19 returns the message text itself, not an exception.
        19.toByte() -> "There is more input to consume"
        20.toByte() -> LazyState()
        21.toByte() -> null
        22.toByte() -> zwa.a
        23.toByte() -> {
            val typeParameters = arrayOf<sx8>()
            if (!uo9.E0("kotlinx.datetime.TimeBased")) {
                val builder = ij1("kotlinx.datetime.TimeBased")
                builder.a("nanoseconds", vy5.b)
                ux8("kotlinx.datetime.TimeBased", fp9.i, builder.c.size, x50.x0(typeParameters), builder)
            } else {
                gr0.i("Blank serial names are prohibited")
                null
            }
        }
        24.toByte() -> {
            val builder = t3b(c36(3))
            // Hours then minutes of the offset, with no separator between them.
            builder.offsetHours()
            builder.offsetMinutesOfHour()
            u3b(builder.build())
        }
        25.toByte() -> {
            val builder = t3b(c36(3))
            i44.i(builder, arrayOf(ky9.m), ky9.p)
            u3b(builder.build())
        }
        26.toByte() -> {
            val builder = t3b(c36(3))
            i44.i(builder, arrayOf(ky9.q), ky9.u)
            u3b(builder.build())
        }
        // "+HHMM" always prints hours and minutes, so +05:30 prints "+0530", and a zero offset
        // prints "+0000"; parsing ignores case.
        27.toByte() -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter()
        // "+HHmmss" prints minutes and seconds only when they are non-zero, so +05:30 prints
        // "+0530", +05:00 prints "+05", and a zero offset prints "Z".
        28.toByte() -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter()
        else -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
    }
}

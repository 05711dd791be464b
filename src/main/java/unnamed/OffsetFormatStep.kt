/*
 * Bundles many unrelated one-argument functions into one class. The kind byte chooses a branch of
 * invoke, which casts its single argument to the type that branch expects. It then returns a
 * string, a flag, a size, the argument itself, or the result of builder calls. Shared instances
 * live in the companion object. Several date-time branches pass those instances to the builder's
 * optional call, so they form chains that are entered at the outermost kind. Any kind outside 0 to
 * 28 falls into the last branch.
 */
package unnamed

import java.util.Locale

/**
 * kind is fixed at construction and picks the branch on every call. arity is passed to the
 * superclass unchanged.
 */
class OffsetFormatStep
(arity: Int, @JvmField val kind: Byte) : AbstractFunctionLambda(arity), Callback3 {
    // Every branch casts p1 before using it, so an argument of the wrong type ends in a cast
    // exception rather than a fallback result.
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val p1: LifecycleEvent = p1 as LifecycleEvent
                when (p1) {
                    is BackToForegroundEvent -> {
                        "onBackToForeground"
                    }

                    is PageEvent -> {
                        val p1: PageEvent = p1 as PageEvent
                        // Locale.ROOT keeps lowercasing independent of the device locale, so a
                        // type name of "Resume" always gives "onPageEvent(resume, N=3)" when count
                        // is 3.
                        val eventName: String = p1.eventType.typeName().lowercase(Locale.ROOT)
                        "onPageEvent($eventName, N=${p1.count})"
                    }

                    else -> ""
                }
            }

            1 -> {
                val p1: ByteString = p1 as ByteString
                // Returns the number of items as an Int, not the ByteString itself.
                p1.items.size
            }

            2 -> {
                val p1: ClassDescriptor = p1 as ClassDescriptor
                p1
            }

            3 -> {
                val p1: TypeVisitor = p1 as TypeVisitor
                p1
            }

            4 -> {
                val p1: ValueHolder = p1 as ValueHolder
                p1
            }

            5 -> {
                val p1: Declaration = p1 as Declaration
                p1 is ClassDescriptor
            }

            6 -> {
                val p1: Declaration = p1 as Declaration
                p1 !is ErrorType
            }

            7 -> {
                val p1: Declaration = p1 as Declaration
                // The second cast fails unless the declaration is a ClassDescriptor, so this kind
                // is only usable on values that kind 5 would accept.
                TypeParameterList((p1 as ClassDescriptor).typeParameters, 1)
            }

            8 -> {
                val p1: ClassLike = p1 as ClassLike
                val represented: Any? = p1._classOrAlias.descriptor()
                // True only for a type alias whose target is a ClassDescriptorNode. A null
                // descriptor or a plain class node gives false.
                represented != null && (represented is TypeAliasDescriptor && represented.target() is ClassDescriptorNode)
            }

            9 -> {
                val p1: ClassLike = p1 as ClassLike
                val represented: Any? = p1._classOrAlias.descriptor()
                // Broader than kind 8: any class node or any type alias counts, whatever the alias
                // points to.
                represented != null && (represented is ClassDescriptorNode || represented is TypeAliasDescriptor)
            }

            10 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                p1.chars("z")
            }

            11 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                p1.char(':')
                p1.offsetSecondsOfMinute()
            }

            12 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                // Reached through kind 13. It writes hours, a colon and minutes, then nests kind
                // 11, which adds another colon and the seconds.
                p1.offsetHours()
                p1.char(':')
                p1.offsetMinutesOfHour()
                p1.optional("", OffsetFormatStep.offsetSecondsStep)
            }

            13 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                // Outermost step of the colon-separated chain: 13 wraps 12, and 12 wraps 11.
                p1.optional("Z", OffsetFormatStep.offsetHoursMinutesStep)
            }

            14 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                p1.chars("z")
            }

            15 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                p1.offsetSecondsOfMinute()
            }

            16 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                p1.offsetMinutesOfHour()
                // Part of the chain without separators: 18 wraps 17, 17 wraps 16, and 16 wraps 15.
                // No ':' is written between hours, minutes and seconds here.
                p1.optional("", OffsetFormatStep.offsetMinutesStep)
            }

            17 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                p1.offsetHours()
                p1.optional("", OffsetFormatStep.offsetHoursStep)
            }

            18 -> {
                val p1: DateTimeBuilder = p1 as DateTimeBuilder
                // Entry point of the separator-free chain, passing "Z" where kind 13 does the same
                // for the colon form.
                p1.optional("Z", OffsetFormatStep.zuluHoursStep)
            }

            19 -> {
                val p1: Marker = p1 as Marker
                // The argument is cast only for the type check, and the result is always null.
                null
            }

            20 -> {
                val p1: Scope2 = p1 as Scope2
                EmptyValue.empty
            }

            21 -> {
                // For a packedValue of 0x0000000512345678, the result holds 0x0000000500000000.
                val p1: LongValue = p1 as LongValue
                // keeps the upper 32 bits and clears the lower half
                LongValue((p1.packedValue shr 32).toInt().toLong().shl(32) or 0.toLong().and(0xffffffffL))
            }

            22 -> {
                val p1: ExpressionCall = p1 as ExpressionCall
                // The arity check comes before the cast, because only a one-argument call has its
                // declaration cast to ClassReference.
                if (p1.arity() == 1) {
                    val reference: ClassReference = p1.declaration() as ClassReference
                    val label: String = ClassRegistry2.label
                    ClassRegistry2.knownClasses.containsKey(DeclarationKeys.keyOf(reference))
                } else {
                    false
                }
            }

            23 -> {
                val p1: String = p1 as String
                Unit
            }

            24 -> {
                val p1: TypeVisitorBuilder = p1 as TypeVisitorBuilder
                // Type names use the JVM internal form with slashes. This kind is the only one
                // passing the qualifier twice.
                p1.parameter("java/util/function/Consumer", DescriptorConstants.qualifier, DescriptorConstants.qualifier)
            }

            25 -> {
                val p1: TypeVisitorBuilder = p1 as TypeVisitorBuilder
                p1.parameter("java/lang/Object", DescriptorConstants.qualifier)
            }

            26 -> {
                val p1: TypeVisitorBuilder = p1 as TypeVisitorBuilder
                p1.parameter("java/lang/Object", DescriptorConstants.qualifier)
                // Two Object parameters and no return call, unlike kind 28, which adds an Object
                // return.
                p1.parameter("java/lang/Object", DescriptorConstants.qualifier)
            }

            27 -> {
                val p1: TypeVisitorBuilder = p1 as TypeVisitorBuilder
                p1.parameter("java/lang/Object", DescriptorConstants.qualifier)
                p1.returns("java/lang/Object", DescriptorConstants.qualifier)
            }

            28 -> {
                val p1: TypeVisitorBuilder = p1 as TypeVisitorBuilder
                p1.parameter("java/lang/Object", DescriptorConstants.qualifier)
                p1.parameter("java/lang/Object", DescriptorConstants.qualifier)
                p1.returns("java/lang/Object", DescriptorConstants.qualifier)
            }

            else -> {
                val p1: TypeVisitorBuilder = p1 as TypeVisitorBuilder
                // Declares only an Object return. It is the result for every unlisted kind.
                p1.returns("java/lang/Object", DescriptorConstants.qualifier)
            }
        }
    }


    // Always builds kind 23, which returns Unit. context and source are not kept.
    constructor(context: Context, source: FlowSource) : this(1, 23)

    // Fixes arity at 1, and obj is not kept.
    constructor(obj: Any?, kind: Byte) : this(1, kind)

    companion object {

        // Kinds 0 to 18 have shared instances here. Kinds 19 and above are created through the
        // constructors.
        @JvmField val toStringStep = OffsetFormatStep(1, 0)
        @JvmField val sizeStep = OffsetFormatStep(1, 1)
        @JvmField val castStep = OffsetFormatStep(1, 2)
        @JvmField val identityStep = OffsetFormatStep(1, 3)
        @JvmField val identityStep2 = OffsetFormatStep(1, 4)
        @JvmField val isInstanceStep = OffsetFormatStep(1, 5)
        @JvmField val isNotErrorTypeStep = OffsetFormatStep(1, 6)
        @JvmField val typeParametersStep = OffsetFormatStep(1, 7)
        @JvmField val classifierStep = OffsetFormatStep(1, 8)
        @JvmField val classOrAliasStep = OffsetFormatStep(1, 9)
        @JvmField val zoneNameStep = OffsetFormatStep(1, 10)
        // Nested by kind 12 rather than used on its own.
        @JvmField val offsetSecondsStep = OffsetFormatStep(1, 11)
        @JvmField val offsetHoursMinutesStep = OffsetFormatStep(1, 12)
        @JvmField val zuluOffsetStep = OffsetFormatStep(1, 13)
        @JvmField val zoneNameStep2 = OffsetFormatStep(1, 14)
        @JvmField val offsetMinutesStep = OffsetFormatStep(1, 15)
        @JvmField val offsetHoursStep = OffsetFormatStep(1, 16)
        @JvmField val zuluHoursStep = OffsetFormatStep(1, 17)
        @JvmField val classIdStep = OffsetFormatStep(1, 18)
    }
}

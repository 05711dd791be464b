/*
 * Answers invoke with one of several unrelated computations chosen by kind, each reading its input
 * from target. Both constructors store only the kind and a target; the three-argument form ignores
 * its first argument. Each branch casts target to the type it needs, so a kind paired with the
 * wrong target fails with a ClassCastException.
 */
package unnamed

import android.content.Context

/** Computes a value for [target], selected by [kind]. */
class LazyValueProvider : ff5, uy3<Any?> {
    @JvmField val kind: Byte
    @JvmField val target: Any?

    constructor(o: Any?, b1: Byte) : super(0) {
        kind = b1
        target = o
    }

    constructor(o: Any?, o1: Any?, b1: Byte) : super(0) {
        kind = b1
        target = o1
    }

    override fun invoke(): Any? {
        val kind = this.kind
        val unit = zwa.a
        val list: List<*>? = null
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val upperBounds: Iterable<*> = (target as la5).a.upperBounds
                // The result list is presized from mm1.a0(upperBounds, 10), and each upper bound
                // is wrapped in an ia5 with a null second argument.
                val size = mm1.a0(upperBounds, 10)
                val bounds = ArrayList<Any?>(size)
                for (bound in upperBounds) {
                    bounds.add(ia5(bound as be5, null))
                }
                return bounds
            }
            1 -> {
                (target as ej5).o.f
                return null
            }
            2 -> {
                val type = (target as nm5).c.invoke() as fe5
                return type as be5
            }
            // The stored value is read as a Number, so any numeric type converts to Float.
            3 -> return (((target as a06) as uz5).value as Number).toFloat()
            // Kinds 4 and 5 run the same block and both return unit.
            4 -> {
                (target as bp4).invoke()
                return unit
            }
            5 -> {
                (target as bp4).invoke()
                return unit
            }
            6 -> {
                return zr6()
            }
            7 -> return e44.s(target as Context)
            8 -> {
                val producer = (target as qv6).b
                // With no producer the result is null, because list is never assigned.
                return if (producer != null) producer.invoke() as List<*> else list
            }
            9 -> return "Unexpected end of input: yet to parse " + (target as j07).b()
            10 -> return i4b.m(StringBuilder("Unexpected end of input: yet to parse '"), (target as hj7).a, '\'')
            11 -> return (target as tr8).b.invoke(he5.a) as jb6
            12 -> {
                val source = target as zx8
                return yx8(source)
            }
            13 -> {
                val descriptors = (target as q69).i.b().c.values
                if (!descriptors.isEmpty()) {
                    for (entry in descriptors) {
                        val descriptor = entry as f59
                        if (!descriptor.d() && !descriptor.e()) {
                            continue
                        }
                        return unit
                    }
                }
                return unit
            }
            // Returns whatever rx9.O gives for target's a.
            14 -> return rx9.O((target as el9).a)
            15 -> {
                val scope = target as kr9
                return scope.i(scope.b.getContributedDescriptors())
            }
            16 -> {
                val wrapped = (target as gsa).a
                return gsa(wrapped)
            }
            17 -> {
                val args = arrayOf((target as jj7).toString())
                return a73.c(z63.CANNOT_COMPUTE_ERASED_BOUND, *args)
            }
            else -> return (target as x5b).m.value as List<*>
        }
    }
}

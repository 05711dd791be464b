/*
 * Converts UserAgent objects to and from a keyed format through a reader and a writer, handing
 * each of eight property names to a per-type child adapter taken from the moshi argument at
 * construction. Reading collects values into locals and records in a bit mask which keys appeared.
 * It then builds the object either directly or through a cached reflective constructor that also
 * takes the mask. Writing emits every property name followed by its value, in the fixed options
 * order.
 */
package de.bravirel.agmasdk.android.ortb2

import java.lang.reflect.Constructor
import unnamed.ErrorLogger2
import unnamed.b55
import unnamed.c25
import unnamed.d55
import unnamed.fvc
import unnamed.ih8
import unnamed.rj6
import unnamed.t4b

public class UserAgentJsonAdapter(
    moshi: rj6
) : c25<UserAgent>() {
    /**
     * Position in this list is the branch index used by the read loop, so reordering names here
     * requires renumbering both the when branches and their mask bits.
     */
    private val options: fvc = fvc.H0("browsers", "platform", "mobile",
            "architecture", "bitness", "model", "source", "ext")

    private val browsersAdapter: c25<List<BrandVersion>?> =
            moshi.c(ih8.K(List::class.java,
            BrandVersion::class.java), setOf<Annotation>(), "browsers")

    private val platformAdapter: c25<BrandVersion?> =
            moshi.c(BrandVersion::class.java, setOf<Annotation>(), "platform")

    private val mobileAdapter: c25<Int?> = moshi.c(Int::class.javaObjectType,
            setOf<Annotation>(), "mobile")

    /**
     * One String adapter serves architecture, bitness and model, and mobileAdapter likewise serves
     * both Int properties, mobile and source.
     */
    private val architectureAdapter: c25<String?> =
            moshi.c(String::class.java, setOf<Annotation>(), "architecture")

    private val extAdapter: c25<Map<String, Any>?> =
            moshi.c(ih8.K(Map::class.java, String::class.java,
            Any::class.java), setOf<Annotation>(), "ext")

    /**
     * Filled on first use by the read path. Concurrent first reads may each look up the
     * constructor, which only repeats an identical lookup, and the volatile field lets later reads
     * see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<UserAgent>? = null

    override fun a(reader: b55): UserAgent {
        var browsers: List<BrandVersion>? = null
        var platform: BrandVersion? = null
        var mobile: Int? = null
        var architecture: String? = null
        var bitness: String? = null
        var model: String? = null
        var source: Int? = null
        var ext: Map<String, Any>? = null
        // One bit per property, cleared once the property has been read
        var mask = -1
        reader.b()
        while (reader.N()) {
            // Each key clears its own bit even when its value is null; a repeated key overwrites
            // the earlier value while its bit stays cleared.
            when (reader.p0(options)) {
                0 -> {
                    browsers = browsersAdapter.a(reader)
                    // For example, input holding only browsers and mobile leaves mask = -1 and
                    // ~0x1 and ~0x4 = 0xFFFFFFFA, which is -6.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    platform = platformAdapter.a(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    mobile = mobileAdapter.a(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    architecture = architectureAdapter.a(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    bitness = architectureAdapter.a(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    model = architectureAdapter.a(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    source = mobileAdapter.a(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    ext = extAdapter.a(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Index -1 lies outside the 0..7 range of options, so this branch covers any
                    // result naming none of the eight properties and leaves all locals and the
                    // mask unchanged.
                    reader.q0()
                    reader.s0()
                }
            }
        }
        reader.x()
        // All properties were present: use the primary constructor
        if (mask == -256) {
            // -256 is 0xFFFFFF00: all eight low bits 0x1 through 0x80 are cleared, while the upper
            // bits stay set from the initial -1.
            return UserAgent(
                    browsers = browsers,
                    platform = platform,
                    mobile = mobile,
                    architecture = architecture,
                    bitness = bitness,
                    model = model,
                    source = source,
                    ext = ext
                    )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<UserAgent> = constructorRef
                ?: UserAgent::class.java.getDeclaredConstructor(List::class.java,
                BrandVersion::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Map::class.java,
                Int::class.javaPrimitiveType, t4b.c).also { constructorRef = it }
        // Set bits mark properties never seen, and because every UserAgent default is null, the
        // result matches the direct construction above; the trailing null fills the last declared
        // parameter.
        return localConstructor.newInstance(browsers, platform, mobile, architecture, bitness,
                model, source, ext, mask, null)
    }

    override fun e(writer: d55, value: UserAgent?) {
        // A null value is passed to ErrorLogger2.throwNullValue and nothing is written for it.
        if (value == null) {
            ErrorLogger2.throwNullValue("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
            return
        }
        // Every one of the eight names is written regardless of its value, in the same order as
        // options.
        writer.c()
        writer.y("browsers")
        browsersAdapter.e(writer, value.browsers)
        writer.y("platform")
        platformAdapter.e(writer, value.platform)
        writer.y("mobile")
        mobileAdapter.e(writer, value.mobile)
        writer.y("architecture")
        architectureAdapter.e(writer, value.architecture)
        writer.y("bitness")
        architectureAdapter.e(writer, value.bitness)
        writer.y("model")
        architectureAdapter.e(writer, value.model)
        writer.y("source")
        mobileAdapter.e(writer, value.source)
        writer.y("ext")
        extAdapter.e(writer, value.ext)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAgent)"
}

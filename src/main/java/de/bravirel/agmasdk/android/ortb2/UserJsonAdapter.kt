/*
 * Converts User objects to and from a keyed format. It reads seven named properties into locals
 * and builds User directly, and writes each name with its value through three shared child
 * adapters.
 */
package de.bravirel.agmasdk.android.ortb2

import unnamed.ErrorLogger2
import unnamed.b55
import unnamed.c25
import unnamed.d55
import unnamed.fvc
import unnamed.ih8
import unnamed.rj6

public class UserJsonAdapter(
    moshi: rj6
) : c25<User>() {
    private val options: fvc =
            fvc.H0("id", "buyerUid", "yob", "gender", "keywords", "customData",
            "ext")

    /**
     * Shared by all five String properties; "id" is the label passed at lookup even though this
     * adapter also handles buyerUid, gender, keywords and customData.
     */
    private val stringAdapter: c25<String?> =
            moshi.c(String::class.java, setOf<Annotation>(), "id")

    private val integerAdapter: c25<Int?> = moshi.c(Int::class.javaObjectType,
            setOf<Annotation>(), "yob")

    private val mapAdapter: c25<Map<String, Any>?> =
            moshi.c(ih8.K(Map::class.java, String::class.java,
            Any::class.java), setOf<Annotation>(), "ext")

    public override fun a(reader: b55): User {
        var id: String? = null
        var buyerUid: String? = null
        var yob: Int? = null
        var gender: String? = null
        var keywords: String? = null
        var customData: String? = null
        var ext: Map<String, Any>? = null
        reader.b()
        while (reader.N()) {
            // Branch numbers follow the order of names in options; a key absent from the input
            // leaves its property null, and a repeated key keeps its last value.
            when (reader.p0(options)) {
                0 -> id = stringAdapter.a(reader)
                1 -> buyerUid = stringAdapter.a(reader)
                2 -> yob = integerAdapter.a(reader)
                3 -> gender = stringAdapter.a(reader)
                4 -> keywords = stringAdapter.a(reader)
                5 -> customData = stringAdapter.a(reader)
                6 -> ext = mapAdapter.a(reader)
                -1 -> {
                    // Index -1 is outside the 0..6 range of options, so names matching no property
                    // land here and change no local.
                    reader.q0()
                    reader.s0()
                }
            }
        }
        reader.x()
        // No mask or reflective constructor is needed, because User declares no defaults and every
        // parameter is passed explicitly.
        return User(
                id = id,
                buyerUid = buyerUid,
                yob = yob,
                gender = gender,
                keywords = keywords,
                customData = customData,
                ext = ext
                )
    }

    public override fun e(writer: d55, value: User?) {
        // A null value goes to ErrorLogger2.throwNullValue and nothing is written for it.
        if (value == null) {
            ErrorLogger2.throwNullValue("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
            return
        }
        // Every name is written regardless of its value, in options order.
        writer.c()
        writer.y("id")
        stringAdapter.e(writer, value.id)
        writer.y("buyerUid")
        stringAdapter.e(writer, value.buyerUid)
        writer.y("yob")
        integerAdapter.e(writer, value.yob)
        writer.y("gender")
        stringAdapter.e(writer, value.gender)
        writer.y("keywords")
        stringAdapter.e(writer, value.keywords)
        writer.y("customData")
        stringAdapter.e(writer, value.customData)
        writer.y("ext")
        mapAdapter.e(writer, value.ext)
        writer.p()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(User)"
}

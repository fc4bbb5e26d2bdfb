/*
 * Offers twenty-five shared one-argument functions, Case0 to Case24, whose caseId picks a
 * conversion or constant in invoke. Cases pass p1 through, cast it to Boolean, format a map entry,
 * unpack a Long into two Floats, or return fixed values such as 0, null or Unit. Any caseId above
 * 23 reaches the else branch, which returns "Periodic" or "OneTime" from d() of p1.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SwitchLambda3(arity: Int, val caseId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        /**
         * Each CaseN is built with arity 1 and caseId N and holds no mutable state, so one shared
         * instance per case serves every caller.
         */
        @JvmField val Case0 = SwitchLambda3(1, 0)
        @JvmField val Case1 = SwitchLambda3(1, 1)
        @JvmField val Case2 = SwitchLambda3(1, 2)
        @JvmField val Case3 = SwitchLambda3(1, 3)
        @JvmField val Case4 = SwitchLambda3(1, 4)
        @JvmField val Case5 = SwitchLambda3(1, 5)
        @JvmField val Case6 = SwitchLambda3(1, 6)
        @JvmField val Case7 = SwitchLambda3(1, 7)
        @JvmField val Case8 = SwitchLambda3(1, 8)
        @JvmField val Case9 = SwitchLambda3(1, 9)
        @JvmField val Case10 = SwitchLambda3(1, 10)
        @JvmField val Case11 = SwitchLambda3(1, 11)
        @JvmField val Case12 = SwitchLambda3(1, 12)
        @JvmField val Case13 = SwitchLambda3(1, 13)
        @JvmField val Case14 = SwitchLambda3(1, 14)
        @JvmField val Case15 = SwitchLambda3(1, 15)
        @JvmField val Case16 = SwitchLambda3(1, 16)
        @JvmField val Case17 = SwitchLambda3(1, 17)
        @JvmField val Case18 = SwitchLambda3(1, 18)
        @JvmField val Case19 = SwitchLambda3(1, 19)
        @JvmField val Case20 = SwitchLambda3(1, 20)
        @JvmField val Case21 = SwitchLambda3(1, 21)
        @JvmField val Case22 = SwitchLambda3(1, 22)
        @JvmField val Case23 = SwitchLambda3(1, 23)
        @JvmField val Case24 = SwitchLambda3(1, 24)
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> p1
            1 -> null
            2 -> p1 as Boolean
            3 -> p1 as Boolean
            4 -> p1 as Boolean
            5 -> p1 as Boolean
            6 -> {
                val converted = py.b((p1 as py).a, sz.x)
                val red = py.h(converted)
                val green = py.g(converted)
                val blue = py.e(converted)
                val alpha = py.d(converted)
                gd(alpha, red, green, blue)
            }
            // Reuses the Case6 singleton as the first argument to jy3.a, so a change to case 6
            // changes what case 7 builds.
            7 -> jy3.a(Case6, ConverterLambda(2, p1 as pz))
            8 -> p1
            9 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String?
                var value = entry.value
                // Arrays print their elements through contentToString, e.g. key "ids" with
                // arrayOf(1, 2) gives "ids : [1, 2]"; other values use their toString.
                if (value is Array<*>) {
                    value = value.contentToString()
                }
                "$key : $value"
            }
            10 -> {
                val packed = (p1 as tv3).a
                // The high 32 bits carry the first Float and the low 32 the second, e.g.
                // 0x3F80000040000000 gives 1.0f and 2.0f.
                ed(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFF).toInt()))
            }
            11 -> {
                val vector = p1 as ed
                tv3.a(ds3.a(vector.a, vector.b))
            }
            12 -> p6.J(0.0f, 0.0f, null, 7)
            13 -> 0
            14 -> s71.a(0L)
            15 -> 0
            16 -> 0
            17 -> s71.a(0L)
            18 -> 0
            19 -> n71.a(0L)
            20 -> s71.a((p1 as s71).a)
            21 -> jn0.d
            22 -> Unit
            // A null p1 throws NullPointerException here.
            23 -> p1!!.javaClass.simpleName
            else -> if ((p1 as h44).d()) "Periodic" else "OneTime"
        }
    }
}

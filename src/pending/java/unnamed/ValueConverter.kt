/*
 * Turns saved values and callback arguments into runtime objects, picking the conversion by
 * caseIndex. Saved scalars become small holders whose value is set after construction. Saved lists
 * are read by fixed index, and each slot goes through the matching saver from ConfigListeners or
 * ExtraConfigListeners, whose restore result is cast to the expected type. Cases 14 and 15 read
 * from a HolderState, and 18 and 19 move two floats into and out of one Long. Cases 20 to 23
 * forward to kotlinx.serialization functions, and the remaining cases only cast their argument or
 * set semantics keys before returning Unit.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.SerializersCacheKt
import kotlin.reflect.KClass

class ValueConverter(val caseIndex: Int) : Function1<@ParameterName(name = "it") Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Every branch returns, including else, so a caseIndex not listed here, such as 17, falls
        // to the else branch's cast instead of failing.
        when (this.caseIndex) {
            0 -> {
                // The float passes FloatHolder.check before a holder is created; the holder is
                // then filled through its value property, as in the other scalar cases.
                val f2 = it as Float
                FloatHolder.check(f2)
                val holder = FloatHolder()
                holder.value = f2
                return holder
            }
            // Cases 1, 3, 9, 10 and 12 differ only in the holder type: the saved Int is cast and
            // stored into a new IntHolder, IndexHolder, IdHolder, SpaceAlignment or OrderHolder.
            1 -> {
                val intValue = it as Int
                val holder = IntHolder()
                holder.value = intValue
                return holder
            }
            2 -> {
                // Saved list layout: index 0 holds the FieldKind, 1 the payload, 2 and 3 two Int
                // ids, and 4 the type name. Indexes 0 and 2 to 4 are read before the kind is
                // checked, so a short or mistyped list fails even when the payload is fine.
                val list = it as List<*>
                val kind = list[0] as FieldKind
                val nameId = list[2] as Int
                val infoId = list[3] as Int
                val typeName = list[4] as String
                val range: Range?
                // A stored false or null stands for a missing value
                when (kind.ordinal) {
                    // The branch follows the enum's ordinal, so reordering FieldKind's constants
                    // changes which saver each stored kind uses. Ordinals 0 to 5 differ only in
                    // the saver and the cast; Range takes the result through `!!`, so a false or
                    // null payload ends in NullPointerException.
                    0 -> {
                        val item = list[1]
                        val saver = ConfigListeners.shapeConfigSaver
                        val value = if (item == false || item == null) null else saver.restore.invoke(item) as ShapeConfig?
                        range = Range(typeName, nameId, infoId, value!!)
                    }
                    1 -> {
                        val item = list[1]
                        val saver = ConfigListeners.artworkRefSaver
                        val value = if (item == false || item == null) null else saver.restore.invoke(item) as ArtworkRef?
                        range = Range(typeName, nameId, infoId, value!!)
                    }
                    2 -> {
                        val item = list[1]
                        val saver = ConfigListeners.nameHolderSaver
                        val value = if (item == false || item == null) null else saver.restore.invoke(item) as NameHolder?
                        range = Range(typeName, nameId, infoId, value!!)
                    }
                    3 -> {
                        val item = list[1]
                        val saver = ConfigListeners.textHolderSaver
                        val value = if (item == false || item == null) null else saver.restore.invoke(item) as TextHolder?
                        range = Range(typeName, nameId, infoId, value!!)
                    }
                    4 -> {
                        val item = list[1]
                        val saver = ConfigListeners.socketSinkSaver
                        val value = if (item == false || item == null) null else saver.restore.invoke(item) as SocketSink?
                        range = Range(typeName, nameId, infoId, value!!)
                    }
                    5 -> {
                        val item = list[1]
                        val saver = ConfigListeners.taskQueueThreadSaver
                        val value = if (item == false || item == null) null else saver.restore.invoke(item) as TaskQueueThread?
                        range = Range(typeName, nameId, infoId, value!!)
                    }
                    6 -> {
                        // Ordinal 6 uses no saver: the payload must already be a String and goes
                        // straight into a StringHolder.
                        val text = list[1] as String
                        val holder = StringHolder()
                        holder.value = text
                        range = Range(typeName, nameId, infoId, holder)
                    }
                    else -> {
                        // Any other ordinal is reported through Logger4.unexpectedBranch, and the
                        // case returns null instead of a Range.
                        Logger4.unexpectedBranch()
                        range = null
                    }
                }
                return range
            }
            3 -> {
                val intValue = it as Int
                val holder = IndexHolder()
                holder.value = intValue
                return holder
            }
            // Cases 4 and 5 wrap a saved String into NameHolder or TextHolder; the cast is to
            // non-null String, so a null argument throws.
            4 -> {
                val maybeTrue = it as String
                val holder = NameHolder()
                holder.value = maybeTrue
                return holder
            }
            5 -> {
                val maybeTrue = it as String
                val holder = TextHolder()
                holder.value = maybeTrue
                return holder
            }
            6 -> {
                // Nine slots, indexes 0 to 8, map in order onto ShapeConfig's parameters. Slots 0,
                // 1, 2, 6 and 7 are unwrapped with `!!.value`, so they must restore to non-null.
                // Slots 3, 4, 5 and 8 are passed as nullable objects.
                val list = it as List<*>
                val item0 = list[0]
                val keySaver = ConfigListeners.serializerKeySaver
                // `&&` binds tighter than `||`, so the slot becomes null when it is null, or when
                // it is false and the saver is null; a false slot with a saver present is handed
                // to restore.
                val k1 = (if (item0 == false && keySaver == null || item0 == null) null else keySaver.restore.invoke(item0) as SerializerKey?)!!.value
                val item1 = list[1]
                val secondarySaver = ConfigListeners.secondaryKeySaver
                val k2 = (if (item1 == false && secondarySaver == null || item1 == null) null else secondarySaver.restore.invoke(item1) as SecondaryKey?)!!.value
                val item2 = list[2]
                val unitSaver = ConfigListeners.packedUnitValueSaver
                val vec3 = (if (item2 == false && unitSaver == null || item2 == null) null else unitSaver.restore.invoke(item2) as PackedUnitValue?)!!.value
                val item3 = list[3]
                val am = if (item3 == false || item3 == null) null else ConfigListeners.textIndentSaver.restore.invoke(item3) as TextIndent?
                val item4 = list[4]
                val dm = if (item4 == false || item4 == null) null else ExtraConfigListeners.flagConfigSaver.restore.invoke(item4) as FlagConfig?
                val item5 = list[5]
                val li7 = if (item5 == false || item5 == null) null else ConfigListeners.lineStyleSaver.restore.invoke(item5) as LineStyle?
                val item6 = list[6]
                val ftsSort = (if (item6 == false || item6 == null) null else ExtraConfigListeners.spaceAlignmentSaver.restore.invoke(item6) as SpaceAlignment?)!!.value
                val item7 = list[7]
                val modeSaver = ConfigListeners.modeValueSaver
                val templateSampleRaw = (if (item7 == false && modeSaver == null || item7 == null) null else modeSaver.restore.invoke(item7) as ModeValue?)!!.value
                val item8 = list[8]
                val toggle = if (item8 == false || item8 == null) null else ExtraConfigListeners.toggleConfigSaver.restore.invoke(item8) as ToggleConfig?
                return ShapeConfig(
                    k1,
                    k2,
                    vec3,
                    am,
                    dm,
                    li7,
                    ftsSort,
                    templateSampleRaw,
                    toggle
                )
            }
            7 -> {
                // Fourteen slots, indexes 0 to 13, feed ArtworkRef in order, except that index 5
                // is never read and null is passed in its place. Index 6 is taken as a nullable
                // String with no saver. Slots 0, 1, 7 and 11 are unwrapped with `!!.value`, and
                // the other slots stay nullable.
                val list = it as List<*>
                val item0 = list[0]
                val colorSaver = ConfigListeners.colorValueSaver
                val fmtName = (if (item0 == false && colorSaver == null || item0 == null) null else colorSaver.restore.invoke(item0) as ColorValue?)!!.value
                val item1 = list[1]
                val unitSaver = ConfigListeners.packedUnitValueSaver
                val vec3 = (if (item1 == false && unitSaver == null || item1 == null) null else unitSaver.restore.invoke(item1) as PackedUnitValue?)!!.value
                val item2 = list[2]
                val lclWeight = if (item2 == false || item2 == null) null else ConfigListeners.fontWeightSaver.restore.invoke(item2) as FontWeight?
                val item3 = list[3]
                val fontStyle2 = if (item3 == false || item3 == null) null else ConfigListeners.fontStyleSaver.restore.invoke(item3) as FontStyle2?
                val item4 = list[4]
                val fontSynthesis2 = if (item4 == false || item4 == null) null else ConfigListeners.fontSynthesisSaver.restore.invoke(item4) as FontSynthesis?
                val string6 = list[6] as String?
                val item7 = list[7]
                val vec3B = (if (item7 == false && unitSaver == null || item7 == null) null else unitSaver.restore.invoke(item7) as PackedUnitValue?)!!.value
                val item8 = list[8]
                val shift = if (item8 == false || item8 == null) null else ConfigListeners.shiftValueSaver.restore.invoke(item8) as ShiftValue?
                val item9 = list[9]
                val transform = if (item9 == false || item9 == null) null else ConfigListeners.transformValueSaver.restore.invoke(item9) as TransformValue?
                val item10 = list[10]
                val locales = if (item10 == false || item10 == null) null else ConfigListeners.localeSetSaver.restore.invoke(item10) as LocaleSet?
                val item11 = list[11]
                val colorB = (if (item11 == false && colorSaver == null || item11 == null) null else colorSaver.restore.invoke(item11) as ColorValue?)!!.value
                val item12 = list[12]
                val decoration = if (item12 == false || item12 == null) null else ConfigListeners.decorationValueSaver.restore.invoke(item12) as DecorationValue?
                val item13 = list[13]
                val shadow = if (item13 == false || item13 == null) null else ConfigListeners.textShadowSaver.restore.invoke(item13) as TextShadow?
                return ArtworkRef(
                    fmtName,
                    vec3,
                    lclWeight,
                    fontStyle2,
                    fontSynthesis2,
                    null,
                    string6,
                    vec3B,
                    shift,
                    transform,
                    locales,
                    colorB,
                    decoration,
                    shadow,
                    49184
                )
            }
            8 -> {
                val list = it as List<*>
                // Index 0 must be a Boolean. Index 1 is restored through idHolderSaver and
                // unwrapped with `!!.value`, so a stored false or null id throws
                // NullPointerException.
                val booleanValue = list[0] as Boolean
                val item1 = list[1]
                val id = (if (item1 == false || item1 == null) null else ExtraConfigListeners.idHolderSaver.restore.invoke(item1) as IdHolder?)!!.value
                val config = FlagConfig()
                config.flag = booleanValue
                config.id = id
                return config
            }
            9 -> {
                val intValue = it as Int
                val holder = IdHolder()
                holder.value = intValue
                return holder
            }
            10 -> {
                val intValue = it as Int
                val holder = SpaceAlignment()
                holder.value = intValue
                return holder
            }
            11 -> {
                val list = it as List<*>
                val item0 = list[0]
                // The slots of case 8 are swapped here: index 0 is the restored OrderHolder value,
                // which must exist, and index 1 is the Boolean.
                val order = (if (item0 == false || item0 == null) null else ExtraConfigListeners.orderHolderSaver.restore.invoke(item0) as OrderHolder?)!!.value
                val booleanValue = list[1] as Boolean
                return ToggleConfig(order, booleanValue)
            }
            12 -> {
                val intValue = it as Int
                val holder = OrderHolder()
                holder.value = intValue
                return holder
            }
            13 -> {
                // Cases 13 and 28 and the else branch only check the argument's type and return
                // Unit. Case 13 casts to non-null InputScope, so null throws, while 28 and else
                // accept null.
                it as InputScope
                return Unit
            }
            14 -> {
                // Case 14 returns the holder's current field as it stands, while case 15 calls
                // read on its source at each invocation.
                return (it as HolderState).current
            }
            15 -> {
                return (it as HolderState).source.read()
            }
            // 16 (ScrollState's restore; MotionController is compose's ScrollState) is in src/main/java/unnamed/ValueConverter.kt.
            18 -> {
                val offset = it as PackedOffset
                // Masking with 0x7fffffff7fffffff clears the sign bit of each 32-bit half, so the
                // comparison gives the same answer whatever the two signs are.
                val packed = offset.packedValue
                // Both halves holding NaN mark an unset value
                return if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // The high 32 bits become first and the low 32 bits second: packed
                    // 0x3F80000040000000 yields first 1.0f and second 2.0f.
                    ColorPalette(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((0xffffffffL and offset.packedValue).toInt())
                    )
                } else {
                    // An unset offset maps to Defaults2.fallback instead of a new ColorPalette.
                    Defaults2.fallback
                }
            }
            19 -> {
                val palette = it as ColorPalette
                val first = palette.first
                val second = palette.second
                // This reverses case 18: first's raw bits fill the upper half and second's the
                // lower. toLong sign-extends a negative Int, so the 0xffffffff mask keeps a second
                // whose sign bit is set from filling the upper half. For example, 1.0f and 2.0f
                // pack to 0x3F80000040000000.
                return PackedOffset.of(
                    (first.toRawBits().toLong() shl 32)
                        or (second.toRawBits().toLong() and 0xffffffffL)
                )
            }
            // Cases 20 to 23 only cast the argument and forward it to SerialDescriptorsKt or
            // SerializersCacheKt, returning whatever those return.
            20 -> {
                return SerialDescriptorsKt.b(it as ClassSerialDescriptorBuilder)
            }
            21 -> {
                return SerialDescriptorsKt.a(it as ClassSerialDescriptorBuilder)
            }
            22 -> {
                return SerializersCacheKt.a(it as KClass<*>)
            }
            23 -> {
                return SerializersCacheKt.c(it as KClass<*>)
            }
            // 24 (a no-op over a Long) is in src/main/java/unnamed/ValueConverter.kt.
            26 -> {
                val v = it as ScheduledTask
                LyricJobLauncher.configure(v)
                // LyricJobLauncher configures the receiver first. Each call then installs a new
                // WaitHolder under AccessibilityKey.waitKey.
                v.set(AccessibilityKey.waitKey, WaitHolder())
                return Unit
            }
            // 27 (a no-op tap callback over an Offset) is in src/main/java/unnamed/ValueConverter.kt.
            28 -> {
                it as StateEvent?
                return Unit
            }
            else -> {
                it as InputScope?
                return Unit
            }
        }
    }
}

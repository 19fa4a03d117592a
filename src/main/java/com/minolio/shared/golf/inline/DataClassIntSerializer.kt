/*
 * Serializes single-value wrappers as bare primitives instead of objects: a subclass supplies a
 * numeric class code, a descriptor name and a factory that turns the decoded primitive into the
 * wrapper.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a single-value wrapper as its primitive value: [classId] 0 wraps an Int,
 * 1 a Double, anything else a String.
 */
internal abstract class DataClassIntSerializer(val classId: Int, serialName: String, val createInstance: (Any?) -> Any) : KSerializer<Any> {
    /**
     * The descriptor kind is chosen from classId separately from the encode and decode branches
     * below; for example, code 2 yields STRING.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName,
        when (classId) {
            1 -> PrimitiveKind.DOUBLE
            2 -> PrimitiveKind.STRING
            else -> PrimitiveKind.INT
        }
    )

    /**
     * Decodes the primitive, builds the wrapper through createInstance and casts the result, so a
     * factory that returns another type throws ClassCastException.
     */
    override fun deserialize(decoder: Decoder): Any = when(classId) {
        0 -> createInstance(decoder.decodeInt()) as DataValueIntClass
        1 -> createInstance(decoder.decodeDouble()) as DataValueDoubleClass
        else -> createInstance(decoder.decodeString()) as DataValueStringClass
    }

    /**
     * Casts the value to the matching wrapper interface and writes only its value property.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        when(classId) {
            0 -> encoder.encodeInt((value as DataValueIntClass).value)
            1 -> encoder.encodeDouble((value as DataValueDoubleClass).value)
            else -> encoder.encodeString((value as DataValueStringClass).value)
        }
    }
}

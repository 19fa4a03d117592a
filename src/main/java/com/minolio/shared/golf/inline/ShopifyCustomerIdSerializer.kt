/*
 * Serializes a ShopifyCustomerId as a plain long with kotlinx.serialization and reads it back by
 * wrapping the decoded long, so serialize and deserialize are exact inverses.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes the id as its bare long value.
 */
object ShopifyCustomerIdSerializer : KSerializer<ShopifyCustomerId> {
    /**
     * Declared as a LONG primitive, so a format writes it the way it writes any bare long field,
     * with no wrapping object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ShopifyCustomerIdSerializer", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): ShopifyCustomerId = ShopifyCustomerId(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: ShopifyCustomerId) {
        encoder.encodeLong(value.value)
    }
}

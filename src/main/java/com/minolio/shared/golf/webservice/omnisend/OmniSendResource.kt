/*
 * Defines typed Ktor resource paths, where both nested classes resolve to v5/contacts through
 * their parent property.
 */
package com.minolio.shared.golf.webservice.omnisend

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("v5")
object OmniSendResource {

    @Serializable
    @Resource("contacts")
    class Subscribe(val parent: OmniSendResource = OmniSendResource)

    /**
     * The path template has no email placeholder, so Ktor sends email as a query parameter.
     */
    @Serializable
    @Resource("contacts")
    class CustomerInfoListWithEmail(
        val parent: OmniSendResource = OmniSendResource,
        val email: String,
    )
}

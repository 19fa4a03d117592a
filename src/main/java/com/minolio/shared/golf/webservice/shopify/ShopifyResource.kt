/*
 * Declares Ktor typed routes: two classes under the admin API path object, both resolving to the
 * same graphql.json URL and differing only by type.
 */
package com.minolio.shared.golf.webservice.shopify

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("admin/api/2025-01")
object ShopifyResource {

    /**
     * Defaulting parent to the singleton object lets callers build this route with no arguments.
     */
    @Serializable
    @Resource("graphql.json")
    class Customer(val parent: ShopifyResource = ShopifyResource)

    @Serializable
    @Resource("graphql.json")
    class CustomerIds(val parent: ShopifyResource = ShopifyResource)
}

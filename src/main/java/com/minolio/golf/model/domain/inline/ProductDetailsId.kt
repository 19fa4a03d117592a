/*
 * Wraps a product details id string in a distinct inline type.
 */
package com.minolio.golf.model.domain.inline

inline class ProductDetailsId(val value: String)

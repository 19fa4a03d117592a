/*
 * Marks a type that carries its data as a single String value.
 */
package com.minolio.shared.golf.inline

interface DataValueStringClass {
    val value: String
}

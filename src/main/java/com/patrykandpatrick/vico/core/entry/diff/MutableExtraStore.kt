/*
 * Wraps a mutable map whose entries alone decide equality and hash code, so stores holding equal
 * entries compare equal.
 */
package com.patrykandpatrick.vico.core.entry.diff

/**
 * A [Map]-based extra store.
 */
public class MutableExtraStore {
    @JvmField
    public val mapDelegate: MutableMap<Any, Any> = emptyMap<Any, Any>().toMutableMap()

    /**
     * The result can change whenever entries are added or removed.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is MutableExtraStore && mapDelegate == other.mapDelegate)

    override fun hashCode(): Int = mapDelegate.hashCode()
}

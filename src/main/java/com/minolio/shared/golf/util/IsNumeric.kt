package com.minolio.shared.golf.util

/** Whether this text is a number (decimals included); below zero only with [allowNegative]. */
fun String.isNumeric(allowNegative: Boolean): Boolean {
    val number = toDoubleOrNull() ?: return false
    return allowNegative || number >= 0
}

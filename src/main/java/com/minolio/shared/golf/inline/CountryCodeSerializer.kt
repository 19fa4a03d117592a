package com.minolio.shared.golf.inline

/**
 * Shared instance. The factory casts the decoded value to String, so any other type throws
 * ClassCastException.
 */
internal object CountryCodeSerializer : DataClassIntSerializer(2, "CountryCodeSerializer", { value -> CountryCode(value as String) })

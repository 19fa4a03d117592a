/*
 * Code 2 gives Email a STRING descriptor and string encoding, and decoded text becomes an Email.
 */
package com.minolio.shared.golf.inline

internal object EmailSerializer : DataClassIntSerializer(2, "EmailSerializer", { s -> Email(s as String) })

/*
 * Pairs a first and last name, either of which may be null.
 */
package com.minolio.shared.golf.inline

data class FullName(val firstName: FirstName?, val lastName: LastName?)

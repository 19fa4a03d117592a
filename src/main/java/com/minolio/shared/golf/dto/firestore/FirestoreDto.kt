/*
 * Static helpers read common fields out of a raw document map; the id and date parsers cast
 * without checks, while the status parser falls back to ACTIVE.
 */
package com.minolio.shared.golf.dto.firestore

import kotlinx.datetime.Instant

class FirestoreDto (

) {

    companion object {

        fun parseId(dataMap: Map<String, Any>): String {
            return dataMap["id"] as String
        }

        fun parseStatus(dataMap: Map<String, Any>): FirestoreDtoStatusType {
            val statusString = dataMap["status"] as String?

            return if(statusString.isNullOrBlank()){
                FirestoreDtoStatusType.ACTIVE
            } else {
                // A missing, blank or unrecognised status yields ACTIVE, including one in a
                // different letter case, because valueOf matches names exactly.
                try {
                    FirestoreDtoStatusType.valueOf(statusString)
                } catch (e: Exception) {
                    FirestoreDtoStatusType.ACTIVE
                }
            }
        }

        fun parseCreatedDate(dataMap: Map<String, Any>): Instant {
            return Instant.parse(dataMap["createdDate"] as String)
        }

        fun parseUpdatedDate(dataMap: Map<String, Any>): Instant {
            return Instant.parse(dataMap["updatedDate"] as String)
        }
    }
}

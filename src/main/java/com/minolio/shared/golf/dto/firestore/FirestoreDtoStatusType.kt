package com.minolio.shared.golf.dto.firestore

import kotlinx.serialization.Serializable

/**
 * Status of a synced document. A deleted document stays in Firestore as TRASHED.
 */
@Serializable
enum class FirestoreDtoStatusType {
    ACTIVE,
    TRASHED,
}

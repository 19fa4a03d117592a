package com.minolio.golf.model.service

/**
 * The Firestore lane the app's data lives in.
 */
enum class FirestoreEnv {
    PROD_LANE,
}

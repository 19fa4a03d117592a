package com.minolio.shared.golf.firebase.functions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Names of the callable cloud functions, read from remote config on every use.
 */
class FirebaseSsgRemoteConfig {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    val cloudFunctionDeleteUser: String
        get() = remoteConfig.getString("cloudFunctionDeleteUser")

    val cloudFunctionCurrentRank: String
        get() = remoteConfig.getString("cloudFunctionCurrentRank")

    val cloudFunctionValidateNickname: String
        get() = remoteConfig.getString("cloudFunctionValidateNickname")
}

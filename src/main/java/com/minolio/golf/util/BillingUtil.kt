/*
 * Holds a RemoteConfig as a public read-only property and defines nothing else.
 */
package com.minolio.golf.util

import com.minolio.golf.model.config.RemoteConfig

class BillingUtil(val remoteConfig: RemoteConfig) {

}

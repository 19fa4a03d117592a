/*
 * Wraps a session so its protocol's display name can be resolved later against any
 * StringResources, for example per locale.
 */
package com.minolio.golf.ux.training.swingsessionstats

import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.resources.strings.StringResources

internal class ProtocolNameResolver(private val session: TrainingSession) : (StringResources) -> String {

    override fun invoke(stringResources: StringResources): String {
        return session.protocolDefinition.type.getStringRes(stringResources)
    }
}

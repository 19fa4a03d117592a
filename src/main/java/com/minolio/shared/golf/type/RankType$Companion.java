/*
 * Returns RankType's cached KSerializer, built lazily on first call and reused afterwards.
 */
package com.minolio.shared.golf.type;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class RankType$Companion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RankType.$cachedSerializer$delegate).getValue();
    }

}

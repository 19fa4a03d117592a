/*
 * Pairs a nullable ArrayList of gain items with non-null graph items.
 */
package com.minolio.shared.golf.domain

import java.util.ArrayList

data class ProtocolClubGraphData(
    val gains: ArrayList<ProtocolClubGainItem>?,
    val graphItems: List<ProtocolClubGraphItem>
)

/*
 * Reads leaderboard entries from the Firestore "LeaderboardItem" collection. getLeaderboardItems
 * builds the query with getLeaderboardItemsQuery, fetches it once and decodes every document into
 * a LeaderboardItemDto. Type and interval are always matched by enum name, while age, sex and
 * handicap bounds are added only when given and not their widest value.
 */
package com.minolio.shared.golf.firebase.firestore

import com.minolio.shared.golf.dto.firestore.LeaderboardItemDto
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.LeaderboardType
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.Direction
import dev.gitlive.firebase.firestore.FirebaseFirestore
import dev.gitlive.firebase.firestore.Query
import dev.gitlive.firebase.firestore.QuerySnapshot
import dev.gitlive.firebase.firestore.firestore

class FirebaseSsgFirestore {

  val db: FirebaseFirestore = Firebase.firestore

  suspend fun getLeaderboardItems(
    type: LeaderboardType,
    intervalType: LeaderboardIntervalType,
    ageFilterType: LeaderboardAgeFilterType?,
    sexFilterType: LeaderboardSexFilterType?,
    minHandicapFilterType: LeaderboardHandicapFilterType?,
    maxHandicapFilterType: LeaderboardHandicapFilterType?,
    limit: Int,
  ): List<LeaderboardItemDto> {

    val items: QuerySnapshot =
      getLeaderboardItemsQuery(type, intervalType, ageFilterType, sexFilterType, minHandicapFilterType, maxHandicapFilterType, limit)
        .get()

    // An empty snapshot yields an empty list.
    return items.documents.map { it.data(LeaderboardItemDto.serializer()) }
  }

  fun getLeaderboardItemsQuery(
    type: LeaderboardType,
    interval: LeaderboardIntervalType,
    age: LeaderboardAgeFilterType?,
    sex: LeaderboardSexFilterType?,
    min: LeaderboardHandicapFilterType?,
    max: LeaderboardHandicapFilterType?,
    limit: Int,
  ): Query {

    // Keeps only items with a value above 0, highest value first, at most limit items.
    var query: Query =
      db.collection("LeaderboardItem")
        .where { "leaderboardType" equalTo type.name }
        .where { "intervalType" equalTo interval.name }
        .where { "value" greaterThan 0 }
        .orderBy("value", Direction.DESCENDING)
        .limit(limit)

    // Null and ALL_AGES both leave age unbounded; otherwise both ends of the range are inclusive.
    if (age != null) {
      if (age != LeaderboardAgeFilterType.ALL_AGES) {
        query = query
          .where { "age" greaterThanOrEqualTo age.range.first }
          .where { "age" lessThanOrEqualTo age.range.last }
      }
    }

    // BOTH, like null, leaves sex unfiltered; any other value must equal the stored name.
    if (sex != null) {
      if (sex != LeaderboardSexFilterType.BOTH) {
        query = query
          .where { "sex" equalTo sex.name }
      }
    }

    // PLUS_EIGHT and FORTY act as the open ends of the handicap scale, so picking them adds no
    // bound.
    if (min != null) {
      if (min != LeaderboardHandicapFilterType.PLUS_EIGHT) {
        query = query
          .where { "handicap" greaterThanOrEqualTo min.handicap }
      }
    }

    // Min and max apply independently, so a min handicap above the max handicap matches nothing.
    if (max != null) {
      if (max != LeaderboardHandicapFilterType.FORTY) {
        query = query
          .where { "handicap" lessThanOrEqualTo max.handicap }
      }
    }

    // Firestore joins every clause into one query, so the earlier limit still caps the filtered
    // results.
    return query
  }
}

/*
 * Bundles one training's content: a name, an optional overview video, an optional description and
 * image, and lists of extra info, needed items and videos.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.resources.video.VideoItem

data class TrainingDetails(
  val name: String,
  val overviewVideoItem: VideoItem?,
  val desc: String? = null,
  val descriptionImageId: ImageKitAssetId? = null,
  val additionalInfoItems: List<TrainingAdditionalInfoItem> = emptyList(),
  val whatYouNeedItems: List<TrainingWhatYouNeedItem> = emptyList(),
  val videoItems: List<TrainingVideoItem>,
)

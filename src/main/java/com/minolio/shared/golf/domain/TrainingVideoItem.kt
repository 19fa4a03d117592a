/*
 * Pairs a required VideoItem with an optional TrainingVisual.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.resources.video.VideoItem

data class TrainingVideoItem(
  val videoItem: VideoItem,
  val trainingVisual: TrainingVisual?,
)

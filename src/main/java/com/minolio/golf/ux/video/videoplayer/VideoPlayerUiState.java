/*
 * Bundles two mutable state flows, one for a media item and one for a playlist, into a value
 * holder. Equality, hash code and text form are derived only from those two flow references. No
 * flow is read or written here.
 */
package com.minolio.golf.ux.video.videoplayer;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VideoPlayerUiState {
    public final MutableStateFlow mediaItemFlow;
    public final MutableStateFlow videoPlaylistFlow;

    /**
     * Nothing is checked for null here, so a null flow makes equals, hashCode and toString-based
     * lookups throw a NullPointerException later.
     */
    public VideoPlayerUiState(MutableStateFlow mediaItemFlow, MutableStateFlow videoPlaylistFlow) {
        this.mediaItemFlow = mediaItemFlow;
        this.videoPlaylistFlow = videoPlaylistFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPlayerUiState)) {
            return false;
        }
        VideoPlayerUiState videoPlayerUiState = (VideoPlayerUiState) other;
        // Equality delegates to each flow's own equals, so two holders match only when both flow
        // fields match by that rule.
        return this.mediaItemFlow.equals(videoPlayerUiState.mediaItemFlow) && this.videoPlaylistFlow.equals(videoPlayerUiState.videoPlaylistFlow);
    }

    @Override
    public final int hashCode() {
        // Computed as mediaItemFlow hash times 31 plus videoPlaylistFlow hash, so equal holders
        // always give equal hashes.
        return this.videoPlaylistFlow.hashCode() + (this.mediaItemFlow.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VideoPlayerUiState(mediaItemFlow=" + this.mediaItemFlow + ", videoPlaylistFlow=" + this.videoPlaylistFlow + ")";
    }
}

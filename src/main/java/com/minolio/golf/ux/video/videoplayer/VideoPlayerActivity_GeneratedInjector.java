/*
 * Declares an empty interface with no methods or constants.
 */
package com.minolio.golf.ux.video.videoplayer;

public interface VideoPlayerActivity_GeneratedInjector {
}

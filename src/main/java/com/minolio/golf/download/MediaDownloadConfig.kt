package com.minolio.golf.download

/**
 * Settings of the media download service.
 */
object MediaDownloadConfig {
    /** The notification channel of the download progress notification. */
    const val DOWNLOAD_DOMAIN_CHANNEL_ID = "download_channel"
}

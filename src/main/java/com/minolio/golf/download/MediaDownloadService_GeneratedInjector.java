package com.minolio.golf.download;

/**
 * Entry point through which {@link com.minolio.golf.download.MediaDownloadService} reaches the
 * dependencies it injects.
 */
public interface MediaDownloadService_GeneratedInjector {
}

// Stands in for the video host behind the remote-config videoRedirectUrl (which answers
// ?videoId=<id>&type=hls with the video's HLS stream), not reachable here: a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver) that makes each video itself, 12 minutes (the longest
// clip the protocols play ends at 11) of a tone whose pitch follows the video id. media3-exoplayer-hls is not served, so it answers every type with
// a WAV file (PCM, read by Media3's own extractors), honouring byte ranges for seeks and downloads.
// The app's remote config defaults (res/xml/remote_config_defaults.xml) point videoRedirectUrl at
// http://127.0.0.1:47322/video (DEFAULT_PORT).
package localservices

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.math.PI
import kotlin.math.sin

class VideoServer(port: Int = DEFAULT_PORT, private val seconds: Int = 720) : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The video ids asked for, in order. */
    val requestedVideoIds: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/video") { exchange ->
            val videoId = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "videoId" }?.getOrNull(1)
            if (videoId.isNullOrBlank()) {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
                return@createContext
            }
            requestedVideoIds.add(videoId)
            val video = wav(videoId)
            val from = Regex("""bytes=(\d+)-""").find(exchange.requestHeaders.getFirst("Range").orEmpty())?.groupValues?.get(1)?.toInt() ?: 0
            exchange.responseHeaders.add("Content-Type", "audio/wav")
            exchange.responseHeaders.add("Accept-Ranges", "bytes")
            if (from > 0) exchange.responseHeaders.add("Content-Range", "bytes $from-${video.size - 1}/${video.size}")
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (video.size - from).toLong())
            exchange.responseBody.use { it.write(video, from, video.size - from) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    /** A mono 16-bit 8 kHz WAV file of [seconds] seconds of a sine tone between 300 and 800 Hz. */
    private fun wav(videoId: String): ByteArray {
        val rate = 8000
        val frequency = 300 + Math.floorMod(videoId.hashCode(), 500)
        val data = ByteArray(rate * seconds * 2)
        for (i in 0 until rate * seconds) {
            val sample = (sin(2 * PI * frequency * i / rate) * 8000).toInt()
            data[2 * i] = sample.toByte()
            data[2 * i + 1] = (sample shr 8).toByte()
        }
        val out = ByteArrayOutputStream()
        DataOutputStream(out).run {
            writeBytes("RIFF"); writeIntLe(36 + data.size); writeBytes("WAVEfmt ")
            writeIntLe(16); writeShortLe(1); writeShortLe(1); writeIntLe(rate); writeIntLe(rate * 2); writeShortLe(2); writeShortLe(16)
            writeBytes("data"); writeIntLe(data.size); write(data)
        }
        return out.toByteArray()
    }

    private fun DataOutputStream.writeIntLe(value: Int) = writeInt(Integer.reverseBytes(value))

    private fun DataOutputStream.writeShortLe(value: Int) = writeShort(java.lang.Short.reverseBytes(value.toShort()).toInt())

    companion object {
        const val DEFAULT_PORT = 47322
    }
}

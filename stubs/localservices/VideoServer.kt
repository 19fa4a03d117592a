// Stands in for the video host behind the remote-config videoRedirectUrl (which answers
// ?videoId=<id>&type=hls with the video's HLS stream), not reachable here: a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver) that makes each video itself, 12 minutes (the longest
// clip the protocols play ends at 11) of a tone whose pitch follows the video id. It answers with an
// HLS media playlist of 10-second fragmented MP4 segments holding the tone as 16-bit PCM ('sowt',
// read by Media3's own extractors), honouring byte ranges.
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
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .associate { it[0] to it.getOrNull(1) }
            val videoId = query["videoId"]
            if (videoId.isNullOrBlank()) {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
                return@createContext
            }
            requestedVideoIds.add(videoId)
            val part = query["part"]
            val (type, video) = when {
                part == null -> "application/vnd.apple.mpegurl" to playlist(videoId).toByteArray()
                part == "init" -> "audio/mp4" to initSegment()
                else -> "audio/mp4" to segment(videoId, part.toInt())
            }
            val from = Regex("""bytes=(\d+)-""").find(exchange.requestHeaders.getFirst("Range").orEmpty())?.groupValues?.get(1)?.toInt() ?: 0
            exchange.responseHeaders.add("Content-Type", type)
            exchange.responseHeaders.add("Accept-Ranges", "bytes")
            if (from > 0) exchange.responseHeaders.add("Content-Range", "bytes $from-${video.size - 1}/${video.size}")
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (video.size - from).toLong())
            exchange.responseBody.use { it.write(video, from, video.size - from) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    /** The media playlist: one 10-second segment after another, after the init segment. */
    private fun playlist(videoId: String) = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:$SEGMENT_SECONDS\n#EXT-X-PLAYLIST-TYPE:VOD\n")
        append("#EXT-X-MAP:URI=\"/video?videoId=$videoId&part=init\"\n")
        for (n in 0 until seconds / SEGMENT_SECONDS) append("#EXTINF:$SEGMENT_SECONDS.0,\n/video?videoId=$videoId&part=$n\n")
        append("#EXT-X-ENDLIST\n")
    }

    /** The fragmented MP4 header: one mono 16-bit little-endian PCM track at [RATE] Hz. */
    private fun initSegment(): ByteArray {
        val matrix = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val sampleEntry = box("sowt") { write(ByteArray(6)); writeShort(1); write(ByteArray(8)); writeShort(1); writeShort(16); writeInt(0); writeInt(RATE shl 16) }
        val stbl = box("stbl") {
            write(box("stsd") { writeInt(0); writeInt(1); write(sampleEntry) })
            for (type in listOf("stts", "stsc", "stco")) write(box(type) { writeInt(0); writeInt(0) })
            write(box("stsz") { writeInt(0); writeInt(0); writeInt(0) })
        }
        val minf = box("minf") {
            write(box("smhd") { writeInt(0); writeInt(0) })
            write(box("dinf") { write(box("dref") { writeInt(0); writeInt(1); write(box("url ") { writeInt(1) }) }) })
            write(stbl)
        }
        val mdia = box("mdia") {
            write(box("mdhd") { writeInt(0); writeInt(0); writeInt(0); writeInt(RATE); writeInt(0); writeShort(0x55c4); writeShort(0) })
            write(box("hdlr") { writeInt(0); writeInt(0); writeBytes("soun"); write(ByteArray(13)) })
            write(minf)
        }
        val trak = box("trak") {
            write(box("tkhd") { writeInt(3); write(ByteArray(8)); writeInt(1); write(ByteArray(16)); writeInt(0); writeShort(0x100); writeShort(0); matrix.forEach { writeInt(it) }; writeInt(0); writeInt(0) })
            write(mdia)
        }
        val moov = box("moov") {
            write(box("mvhd") { writeInt(0); write(ByteArray(8)); writeInt(1000); writeInt(0); writeInt(0x10000); writeShort(0x100); write(ByteArray(10)); matrix.forEach { writeInt(it) }; write(ByteArray(24)); writeInt(2) })
            write(trak)
            write(box("mvex") { write(box("trex") { writeInt(0); writeInt(1); writeInt(1); writeInt(0); writeInt(0); writeInt(0) }) })
        }
        return box("ftyp") { writeBytes("iso6"); writeInt(0); writeBytes("iso6mp41") } + moov
    }

    /** Segment [n]: [SEGMENT_SECONDS] one-second samples of a sine tone between 300 and 800 Hz. */
    private fun segment(videoId: String, n: Int): ByteArray {
        val frequency = 300 + Math.floorMod(videoId.hashCode(), 500)
        val first = n * SEGMENT_SECONDS * RATE
        val data = ByteArray(SEGMENT_SECONDS * RATE * 2)
        for (i in 0 until SEGMENT_SECONDS * RATE) {
            val sample = (sin(2 * PI * frequency * (first + i) / RATE) * 8000).toInt()
            data[2 * i] = sample.toByte()
            data[2 * i + 1] = (sample shr 8).toByte()
        }
        // the trun's data offset counts from the start of the moof (default-base-is-moof) to the mdat's data
        fun moof(dataOffset: Int) = box("moof") {
            write(box("mfhd") { writeInt(0); writeInt(n + 1) })
            write(box("traf") {
                write(box("tfhd") { writeInt(0x020000); writeInt(1) })
                write(box("tfdt") { writeInt(0x01000000); writeLong(first.toLong()) })
                write(box("trun") {
                    writeInt(0x000301); writeInt(SEGMENT_SECONDS); writeInt(dataOffset)
                    repeat(SEGMENT_SECONDS) { writeInt(RATE); writeInt(RATE * 2) }
                })
            })
        }
        val moofSize = moof(0).size
        return moof(moofSize + 8) + box("mdat") { write(data) }
    }

    /** An MP4 box of [type] whose body [body] writes. */
    private fun box(type: String, body: DataOutputStream.() -> Unit): ByteArray {
        val content = ByteArrayOutputStream().also { DataOutputStream(it).body() }.toByteArray()
        return ByteArrayOutputStream().also { DataOutputStream(it).run { writeInt(8 + content.size); writeBytes(type); write(content) } }.toByteArray()
    }

    companion object {
        const val DEFAULT_PORT = 47322
        private const val RATE = 8000
        private const val SEGMENT_SECONDS = 10
    }
}

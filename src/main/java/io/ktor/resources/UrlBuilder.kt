/*
 * Helpers for type-safe URLs and content logging. href serializes a resource object into
 * parameters, walks its chain of Resource-annotated parents to build one path template, fills the
 * {name}, {name?} and {name...} placeholders from those parameters, and appends the parameters the
 * path did not use as query parameters. observe copies an outgoing body into a log channel and
 * returns content whose body can still be read.
 */
package io.ktor.resources

import androidx.compose.ui.graphics.vector.ImageVector
import io.ktor.client.plugins.logging.LoggedContent
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.content.ChannelWriterContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodeURLPathPart
import io.ktor.resources.serialization.ParametersEncoder
import io.ktor.resources.serialization.ResourcesFormat
import io.ktor.util.CaseInsensitiveMap
import io.ktor.util.StringValuesImpl
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.copyToBoth
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import java.nio.charset.CharsetDecoder
import kotlin.text.appendAllEncoded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.datetime.format.AbstractDateTimeFormat
import kotlinx.datetime.format.AbstractWithDateTimeBuilder
import kotlinx.datetime.format.LocalDateFormat
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.readString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.NullableSerializer

@JvmField
var _visibility: ImageVector? = null

fun <E> ListSerializer(elementSerializer: KSerializer<E>): HashSetSerializer<E> =
    HashSetSerializer(elementSerializer, 1)

/**
 * Appends [element] to this builder, using [transform] when it is given.
 */
fun <T> StringBuilder.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A given transform takes precedence over the element's own type, and toString is only the
    // last resort.
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Compares two nullable values; `null` is less than any other value.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // Identical references, including two nulls, compare as 0 before either null check runs.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return (a as Comparable<Any>).compareTo(b)
}

fun date(builder: AbstractWithDateTimeBuilder, format: AbstractDateTimeFormat<*, *>) {
    // Only a LocalDateFormat adds its structure to the builder; any other format adds nothing.
    if (format is LocalDateFormat) {
        builder.addFormatStructureForDate(format.actualFormat)
    }
}

/**
 * Decodes the bytes of [input] into a string using this decoder's charset.
 */
@OptIn(InternalIoApi::class)
fun CharsetDecoder.decode(input: Source, max: Int): String {
    // The whole input is always read, so max only caps the builder's starting capacity. UTF-8 is
    // read as a string directly, and any other charset is decoded from the raw bytes.
    val builder = StringBuilder(minOf(max.toLong(), input.buffer.size).toInt())
    if (charset() == Charsets.UTF_8) {
        builder.append(input.readString())
    } else {
        input.remaining
        val bytes = input.readByteArray()
        builder.append(String(bytes, charset()))
    }
    return builder.toString()
}

@Suppress("UNCHECKED_CAST")
val <T : Any> KSerializer<T>.nullable: KSerializer<T?>
    get() = if (!descriptor.isNullable) NullableSerializer(this) else this as KSerializer<T?>

/**
 * Builds the encoded path segments and query parameters of [urlBuilder] for a [Resource] object.
 */
fun <T> href(resourcesFormat: ResourcesFormat, serializer: GeneratedSerializer<T>, data: T, urlBuilder: URLBuilder) {
    val encoder = ParametersEncoder(resourcesFormat.serializersModule)
    // Serializing into a ParametersEncoder turns each property into named string values instead of
    // writing output.
    serializer.serialize(encoder, data)

    val builder = encoder.parametersBuilder
    @Suppress("UNCHECKED_CAST")
    val values = builder.internalScopeRef as Map<String, List<String>>
    val parametersMap = CaseInsensitiveMap<List<String>>()
    for ((key, value) in values) {
        // Each list is copied, so later changes to the encoder's builder do not affect this map.
        parametersMap[key] = List(value.size) { value[it] }
    }

    var descriptor: SerialDescriptor? = serializer.descriptor
    val pathBuilder = StringBuilder()
    var parent = listOf<SerialDescriptor>()
    while (descriptor != null) {
        // first() throws if a descriptor in the chain has no Resource annotation.
        val resource = descriptor.annotations.filterIsInstance<Resource>().first()
        val path = resource.path

        // join 'path' in descriptor with '/'
        if (pathBuilder.isNotEmpty() && !pathBuilder.startsWith('/') && !path.endsWith('/')) {
            pathBuilder.insert(0, '/')
        }
        pathBuilder.insert(0, path)

        parent = descriptor
            .elementDescriptors
            .filter { child ->
                child.annotations.any { it is Resource }
            }
        // A resource can have at most one parent; with no Resource-annotated element, the loop
        // ends.
        if (parent.size > 1) {
            throw ResourceSerializationException("There are multiple parents for resource ${descriptor.serialName}")
        }
        descriptor = parent.firstOrNull()
    }

    // The leading slash is dropped, so "/users/{id}" splits into the segments "users" and "{id}".
    if (pathBuilder.startsWith('/')) pathBuilder.deleteCharAt(0)
    val pathParametersMap = mutableSetOf<String>()
    val newPathSegments = pathBuilder.toString().split("/")
        .flatMap { chunk ->
            if (chunk.startsWith('{') && chunk.endsWith('}')) {
                val value = chunk.substring(1, chunk.lastIndex)
                // An optional placeholder with no value adds no segment at all, and with two or
                // more values it throws.
                if (value.endsWith('?')) {
                    val valueWithoutQuestion = value.dropLast(1)
                    val rawValue = parametersMap[valueWithoutQuestion]
                    if (rawValue != null) {
                        if (rawValue.size > 1) throw ResourceSerializationException(
                            "Expect zero or one parameter with name: ${valueWithoutQuestion}, but found ${rawValue.size}"
                        )
                        pathParametersMap.add(valueWithoutQuestion)
                        rawValue
                    } else {
                        emptyList()
                    }
                } else if (value.endsWith("...")) {
                    // A trailing "..." expands into one segment per value, and with no values it
                    // adds none.
                    pathParametersMap.add(value.dropLast(3))
                    parametersMap[value.dropLast(3)] ?: emptyList()
                } else {
                    val rawValue = parametersMap[value]
                    // A required placeholder must match exactly one value, so with id=["7"] the
                    // segment "{id}" becomes "7".
                    if (rawValue == null || rawValue.size != 1) {
                        throw ResourceSerializationException(
                            "Expect exactly one parameter with name: $value, but found ${rawValue?.size ?: 0}"
                        )
                    }
                    pathParametersMap.add(value)
                    rawValue
                }
            } else {
                listOf(chunk)
            }
        }
        .map { encodeURLPathPart(it) }
    urlBuilder.encodedPathSegments = newPathSegments

    // parameters already used in the path are not repeated in the query
    val queryParameterMap = CaseInsensitiveMap<List<String>>()
    for (entry in parametersMap.entries) {
        // The filter checks only the key, so a parameter keeps all of its values or none of them.
        val query = entry.value.filterTo(ArrayList<String>(entry.value.size)) { _ ->
            entry.key !in pathParametersMap
        }
        if (!query.isEmpty()) {
            queryParameterMap[entry.key] = query
        }
    }
    val queryParameters = StringValuesImpl(queryParameterMap, true)

    (urlBuilder.parameters.`this$0` as HeadersBuilder).appendAllEncoded(queryParameters)
}

/**
 * Copies the body of this content to [log] and returns content whose body can still be read.
 */
suspend fun OutgoingContent.observe(log: ByteChannel): OutgoingContent = when (this) {
    is OutgoingContent.ByteArrayContent -> {
        // A byte array can be read again, so the original content is returned after the log gets a
        // copy.
        val bytes = bytes()
        log.writeFully(bytes, 0, bytes.size)
        log.flushAndClose()
        this
    }
    is OutgoingContent.ReadChannelContent -> {
        // A read channel can be read only once, so its bytes are split between the log and a new
        // channel that backs the returned content.
        val responseChannel = ByteChannel(false)
        readFrom().copyToBoth(log, responseChannel)
        LoggedContent(this, responseChannel)
    }
    is ChannelWriterContent -> {
        val responseChannel = ByteChannel(false)
        // writeTo runs in a writer coroutine on the Default dispatcher, and its output channel is
        // then split the same way.
        GlobalScope.writer(Dispatchers.Default) {
            this@observe.writeTo(channel)
        }.channel.copyToBoth(log, responseChannel)
        LoggedContent(this, responseChannel)
    }
    is EmptyContent -> {
        // An empty body has nothing to copy, so the log is only closed.
        log.flushAndClose()
        this
    }
    else -> throw NoWhenBranchMatchedException()
}

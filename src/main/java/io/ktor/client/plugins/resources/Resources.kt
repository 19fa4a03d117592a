/*
 * Builds the io.ktor.resources.Resources value for a client: prepare makes a BasicMDCAdapter, sets
 * its inheritableThreadLocalMap to EmptySerializersModule before running the caller's block, so
 * the block can override that default, and then wraps the adapter. install leaves the client
 * untouched.
 */
package io.ktor.client.plugins.resources

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey
import kotlinx.serialization.modules.EmptySerializersModule
import org.slf4j.helpers.BasicMDCAdapter

/**
 * A client plugin that prepares [io.ktor.resources.Resources] for type-safe requests.
 */
public object Resources : HttpClientPlugin<BasicMDCAdapter, io.ktor.resources.Resources> {
    override val key: AttributeKey<io.ktor.resources.Resources> = AttributeKey("Resources")

    override fun prepare(block: BasicMDCAdapter.() -> Unit): io.ktor.resources.Resources {
        val adapter = BasicMDCAdapter()
        adapter.inheritableThreadLocalMap = EmptySerializersModule
        adapter.block()
        return io.ktor.resources.Resources(adapter)
    }

    override fun install(plugin: io.ktor.resources.Resources, scope: HttpClient) {}
}

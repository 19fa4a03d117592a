// Stands in for the Shopify Admin GraphQL API and the Omnisend contacts API (v5), which are not
// reachable here: a small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that holds
// Shopify customers with their tags and Omnisend email contacts in memory, and answers the requests
// that ShopifyService and OmnisendService send. The app's remote config defaults
// (res/xml/remote_config_defaults.xml) point shopifyServiceUrl and subscriptionServiceUrl at
// http://127.0.0.1:47321 (DEFAULT_PORT).
package localservices

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Looks up Shopify customers by matching the GraphQL query text against two patterns, and keeps
 * Omnisend contacts under their lower-cased email, each collection guarded by a lock on itself. It
 * reads no request headers, so requests without credentials are answered too, unlike the real
 * Shopify and Omnisend APIs, which refuse requests that lack an access token or API key.
 */
class ShopifyOmnisendServer(port: Int = DEFAULT_PORT) : AutoCloseable {

    private class Customer(val id: Long, val email: String, val tags: List<String>)

    private class Contact(val id: String, val email: String, val firstName: String, val lastName: String, val status: String)

    private val customers = mutableListOf<Customer>()
    private val contacts = LinkedHashMap<String, Contact>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/admin/api/2025-01/graphql.json") { exchange ->
            val query = Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject.getValue("query").jsonPrimitive.content
            exchange.respond(200, shopifyQuery(query))
        }
        server.createContext("/v5/contacts") { exchange ->
            when (exchange.requestMethod) {
                "POST" -> exchange.respond(200, saveContact(Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject))
                "GET" -> exchange.respond(200, findContacts(queryParameter(exchange, "email")))
                else -> exchange.respond(405, buildJsonObject { put("error", "method not allowed") })
            }
        }
        server.start()
    }

    /** Adds a Shopify customer with the given tags and gives its id. */
    fun addCustomer(email: String, tags: List<String>): Long = synchronized(customers) {
        Customer(customers.size + 1L, email, tags).also { customers.add(it) }.id
    }

    override fun close() = server.stop(0)

    /** Answers `customer(id: "gid://shopify/Customer/<n>")` with its id and tags, and `customers(first: <n>, query: "email:<email>")` with the ids. */
    private fun shopifyQuery(query: String): JsonObject {
        // Only these two query shapes are answered; any other query, which real Shopify would run,
        // gets null data and an errors entry.
        val byId = Regex("""customer\(id: "gid://shopify/Customer/(\d+)"\)""").find(query)
        val byEmail = Regex("""customers\(first: (\d+), query: "email:([^"]*)"\)""").find(query)
        return synchronized(customers) {
            when {
                byId != null -> buildJsonObject {
                    putJsonObject("data") {
                        val customer = customers.firstOrNull { it.id == byId.groupValues[1].toLong() }
                        if (customer == null) put("customer", JsonNull) else putJsonObject("customer") {
                            put("id", "gid://shopify/Customer/${customer.id}")
                            putJsonArray("tags") { customer.tags.forEach { add(it) } }
                        }
                    }
                }
                byEmail != null -> buildJsonObject {
                    putJsonObject("data") {
                        putJsonObject("customers") {
                            putJsonArray("edges") {
                                customers.filter { it.email.equals(byEmail.groupValues[2], ignoreCase = true) }
                                    .take(byEmail.groupValues[1].toInt())
                                    .forEach { customer -> addJsonObject { putJsonObject("node") { put("id", "gid://shopify/Customer/${customer.id}") } } }
                            }
                        }
                    }
                }
                else -> buildJsonObject {
                    put("data", JsonNull)
                    putJsonArray("errors") { addJsonObject { put("message", "Unsupported query: $query") } }
                }
            }
        }
    }

    /** Creates or replaces the contact of the first email identifier, with that channel's status. */
    private fun saveContact(body: JsonObject): JsonObject {
        val identifier = body.getValue("identifiers").jsonArray.first().jsonObject
        val email = identifier.getValue("id").jsonPrimitive.content
        val status = identifier.getValue("channels").jsonObject.getValue("email").jsonObject.getValue("status").jsonPrimitive.content
        val contact = synchronized(contacts) {
            val id = contacts[email.lowercase()]?.id ?: (contacts.size + 1).toString()
            Contact(id, email, body.text("firstName"), body.text("lastName"), status).also { contacts[email.lowercase()] = it }
        }
        return buildJsonObject { put("contactID", contact.id) }
    }

    private fun findContacts(email: String?): JsonObject = synchronized(contacts) {
        buildJsonObject {
            putJsonArray("contacts") {
                contacts[email?.lowercase()]?.let { contact ->
                    addJsonObject {
                        put("contactID", contact.id)
                        put("email", contact.email)
                        put("firstName", contact.firstName)
                        put("lastName", contact.lastName)
                        put("status", contact.status)
                    }
                }
            }
        }
    }

    private fun JsonObject.text(key: String): String = get(key)?.takeIf { it != JsonNull }?.jsonPrimitive?.content.orEmpty()

    private fun queryParameter(exchange: HttpExchange, name: String): String? =
        exchange.requestURI.rawQuery?.split('&')
            ?.map { it.split('=', limit = 2) }
            ?.firstOrNull { it[0] == name }
            ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

    private fun HttpExchange.respond(status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 47321
    }
}

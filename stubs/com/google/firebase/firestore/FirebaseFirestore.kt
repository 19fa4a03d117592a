// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here
// and whose servers are not reachable: collections of documents kept in memory in this process,
// written at once (no pending writes), with the queries and snapshot listeners the app uses.
// Only the members the app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {

    /** collection path -> document id -> fields */
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val listeners = CopyOnWriteArrayList<Query.Listening>()

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath.trim('/'))

    internal fun collectionPaths(): List<String> = synchronized(collections) { collections.keys.toList() }

    internal fun documents(path: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(collections) { collections[path]?.map { it.key to it.value }.orEmpty() }

    internal fun document(path: String, id: String): Map<String, Any?>? =
        synchronized(collections) { collections[path]?.get(id) }

    /** Stores the fields of one document, or removes it for null, then tells the listeners of its collection. */
    internal fun write(path: String, id: String, data: Map<String, Any?>?) {
        synchronized(collections) {
            val documents = collections.getOrPut(path) { LinkedHashMap() }
            if (data == null) documents.remove(id) else documents[id] = data
        }
        // Listeners are refreshed at once on the writing thread, inside write, whereas Firestore
        // delivers snapshot events later through its own event queue.
        listeners.filter { it.query.collectionPath == path }.forEach { it.refresh() }
    }

    internal fun listen(listening: Query.Listening): ListenerRegistration {
        listeners.add(listening)
        listening.refresh()
        return ListenerRegistration { listeners.remove(listening) }
    }

    companion object {
        private val defaultInstance by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = defaultInstance
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean>,
    private val orders: List<Pair<FieldPath, Direction>>,
    private val limit: Long?,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        where(FieldPath.fromDotSeparatedPath(field)) { it == value || compare(it, value) == 0 }

    fun whereGreaterThan(field: String, value: Any): Query = whereGreaterThan(FieldPath.fromDotSeparatedPath(field), value)

    fun whereGreaterThan(field: FieldPath, value: Any): Query = where(field) { (compare(it, value) ?: 0) > 0 }

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query =
        where(FieldPath.fromDotSeparatedPath(field)) { (compare(it, value) ?: -1) >= 0 }

    fun whereLessThanOrEqualTo(field: String, value: Any): Query =
        where(FieldPath.fromDotSeparatedPath(field)) { (compare(it, value) ?: 1) <= 0 }

    /** Documents without the field are left out, as Firestore does. */
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        FieldPath.fromDotSeparatedPath(field).let { fieldPath ->
            Query(firestore, collectionPath, filters + { fieldPath.has(it) }, orders + (fieldPath to direction), limit)
        }

    fun limit(limit: Long): Query = Query(firestore, collectionPath, filters, orders, limit)

    fun get(): Task<QuerySnapshot> {
        val documents = run()
        // The task is already complete when returned, unlike Firestore, whose get() completes
        // later after reaching the cache or server.
        return Tasks.forResult(QuerySnapshot(documents, documents.map { DocumentChange(DocumentChange.Type.ADDED, it) }))
    }

    /** The listener hears the current result at once, then every change of it. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen(Listening(this, listener))

    private fun where(field: FieldPath, matches: (Any?) -> Boolean): Query =
        Query(firestore, collectionPath, filters + { field.has(it) && matches(field.get(it)) }, orders, limit)

    private fun run(): List<QueryDocumentSnapshot> {
        var documents = firestore.documents(collectionPath).filter { (_, data) -> filters.all { it(data) } }
        // Equal values keep the order in which documents were first stored, and a limit without
        // orderBy takes them in that order, whereas Firestore breaks ties and orders by document
        // id.
        orders.reversed().forEach { (field, direction) ->
            val ascending = Comparator<Pair<String, Map<String, Any?>>> { a, b -> order(field.get(a.second), field.get(b.second)) }
            documents = documents.sortedWith(if (direction == Direction.ASCENDING) ascending else ascending.reversed())
        }
        return documents.take(limit?.toInt() ?: documents.size).map { (id, data) -> QueryDocumentSnapshot(id, data) }
    }

    internal class Listening(val query: Query, private val listener: EventListener<QuerySnapshot>) {
        private var last: List<QueryDocumentSnapshot>? = null

        @Synchronized
        fun refresh() {
            val previous = last?.associateBy { it.id }
            val documents = query.run()
            val current = documents.associateBy { it.id }
            val changes = documents.mapNotNull { document ->
                when (previous?.get(document.id)?.data) {
                    null -> DocumentChange(DocumentChange.Type.ADDED, document)
                    document.data -> null
                    else -> DocumentChange(DocumentChange.Type.MODIFIED, document)
                }
            } + previous.orEmpty().values.filter { it.id !in current }.map { DocumentChange(DocumentChange.Type.REMOVED, it) }
            last = documents
            if (previous == null || changes.isNotEmpty()) listener.onEvent(QuerySnapshot(documents, changes), null)
        }
    }

    private companion object {
        /** Compares values of one kind (numbers, strings, booleans); null for values of different kinds. */
        fun compare(a: Any?, b: Any?): Int? = when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a is String && b is String -> a.compareTo(b)
            a is Boolean && b is Boolean -> a.compareTo(b)
            else -> null
        }

        /** Firestore's order of values: null, booleans, numbers, strings, then the rest. */
        fun order(a: Any?, b: Any?): Int = compare(a, b) ?: rank(a).compareTo(rank(b))

        /**
         * Every other kind, timestamps included, ranks after strings here with no order among
         * themselves, whereas Firestore places timestamps before strings.
         */
        fun rank(value: Any?): Int = when (value) {
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is String -> 3
            else -> 4
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, collectionPath: String) :
    Query(firestore, collectionPath, emptyList(), emptyList(), null) {

    val path: String
        get() = collectionPath

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, collectionPath, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String,
) {
    /** With [SetOptions.merge] the given fields replace those of the stored document and the others stay. */
    fun set(data: Map<String, Any?>, options: SetOptions): Task<Void> {
        val fields = data.mapValues { (_, value) -> if (value is Enum<*>) value.name else value }
        // Merging replaces top-level fields only, so a nested map in data replaces the stored map
        // whole, whereas Firestore's merge keeps the nested fields that data leaves out.
        val stored = if (options.merge) firestore.document(collectionPath, id).orEmpty() else emptyMap()
        firestore.write(collectionPath, id, stored + fields)
        return Tasks.forResult(null)
    }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}

class FieldPath private constructor(private val segments: List<String>) {

    internal fun has(data: Map<String, Any?>): Boolean = parent(data)?.containsKey(segments.last()) == true

    internal fun get(data: Map<String, Any?>): Any? = parent(data)?.get(segments.last())

    @Suppress("UNCHECKED_CAST")
    private fun parent(data: Map<String, Any?>): Map<String, Any?>? =
        segments.dropLast(1).fold(data as Map<String, Any?>?) { map, segment -> map?.get(segment) as? Map<String, Any?> }

    companion object {
        @JvmStatic
        fun fromDotSeparatedPath(path: String): FieldPath = FieldPath(path.split('.'))
    }
}

open class DocumentSnapshot internal constructor(val id: String, private val fields: Map<String, Any?>?) {

    @Suppress("UNCHECKED_CAST")
    open val data: Map<String, Any>?
        get() = fields as Map<String, Any>?

    val metadata: SnapshotMetadata = SnapshotMetadata()
}

class QueryDocumentSnapshot internal constructor(id: String, fields: Map<String, Any?>) : DocumentSnapshot(id, fields) {
    override val data: Map<String, Any>
        get() = super.data!!
}

class SnapshotMetadata internal constructor() {
    /** Writes reach the in-memory store at once, so none is ever pending. */
    fun hasPendingWrites(): Boolean = false
}

class QuerySnapshot internal constructor(
    private val queryDocuments: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>,
) : Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot>
        get() = queryDocuments

    override fun iterator(): Iterator<QueryDocumentSnapshot> = queryDocuments.iterator()
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)

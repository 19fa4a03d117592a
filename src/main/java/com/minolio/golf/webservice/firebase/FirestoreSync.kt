/*
 * Keeps the Room main database and Firestore in step for the signed-in user. Local entities are
 * pushed to Firestore through sync, and one Firestore query listener per entity type writes remote
 * changes back into Room. startListeners first uploads the User records Firestore lacks, then
 * resolves the user id from settings or FirebaseAuth, then registers listeners for eleven entity
 * types from each type's listener data. Every listener is kept in collectionDocumentListenerMap
 * under its key, which stops a second start from adding duplicates and lets getDocuments re-read
 * every collection. Each listener asks only for documents whose sync field is newer than the saved
 * last sync date, and saves a new date after each batch.
 */
package com.minolio.golf.webservice.firebase

import co.touchlab.kermit.Logger
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Query
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.db.main.achievement.AchievementEntity
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntity
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntity
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntity
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntity
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntity
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntity
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntity
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntity
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.golf.model.db.main.user.UserEntity
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.golf.work.WorkScheduler
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.UserId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.dalrevio.android.commons.firebase.firestore.QueryListener
import kotlin.time.Duration.Companion.minutes

/**
 * Takes the FirestoreSyncManager only to register itself with it in init; no reference to the
 * manager is kept.
 */
class FirestoreSync(
  private val firestoreManager : FirestoreManager,
  private val firebaseAuth : FirebaseAuth,
  private val mainDatabaseWrapper : MainDatabaseWrapper,
  private val settingsRepository : SettingsRepository,
  val workScheduler : WorkScheduler,
  firestoreSyncManager : FirestoreSyncManager,
) : FirestoreSyncService() {

  /**
   * Casts the wrapper's current database on every call. The lambdas passed to the listener data
   * therefore resolve the database when they run, not when the listener starts. A database of
   * another type throws ClassCastException.
   */
  fun mainDatabase(): MainDatabase = mainDatabaseWrapper.database as MainDatabase

  // Sign-out walks the map while a sign-in being reported may still be filling it
  val collectionDocumentListenerMap = java.util.concurrent.ConcurrentHashMap<String, QueryListener>()

  var lastOneTimeDocumentSyncMs = 0L

  // Sign-in is reported by both the auth listener and the registration: one start at a time, so
  // the second finds every listener in place instead of adding ones sign-out cannot remove.
  private val startListenersMutex = Mutex()

  /**
   * Registration happens during construction, before startListeners has been called on this
   * instance.
   */
  init {
    firestoreSyncManager.addConnectionListener(this)
  }

  /**
   * Holding startListenersMutex across the whole body makes concurrent sign-in reports run one
   * after another. withLock releases the lock even when the checks below throw.
   */
  override suspend fun startListeners() = startListenersMutex.withLock {
    Logger.i("Starting Firestore Sync Listeners")
    // Runs before the user id is resolved below. On a start where the id is not yet cached,
    // sendAll finds no id, logs a warning and returns without uploading anything.
    sendAll()

    // Use the cached userId, or if missing use the FirebaseAuth uid (and cache it)
    val userId = if (settingsRepository.currentUserIdFlow.first() != null) {
      // The flow is read a second time here, so a cached id always wins over the FirebaseAuth uid.
      settingsRepository.currentUserIdFlow.first()
    } else {
      // With no cached id, a null uid leaves userId null. A blank uid throws
      // IllegalArgumentException from require before anything is cached.
      firebaseAuth.uid?.also { uid ->
        require(uid.isNotBlank()) { "UserId cannot have a empty value" }
        // Caching the uid lets later sendAll and startListeners calls take the first branch.
        settingsRepository.userPreferenceDataSource.userId.setValue(uid)
      }?.let {
        UserId(it)
      }
    }

    // If both sources are missing, no listener is started. This throws IllegalStateException after
    // sendAll has already run.
    checkNotNull(userId) { "userId cannot be null when starting FirestoreSync listeners" }
    Logger.i { "startListeners for firebase user: ${firebaseAuth.uid}" }

    // ==== User ====
    UserEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== PhysicalAssessment ====
    PhysicalAssessmentEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== SpeedAssessment ====
    SpeedAssessmentEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== SpeedAssessmentShot ====
    SpeedAssessmentShotEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== TrainingCycle ====
    TrainingCycleEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== CurrentTrainingCycle ====
    CurrentTrainingCycleEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== TrainingSession ====
    TrainingSessionEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== ClubSpeedSessionItem ====
    ClubSpeedSessionItemEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== AchievementEntity ====
    AchievementEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== SqueezeSessionItemEntity ====
    SqueezeSessionItemEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }

    // ==== BallSpeedApplicationSessionItemEntity ====
    BallSpeedApplicationSessionItemEntity.getFirestoreSyncListenerData({ mainDatabase() }, userId, firestoreManager.collectionReferenceMap).let { listenerData ->
      startFirebaseEntityListener(
        listenerKey = listenerData.listenerKey,
        baseQuery = listenerData.baseQuery,
        lastSyncDate = listenerData.lastSyncDate,
        updateLastSyncDate = listenerData.updateLastSyncDate,
        field = listenerData.field,
        insertEntity = listenerData.insertEntity,
        deleteEntity = listenerData.deleteEntity,
        documentIdToEntityId = listenerData.documentIdToEntityId,
      )
    }
  }

  /**
   * Pushes one local entity to the Firestore document named by its collection name and document
   * id, writing the given status through the entity's own data map. A null entity or a signed-out
   * session returns without error.
   */
  suspend fun sync(
    entity : FirestoreSyncEntity?,
    firestoreDtoStatusType : FirestoreDtoStatusType
  ) {
    Logger.i { "FirestoreSync.sync($entity)" }
    if (entity == null) return

    // Skip if not signed in
    if (firebaseAuth.currentUser == null) return

    // The collection is looked up by the entity's firestoreCollectionName in
    // collectionReferenceMap and built by invoking the stored function. A name missing from the
    // map passes a null collection on to updateFirestore.
    firestoreManager.updateFirestore(
      collection = firestoreManager.collectionReferenceMap[entity.firestoreCollectionName]?.invoke(),
      id = entity.firestoreDocumentId,
      dataMap = entity.getFirestoreDataMap(
        mainDatabase = mainDatabase(),
        firestoreDtoStatusType,
      ),
    )
  }

  /**
   * Gets each listener's documents from Firestore once more and stores them in Room as the
   * listeners do. Signed out, there are no listeners and nothing is read.
   */
  suspend fun getDocuments() = collectionDocumentListenerMap.values.forEach { it.getDocuments() }

  /**
   * Send the local User data that is missing from Firestore
   */
  suspend fun sendAll() {
    // Here the id comes only from the cached setting, never from FirebaseAuth.
    val userId = settingsRepository.currentUserIdFlow.first() ?: run {
      Logger.w { "Cannot sendAll because userId == null (user is not signed in)" }
      return
    }

    // Asks Firestore for the latest modification of the User collection for this user, matching on
    // the "id" field. A null result is read below as no User data in Firestore.
    val lastModified = firestoreManager.getCollectionLastModifiedByUserId(
      firestoreManager.collectionReferenceMap["User"]?.invoke(),
      userId,
      "id",
    )

    if (lastModified != null) {
      // Only the User records changed since the last Firestore modification
      val unsyncedData = mainDatabase().userEntityDao().findAllUpdatedSince(userId, lastModified)
      // Each changed record is sent as ACTIVE, one awaited write after another, so a write that
      // throws stops the rest of the loop.
      if (unsyncedData.isNotEmpty()) {
        Logger.w { "Unsyncd data was found... sending ${unsyncedData.size} User records" }
        unsyncedData.forEach { syncEntity ->
          sync(syncEntity, FirestoreDtoStatusType.ACTIVE)
        }
      }
    } else {
      Logger.w { "No data User data exists send all" }
      // With nothing to compare against, every local User record is uploaded as ACTIVE.
      mainDatabase().userEntityDao().findAll().forEach { syncEntity ->
        sync(syncEntity, FirestoreDtoStatusType.ACTIVE)
      }
    }
  }

  companion object {
    /**
     * Ten minutes in milliseconds, 600000.
     */
    val ONE_TIME_SYNC_INTERVAL = 10.minutes.inWholeMilliseconds
  }

  /**
   * Builds one Firestore listener for an entity type from the callbacks in its listener data and
   * stores it under listenerKey. ID is the Room key type that documentIdToEntityId produces from a
   * document id.
   */
  private suspend fun <ID> startFirebaseEntityListener(
    listenerKey: String,
    baseQuery: Query?,
    lastSyncDate: suspend () -> Instant?,
    updateLastSyncDate: suspend (Instant) -> Unit,
    field: String,
    insertEntity: suspend (entityId: ID, documentData: Map<String, Any>) -> Unit,
    deleteEntity: suspend (entityId: ID) -> Unit,
    documentIdToEntityId: (documentFirestoreDocumentId: String) -> ID,
  ) {
    // Throws IllegalArgumentException when the key's collection is missing. Because startListeners
    // registers types in sequence, listeners already stored stay in place and later types are not
    // started.
    requireNotNull(baseQuery) { "baseQuery cannot be null (for key: $listenerKey... is $listenerKey added to collectionReferenceMap?)" }
    Logger.d { "startFirebaseEntityListener() for $[$listenerKey]" }

    // An existing key means this type is already listening, so a repeated start keeps the old
    // listener and its query and does not re-read lastSyncDate. With a saved date, the query adds
    // whereGreaterThan on field against lastSyncDate.toString(), the ISO-8601 text of the Instant,
    // so the field is compared as a string. With no saved date, the unfiltered baseQuery is used.
    if (collectionDocumentListenerMap[listenerKey] != null) return

    // Only listen for documents changed after the last sync
    val query = lastSyncDate()?.let { lastSyncDate ->
      baseQuery.whereGreaterThan(FieldPath.fromDotSeparatedPath(field),
                                 lastSyncDate.toString())
    } ?: baseQuery

    // The callback receives each batch of document changes. Its parameter named query shadows the
    // outer query and holds the change list.
    val newListener = QueryListener(query, onDataChanged@{ query: List<DocumentChange> ->
      val syncTime = Clock.System.now()

      Logger.d { "$listenerKey changes count" + "(${query.size})" }
      // Pending local writes are skipped only for ADDED and MODIFIED; a REMOVED change is applied
      // even while it is pending.
      query.forEach { change ->
        if (change.document.metadata.hasPendingWrites() && change.type != DocumentChange.Type.REMOVED) {
          // Local writes that are still pending are skipped; the rest of the batch is still handled
          return@forEach
        }
        when (change.type) {
          DocumentChange.Type.ADDED,
          DocumentChange.Type.MODIFIED,
          -> {
            val dto = change.document.data
            // The status field chooses between delete and insert. A missing, null or blank value
            // becomes ACTIVE, and so does a name valueOf rejects. For example, "trashed" throws
            // because the match is case-sensitive and falls back to ACTIVE, while "TRASHED"
            // deletes. A status that is not a string fails the cast, which sits outside the try.
            val firestoreDtoStatusType = (dto["status"] as String?)
              ?.takeIf { it.isNotBlank() }
              ?.let {
                try {
                  FirestoreDtoStatusType.valueOf(it)
                } catch (e: Exception) {
                  null
                }
              } ?: FirestoreDtoStatusType.ACTIVE

            if (firestoreDtoStatusType == FirestoreDtoStatusType.TRASHED) {
              // A trashed document is deleted locally
              deleteEntity(documentIdToEntityId(change.document.id))
            } else {
              // Every other status, including ACTIVE, hands the whole document map to insertEntity
              // under the mapped id.
              insertEntity(documentIdToEntityId(change.document.id),
                           change.document.data)
            }
          }

          DocumentChange.Type.REMOVED -> {
            // A removed document is deleted locally the same way as a trashed one.
            deleteEntity(documentIdToEntityId(change.document.id))
          }
        }
      }

      // syncTime was taken before the batch was handled and is saved only after every change has
      // been applied. A handler that throws therefore leaves the previous date in place, and the
      // next start queries those documents again.
      updateLastSyncDate(syncTime)
    })

    // Storing the listener is what makes the check above skip this key later, and what lets
    // getDocuments reach it.
    collectionDocumentListenerMap[listenerKey] = newListener
  }
}

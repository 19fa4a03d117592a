/*
 * Stores and reads TrainingSession rows on a RoomDatabase. Writes go through a prebuilt insert
 * adapter or a shared delete statement, each wrapped in an explicit transaction. Each read builds
 * a RoomSQLiteQuery, binds its arguments by position and passes it to TrainingSessionQueryCallable
 * with a numeric selector that picks how the cursor is turned into the declared result. Suspend
 * reads run through CoroutinesRoom.execute without a transaction and with a cancellation signal,
 * while the count observer returns a Flow that re-runs whenever the TrainingSession table changes.
 * Enum filters are bound through the companion converter, so they match the text the insert
 * adapter writes.
 */
package com.minolio.golf.model.db.main.trainingsession

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import com.minolio.golf.model.db.main.MainTypeConverters
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Needed because every read casts the callable's Any? result to its declared type, and the List
 * and Flow casts cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
public class TrainingSessionEntityDao_Impl(
  __db: RoomDatabase,
) : TrainingSessionEntityDao {
  /**
   * Public so that TrainingSessionQueryCallable can run its cursors against this same database
   * through dao.__db.
   */
  public val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert, so its SQL text and bind order are fixed for
   * the life of the DAO.
   */
  public val __insertionAdapterOfTrainingSessionEntity: EntityInsertionAdapter<TrainingSessionEntity>

  /**
   * A single reusable delete statement: every use must acquire it, bind the id again and release
   * it, as deleteById does.
   */
  public val __preparedStmtOfDeleteById: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfTrainingSessionEntity = object : EntityInsertionAdapter<TrainingSessionEntity>(__db) {
      // With OR REPLACE, a row that breaks a uniqueness constraint replaces the stored row instead
      // of failing the insert. The ten placeholders are filled by position in bind below, so this
      // column list and those indexes must change together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TrainingSession` (`id`,`userId`,`protocolDefinitionType`,`clubSetType`,`trainingCycleId`,`trainingCycleLevel`,`level`,`trainingPhaseType`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TrainingSessionEntity) {
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        // Uses the companion converter rather than a free-form string, so the stored text is
        // exactly what the type-filtered queries bind later, for example WARM_UP for
        // ProtocolDefinitionType.WARM_UP.
        val _tmp: String = __ProtocolDefinitionType_enumToString(entity.protocolDefinitionType)
        statement.bindString(3, _tmp)
        // A null club set becomes SQL NULL in column 4, and any other value is stored by enum
        // name, for example LONG_DRIVE. The reader maps that name back and throws on any name it
        // does not list.
        val _tmp_1: String?
        if (entity.clubSetType == null) {
          _tmp_1 = null
        } else {
          val _tmp_2: String = entity.clubSetType.name
          _tmp_1 = _tmp_2
        }
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_1)
        }
        // A missing training cycle id is written as NULL in column 5 rather than as an empty
        // string, and the reader turns NULL back into null.
        val _tmp_3: String?
        if (entity.trainingCycleId == null) {
          _tmp_3 = null
        } else {
          _tmp_3 = entity.trainingCycleId.value
        }
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_3)
        }
        // The nullable cycle level is stored as an integer. bindLong needs a Long, so the Int is
        // widened, and null goes to column 6 as NULL.
        val _tmp_4: Int? = entity.trainingCycleLevel?.value
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_4.toLong())
        }
        // The protocol level is required and is stored as an integer in column 7. findLevel and
        // the finished-session count read or compare this number.
        statement.bindLong(7, entity.level.value.toLong())
        // The phase is stored by enum name. The reader accepts only MAINTENANCE, PRIMARY and
        // RAMP_UP and throws on any other text.
        val _tmp_5: String = entity.trainingPhaseType.name
        statement.bindString(8, _tmp_5)
        // Both timestamps are stored as Instant text, which the reader parses back with
        // Instant.parse. The ORDER BY createdDate queries and the >= and <= range filters
        // therefore compare these strings as text, not as numbers.
        statement.bindString(9, entity.createdDate.toString())
        statement.bindString(10, entity.updatedDate.toString())
      }
    }
    // Shared statement for deleteById. It holds one placeholder for the id.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM TrainingSession WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * inTransaction is true, so CoroutinesRoom runs this on a transaction executor. If the insert
   * throws, endTransaction runs without setTransactionSuccessful and the write is rolled back.
   */
  public override suspend fun insert(entity: TrainingSessionEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTrainingSessionEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The outer finally releases the shared statement even when the delete fails, so later calls can
   * acquire it again. Deleting an id that is not stored changes zero rows and raises no error.
   */
  public override suspend fun deleteById(id: TrainingSessionId): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      try {
        _stmt.bindString(1, id.value)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Selector 0 maps the first row to a full entity and returns null when no row matches the id.
   */
  public override suspend fun findById(id: TrainingSessionId): TrainingSessionEntity? {
    val _sql: String = "SELECT * FROM TrainingSession WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, id.value)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false means no transaction is opened for this read, and the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        TrainingSessionQueryCallable(this, _statement, 0)) as TrainingSessionEntity?
  }

  /**
   * Selector 1 returns each stored type once. An empty table gives an empty list, not null.
   */
  public override suspend fun getAllDistinctProtocolDefinitionTypesList(): List<ProtocolDefinitionType> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT protocolDefinitionType FROM TrainingSession", 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 1)) as List<ProtocolDefinitionType>
  }

  /**
   * Ascending createdDate with LIMIT 1 picks the oldest session of this type. Selector 8 maps it,
   * or returns null when there is none.
   */
  public override suspend fun findFirstByProtocolDefinitionType(protocolDefinitionType: ProtocolDefinitionType): TrainingSessionEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM TrainingSession WHERE protocolDefinitionType = ? ORDER BY createdDate ASC LIMIT 1", 1)
    _statement.bindString(1, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 8)) as TrainingSessionEntity?
  }

  /**
   * Same filter as the lookup above, but with descending order, so it returns the newest session
   * of the type.
   */
  public override suspend fun findLastByProtocolDefinitionType(protocolDefinitionType: ProtocolDefinitionType): TrainingSessionEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM TrainingSession WHERE protocolDefinitionType = ? ORDER BY createdDate DESC LIMIT 1", 1)
    _statement.bindString(1, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 9)) as TrainingSessionEntity?
  }

  /**
   * Newest session across all protocol types, or null when the table is empty.
   */
  public override suspend fun findOneLatest(): TrainingSessionEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM TrainingSession ORDER BY createdDate DESC LIMIT 1", 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 10)) as TrainingSessionEntity?
  }

  /**
   * Reads only the id column of the newest session of this type. Selector 11 returns null when no
   * row matches.
   */
  public override suspend fun findLastTrainingSessionId(protocolDefinitionType: ProtocolDefinitionType): TrainingSessionId? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT id FROM TrainingSession WHERE protocolDefinitionType = ? ORDER BY createdDate DESC LIMIT 1", 1)
    _statement.bindString(1, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 11)) as TrainingSessionId?
  }

  /**
   * Selector 7 returns null when there is no row, or when the stored text is empty or the literal
   * null.
   */
  public override suspend fun findCreatedDate(id: TrainingSessionId): Instant? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT createdDate FROM TrainingSession WHERE id = ?", 1)
    _statement.bindString(1, id.value)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 7)) as Instant?
  }

  /**
   * 12 is not listed in the callable's when, so it falls through to the final branch, which reads
   * a nullable integer level.
   */
  public override suspend fun findLevel(id: TrainingSessionId): ProtocolLevel? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT level FROM TrainingSession WHERE id = ?", 1)
    _statement.bindString(1, id.value)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 12)) as ProtocolLevel?
  }

  /**
   * Not suspend: createFlow returns a Flow that runs selector 6 when collected and again whenever
   * the TrainingSession table changes, emitting the new count each time. Every run reuses this one
   * statement.
   */
  public override fun observeTrainingSessionCount(): Flow<Int> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TrainingSession", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("TrainingSession"),
        TrainingSessionQueryCallable(this, _statement, 6)) as Flow<Int>
  }

  public override suspend fun countByProtocolTypeBetween(
    protocolDefinitionType: ProtocolDefinitionType,
    startDate: Instant,
    endDate: Instant,
  ): Int {
    // Both bounds are inclusive, so a session created exactly at endDate is counted. The dates are
    // bound as text from MainTypeConverters.fromInstant and compared with the stored createdDate
    // strings.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TrainingSession WHERE protocolDefinitionType = ? AND createdDate >= ? AND createdDate <= ?", 3)
    _statement.bindString(1, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    _statement.bindString(2, MainTypeConverters.fromInstant(startDate))
    _statement.bindString(3, MainTypeConverters.fromInstant(endDate))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 3)) as Int
  }

  /**
   * Despite its name this suspends and returns one Int; it does not return a Flow. All six
   * conditions must hold, and the date window includes both of its ends.
   */
  public override suspend fun findFinishedSessionCountFlow(
    trainingCycleLevel: TrainingCycleLevel,
    level: ProtocolLevel,
    trainingPhaseType: TrainingPhaseType,
    protocolDefinitionType: ProtocolDefinitionType,
    trainingCycleStartDate: Instant,
    currentTrainingPhaseEndAtDate: Instant,
  ): Int {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TrainingSession WHERE trainingCycleLevel = ? AND level = ? AND trainingPhaseType = ? AND protocolDefinitionType = ? AND createdDate >= ? AND createdDate <= ?", 6)
    _statement.bindLong(1, trainingCycleLevel.value.toLong())
    _statement.bindLong(2, level.value.toLong())
    _statement.bindString(3, trainingPhaseType.name)
    _statement.bindString(4, __ProtocolDefinitionType_enumToString(protocolDefinitionType))
    _statement.bindString(5, MainTypeConverters.fromInstant(trainingCycleStartDate))
    _statement.bindString(6, MainTypeConverters.fromInstant(currentTrainingPhaseEndAtDate))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        TrainingSessionQueryCallable(this, _statement, 4)) as Int
  }

  public companion object {
    /**
     * The when is exhaustive over the enum, so adding a constant fails to compile until a string
     * is chosen here. The callable's reverse tables must then list that string too, or rows using
     * it throw IllegalArgumentException when read.
     */
    @JvmStatic
    public fun __ProtocolDefinitionType_enumToString(_value: ProtocolDefinitionType): String = when (_value) {
      ProtocolDefinitionType.SQUEEZE -> "SQUEEZE"
      ProtocolDefinitionType.GROUND_FORCE -> "GROUND_FORCE"
      ProtocolDefinitionType.BALANCE_AND_STABILITY -> "BALANCE_AND_STABILITY"
      ProtocolDefinitionType.WRIST_MECHANICS -> "WRIST_MECHANICS"
      ProtocolDefinitionType.COUNTERWEIGHT -> "COUNTERWEIGHT"
      ProtocolDefinitionType.CORE_STRENGTH -> "CORE_STRENGTH"
      ProtocolDefinitionType.ASAP -> "ASAP"
      ProtocolDefinitionType.GROUND_REACTION_FORCE -> "GROUND_REACTION_FORCE"
      ProtocolDefinitionType.UPPER_BODY_STRENGTH -> "UPPER_BODY_STRENGTH"
      ProtocolDefinitionType.FULL_BODY_MOBILITY -> "FULL_BODY_MOBILITY"
      ProtocolDefinitionType.ROTATIONAL_SEQUENCING -> "ROTATIONAL_SEQUENCING"
      ProtocolDefinitionType.WARM_UP -> "WARM_UP"
      ProtocolDefinitionType.BALL_SPEED_APPLICATION -> "BALL_SPEED_APPLICATION"
      ProtocolDefinitionType.OVERSPEED -> "OVERSPEED"
      ProtocolDefinitionType.LOWER_BODY_STRENGTH -> "LOWER_BODY_STRENGTH"
    }
  }
}

/*
 * Runs a prepared Room query when called and turns its cursor into a list of AssessmentListItem or
 * a single integer, depending on classId. The DAO supplies its database and the statement. Each
 * call opens a new cursor and closes it before returning.
 */
package com.minolio.golf.model.db.main.assessment

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.minolio.shared.golf.type.AssessmentType
import java.util.concurrent.Callable
import kotlinx.datetime.Instant

public class AssessmentQueryCallable(
    @JvmField val dao: AssessmentDao_Impl,
    @JvmField val _statement: RoomSQLiteQuery,
    @JvmField val classId: Int,
) : Callable<Any> {
    // classId 0 reads the assessment list; every other id reads a single integer (first column of the first row).
    public override fun call(): Any {
        if (classId == 0) {
            val _cursor: Cursor = query(dao.__db, _statement, false)
            try {
                // The list is sized to the cursor's row count, so it does not need to grow while
                // it fills.
                val _result: MutableList<AssessmentListItem> = ArrayList<AssessmentListItem>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: AssessmentListItem
                    val _tmpId: String
                    // Columns are read by position (id, then creation date, then type), so the
                    // query must select them in that order.
                    _tmpId = _cursor.getString(0)
                    val _tmpCreatedDate: Instant
                    val _tmp: String
                    _tmp = _cursor.getString(1)
                    // Instant.parse expects an ISO-8601 string and throws on anything else, which
                    // aborts the whole list.
                    _tmpCreatedDate = Instant.parse(_tmp)
                    val _tmpType: AssessmentType
                    val _tmp_1: String
                    _tmp_1 = _cursor.getString(2)
                    // Any stored text other than the two enum names throws, so a row with an
                    // unknown type fails the whole query.
                    _tmpType = when (_tmp_1) {
                        "SPEED" -> AssessmentType.SPEED
                        "PHYSICAL" -> AssessmentType.PHYSICAL
                        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                                _tmp_1)
                    }
                    _item = AssessmentListItem(_tmpId,_tmpCreatedDate,_tmpType)
                    _result.add(_item)
                }
                return _result
            } finally {
                // Closing in finally releases the cursor even when parsing throws.
                _cursor.close()
            }
        }
        val _cursor: Cursor = query(dao.__db, _statement, false)
        try {
            // An empty result yields 0 instead of failing.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
        }
    }

    /**
     * @see RoomSQLiteQuery.release
     */
    public fun finalize() {
        // Hands the statement back to Room's shared pool when the garbage collector finalizes this
        // callable.
        _statement.release()
    }
}

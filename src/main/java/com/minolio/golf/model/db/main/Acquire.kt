package com.minolio.golf.model.db.main

import androidx.room.RoomSQLiteQuery

// RoomSQLiteQuery.acquire with the argument count first, the order the raw stats and history queries use.
fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)

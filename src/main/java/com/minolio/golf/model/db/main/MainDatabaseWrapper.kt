/*
 * Opens the Room database "main.db" lazily on first access, using the open-helper factory and
 * migrations from MainDatabase and MainMigration2. It then keeps that instance for all later
 * callers.
 */
package com.minolio.golf.model.db.main

import android.content.Context

import androidx.room.Room

import com.minolio.golf.model.db.main.migration.MainMigration2

import java.util.concurrent.atomic.AtomicReference

class MainDatabaseWrapper(private val context: Context) {

    /**
     * Empty until the first getDatabase call, then holds the one shared instance.
     */
    private val _database: AtomicReference<MainDatabase> = AtomicReference()

    val database: MainDatabase
        @JvmName("database") get() = getDatabase()

    /**
     * Synchronized so that the check and the creation happen as one step, and concurrent first
     * callers can't build two databases.
     */
    @Synchronized
    fun getDatabase(): MainDatabase {
        return _database.get() ?: createAndSetDatabase()
    }

    private fun createAndSetDatabase(): MainDatabase {
        val database = Room
            .databaseBuilder(
                context = context,
                klass = MainDatabase::class.java,
                name = "main.db"
            )
            .openHelperFactory(MainDatabase.providesOpenHelperFactory())
            // Migrations
            .addMigrations(*MainMigration2.getMigration())
            .build()

        _database.set(database)

        return database
    }
}

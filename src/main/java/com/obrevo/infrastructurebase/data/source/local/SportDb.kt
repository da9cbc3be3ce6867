/*
 * Room database holding the Match table, exposed as one lazily built process-wide instance through
 * getDatabase.
 */
package com.obrevo.infrastructurebase.data.source.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.obrevo.infrastructurebase.data.entities.Match

@Database(entities = [Match::class], version = 1)
abstract class SportDb : RoomDatabase() {

    abstract fun sportDao(): SportDao

    companion object{
        @Volatile
        private var INSTANCE: SportDb? = null


        fun getDatabase(context: Context): SportDb {
            // The volatile read skips the lock once the database is built, and the second check
            // inside synchronized stops two threads from each building one.
            return INSTANCE?: synchronized(this){
                // Uses the application context so the singleton does not hold a shorter-lived one.
                // A version change drops the existing data.
                INSTANCE= INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                    SportDb::class.java,"sport_db")
                    .fallbackToDestructiveMigration()
                    .build()

                INSTANCE!!
            }
        }
    }
}

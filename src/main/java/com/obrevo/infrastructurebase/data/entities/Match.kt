package com.obrevo.infrastructurebase.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the `matches` table that SportDao reads. */
@Entity(tableName = "matches")
data class Match(
    @PrimaryKey val idEvent: String,
    val idLeague: String?,
    val dateEvent: String?
)

/*
 * Room DAO returning observable lists of matches for one league.
 */
package com.obrevo.infrastructurebase.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.obrevo.infrastructurebase.data.entities.Match

@Dao
interface SportDao {

    /**
     * Returns at most 15 rows with the newest dateEvent first. A null idLeague matches no rows,
     * because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM matches WHERE idLeague = :idLeague  ORDER BY dateEvent DESC LIMIT 15")
    fun getNextMatches(idLeague:String?): LiveData<List<Match>>

}

/*
 * Keeps the check-in token under one preference key. A stored, non-empty token is what marks the
 * user as checked in.
 */
package com.ixnovik.iservices.phase1_updates.check_in_out

import android.content.Context
import com.obrevo.infrastructurebase.base.BasePreferenceStorage

class CheckInOutPreference(context: Context) : BasePreferenceStorage(context)  {
    val KEY_CHEKIN_OUT_TOKEN = "key_checkin_out_token"

    fun saveCheckInToken(token: String?){
        putString(KEY_CHEKIN_OUT_TOKEN,token)
    }
    fun getCheckToken(): String?{
        // Returns null when no token has been saved or it was cleared.
        return getString(KEY_CHEKIN_OUT_TOKEN,null)
    }
}

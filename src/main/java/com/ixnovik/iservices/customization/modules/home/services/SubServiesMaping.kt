/*
 * Picks the sub-service map for the logged-in user: the driver map when the stored userType equals
 * DRIVER ignoring case, otherwise the employee map, and null without a context.
 */
package com.ixnovik.iservices.customization.modules.home.services

import android.content.Context

import com.ixnovik.iservices.customization.data.PrefrenceStorage

object SubServiesMaping {
    fun getMap(context: Context?): Map<String, Any?>? {

        context?.apply {
            PrefrenceStorage.getInstance(this).getUserLoginInfo()?.result?.let {
                if (it.userType.equals("DRIVER", true)) {
                    return SubServiesDriverMaping.mapDriver
                }
            }

            return SubServiesEmployeeMaping.mapEmployee
        }

        return null


    }

}

/*
 * Builds the side-menu profile rows from profile data stored in preferences and returns them in a
 * LiveData that already holds a success resource, so nothing is fetched asynchronously. It also
 * exposes helpers that read the stored user name, the profile itself and the stored login result.
 */
package com.ixnovik.iservices.customization.modules.sidemenu

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.customization.modules.splash.ProfileData
import com.ixnovik.iservices.login.LoginResponseModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

import java.util.ArrayList

class SideMenuRepo {

  /**
   * Produces five rows in fixed order: job description, mobile number, email, status and
   * department, with only the mobile number carrying the edit icon.
   */
  fun getListEmpInfoSideMenu(context: Context): MutableLiveData<Resource<List<SideMenuModel>>> {
    // Throws if no profile has been stored.
    val userProfileInfo = getUserProfileInfo(context)!!
    val list: MutableList<SideMenuModel> = ArrayList()
    list.add(
        SideMenuModel(
            context.getString(R.string.job_description), userProfileInfo.sectionName
        )
    )
    list.add(
        SideMenuModel(
            context.getString(R.string.mobileNumber), userProfileInfo.mobileNumber, R.drawable.edit
        )
    )
    list.add(
        SideMenuModel(context.getString(R.string.email_id), userProfileInfo.email)
    )
    list.add(
        SideMenuModel(context.getString(R.string.status), userProfileInfo.status)
    )
    list.add(
        SideMenuModel(context.getString(R.string.departmentName), userProfileInfo.departmentName)
    )

    val response = MutableLiveData<Resource<List<SideMenuModel>>>()
    // Setting value is synchronous, so this call must run on the main thread; toList hands
    // observers a read-only copy.
    response.value = Resource.success(list.toList())

    return response
  }
  fun getUserName(context: Context): String {
    // Trims the stored name and returns an empty string when none is stored.
    return PrefrenceStorage(context).getUserName()?.trim() ?: ""
  }

  fun getUserProfileInfo(context: Context): ProfileData? {
    return PrefrenceStorage(context).getUserProfileInfo()
  }

  fun getuserData(context: Context): LoginResponseModel.ResultEntity? {
    val storedUserData = PreferenceUtils(context).storedUserData
    return storedUserData.result
  }
}

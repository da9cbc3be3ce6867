/*
 * Loads renew-document lookups from the repository as LiveData and turns each successful result
 * into a list of titles and a title-to-code map for the view. getLookups only fetches. The two
 * observer methods call it, observe the result on the given lifecycle owner, and route LOADING,
 * ERROR and SUCCESS to the caller's callbacks. getVisaSourceLookup always asks for the VISA_SOURCE
 * type and fills the visa collections, while getLookupObserv takes any type and fills the general
 * ones. onSuccess runs only after the collections are filled, so callers should read them there.
 */
package com.ixnovik.iservices.customization.modules.renew_document.lookups

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

/**
 * Lists and maps here are filled only by the observers below. Each SUCCESS emission empties the
 * lists first, so a lookup run again (the view made anew) lists each title once.
 */
class RenewDocumentLookupViewModel(val repo: RenewDocLookupRepo) : DTCBaseViewModel() {
    /**
     * Titles in the order the server sent them, ready to show as list items; a null model or title
     * adds an empty string.
     */
    val lookupList = ArrayList<String>()
    val mapLookup = ArrayList<HashMap<String, String>>()





    val visaSourceList = ArrayList<String>()
    val visaSourceMap = ArrayList<HashMap<String, String>>()

    /**
     * Keyed by title, valued by the keycode with null turned into an empty string; a repeated
     * title keeps the code of its last occurrence.
     */
    val visaMap = HashMap<String, String>()
    /**
     * Private counterpart of visaMap used by getLookupObserv, reachable from outside only through
     * mapLookup.
     */
    private val map = HashMap<String, String>()


    /**
     * Returns the repository's LiveData for the type without observing it, so nothing in this view
     * model changes here.
     */
    fun getLookups(lookupType: String): LiveData<Resource<List<RenewDocumentLookupModel?>>> {
        return repo.getRenewDocReponseLookup(lookupType) as LiveData<Resource<List<RenewDocumentLookupModel?>>>
    }


    fun getVisaSourceLookup(
        owner: LifecycleOwner,
        onLoading: () -> Unit,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
    ) {
        val lookup: LiveData<Resource<List<RenewDocumentLookupModel?>>> =
            getLookups(RenewDocumentLookupEnum.VISA_SOURCE.value)
        // The observer is bound to owner, so results stop arriving once that owner is destroyed.
        lookup.observe(owner, object : Observer<Resource<List<RenewDocumentLookupModel?>>> {
            override fun onChanged(resource: Resource<List<RenewDocumentLookupModel?>>) {

                when (resource.status) {
                    Status.LOADING -> onLoading()
                    // A missing message reaches onError as an empty string, so the callback never
                    // gets null.
                    Status.ERROR -> onError(resource.message ?: "")
                    Status.SUCCESS -> {

                        visaSourceList.clear()
                        visaSourceMap.clear()
                        resource.data?.let {
                            for (model in it) {
                                // A null model or keycode gives an empty code and a null title
                                // gives an empty key, so null items in the list still add an
                                // entry.
                                val code = model?.keycode ?: ""
                                code.trim()
                                visaSourceList.add(model?.title ?: "")
                                visaMap[model?.title ?: ""] = code.replace("\\s", "").trim()
                                visaSourceMap.add(visaMap)


                            }
                        }
                        // Also runs when data is null, in which case the collections have just
                        // been emptied.
                        onSuccess()
                    }
                    else -> {}
                }
            }
        })
    }










    /**
     * Same flow as getVisaSourceLookup, but for any lookupType, filling lookupList, map and
     * mapLookup. These collections are shared, so they hold the results of the last type loaded.
     */
    fun getLookupObserv(
        lookupType: String,
        owner: LifecycleOwner,
        onLoading: () -> Unit,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
    ) {
        // lookupType goes to the repository unchanged; callers can pass a RenewDocumentLookupEnum
        // value, as getVisaSourceLookup does.
        val lookup: LiveData<Resource<List<RenewDocumentLookupModel?>>> =
            getLookups(lookupType)
        lookup.observe(owner, object : Observer<Resource<List<RenewDocumentLookupModel?>>> {
            override fun onChanged(resource: Resource<List<RenewDocumentLookupModel?>>) {

                when (resource.status) {
                    Status.LOADING -> onLoading()
                    Status.ERROR -> onError(resource.message ?: "")
                    Status.SUCCESS -> {

                        lookupList.clear()
                        mapLookup.clear()
                        resource.data?.let {
                            for (model in it) {
                                val code = model?.keycode ?: ""
                                code.trim()
                                lookupList.add(model?.title ?: "")
                                map[model?.title ?: ""] = code.replace("\\s", "").trim()
                                mapLookup.add(map)


                            }
                        }
                        onSuccess()
                    }
                    else -> {}
                }
            }
        })
    }



}

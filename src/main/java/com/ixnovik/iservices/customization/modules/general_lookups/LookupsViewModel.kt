/*
 * Exposes lookup fetching by delegating to GeneralLookupRepo, where each getLookups call builds a
 * new NetworkBoundResource.
 */
package com.ixnovik.iservices.customization.modules.general_lookups

import androidx.lifecycle.LiveData
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.obrevo.infrastructurebase.data.source.remote.Resource

class LookupsViewModel(val repo: GeneralLookupRepo) : DTCBaseViewModel()
{
    fun getLookups(lookupType: String) : LiveData<Resource<List<LookupsListModel>>>{
        return repo.callGetLookups(lookupType)
    }
}

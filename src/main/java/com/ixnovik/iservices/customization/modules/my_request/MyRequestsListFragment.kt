/*
 * Shows the user's requests as an expandable list, one group per MyRequest, with child rows built
 * from each request's dates, status and cancel option. initUI starts observing the view model's
 * requestsRes, whose loading, error and empty states are drawn into mainLayout; a successful,
 * non-empty result replaces them with the list. A cancel click posts a CancelRequestModel and, on
 * success, calls refresh, which sends fresh data back through the same observer.
 */
package com.ixnovik.iservices.customization.modules.my_request

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.modules.my_request.cancel_request.CancelRequestModel
import com.ixnovik.iservices.customization.modules.splash.MyRequest
import com.ixnovik.iservices.databinding.FragmentMyRequestsListBinding
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyRequestsListFragment : DTCBaseFragment<FragmentMyRequestsListBinding>() {

    /**
     * Resolved through Koin on first access, which happens when initExpandableList subscribes.
     */
    val viewmodel by lazy {
        getViewModel<MyRequestsViewModel>()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyRequestsListFragment {
            return MyRequestsListFragment()
        }
    }

    /**
     * Keeps only the text before the first T, so a date-time string yields its date part; a string
     * without T comes back whole, and null or empty gives a dash.
     */
    private fun formatDate(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return "-"
        return dateStr.split("T").get(0)
    }

    @SuppressLint("UseSparseArrays")
    private fun getRequestGroupChildList(dataList: List<MyRequest>): HashMap<String, List<RequestListItem>> {
        val map = HashMap<String, List<RequestListItem>>()
        for (i in dataList) {
            val list = arrayListOf<RequestListItem>()

            if (i.requestName?.contains("Leave", true) == true) {
                list.add(RequestListItem(getString(R.string.start_date), formatDate(i.startDate)))
                list.add(RequestListItem(getString(R.string.end_date), formatDate(i.endDate)))
            }
            if (i.status.equals("rejected", true)) {
                list.add(RequestListItem(getString(R.string.rejectionReasone), i.rejectionReason))
            } else if (i.status.equals("Pending", true)) {
                // Because && short-circuits, isLeave is read only for drivers, and for them it
                // must be non-null.
                if (PreferenceUtils(activity!!).userType.toLowerCase() == "driver" && (i.isLeave!! || i.isChangeRequest == true)) {
                    list.add(RequestListItem(cancelOption = true))
                }
            } else if (i.status.equals("Cancelled", true)) {
                list.add(RequestListItem(getString(R.string.details), i.details))
            }

            map.put(i.requestNumber!!, list)
        }
        return map
    }

    private fun initExpandableList() {
        viewmodel.requestsRes.observe(viewLifecycleOwner,{
            when(it.status){
                Status.LOADING -> wrapingLoading(binding.mainLayout)
                Status.ERROR -> wrapingError(binding.mainLayout,it) {
                    viewmodel.refresh()
                }
                Status.SUCCESS -> {
                    // An empty list is shown through the empty-data state, using an ERROR-status
                    // Resource that carries the no-data message.
                    if (it.data!!.isEmpty())
                        wrapingEmtyData(binding.mainLayout, Resource(Status.ERROR,null,getString(R.string.notDataFound)))
                    else {
                        fillExpandableData(it.data!!)
                    }
                }
                else -> {}
            }
        })

    }

    fun fillExpandableData(data: List<MyRequest>){
        // mainLayout is also what the loading, error and empty branches draw into, so it is
        // cleared and the list is put back as its only child.
        binding.mainLayout.removeAllViews()
        binding.mainLayout.addView(binding.expandableList)

        val adapterGroupList = data as MutableList<MyRequest>
        val childList = getRequestGroupChildList(data)

        adapter = RequestsExpandableListAdapter(context, adapterGroupList, childList) {
            val requestId = it.requestNumber.toString()
            // Leave requests are cancelled with type "1" and all others with "2"; isLeave must be
            // non-null here.
            val requestTypeId = if (it.isLeave!!) {
                "1"
            } else {
                "2"
            }
            viewmodel.CancelRequest(
                CancelRequestModel(
                    requestTypeId.toString(),
                    requestId.toString(),
                    ""
                )
            ).observe(viewLifecycleOwner, Observer {
                // Runs before every status, so a LOADING emission hides and then reshows the
                // dialog, while SUCCESS and ERROR leave it hidden.
                hideDialogLoading()
                when (it?.status) {
                    Status.LOADING -> {
                        showDialogLoading()
                    }
                    Status.SUCCESS -> {
                        showSuccessMsgDialog("Request Cancelled Successfully")
                        // Refreshing makes the requestsRes observer rebuild the list with a new
                        // adapter.
                        viewmodel.refresh()
                    }
                    Status.ERROR-> {
                        showErrorMsgDialog(it.message)
                    }
                    else -> {}
                }
            })

        }

        val childCo = data.size.toString()
        binding.expandableList.setAdapter(adapter)

        // Only groups that are not leave requests and not pending, rejected or cancelled consume the click (stay collapsed)
        binding.expandableList.setOnGroupClickListener { parent, v, groupPosition, id ->
            val children = adapterGroupList[groupPosition].requestName

            val groupPosition: Int = groupPosition
            children!!.apply {
                if (this.contains("Leave", true) || adapterGroupList.get(groupPosition).status.equals("pending", true) ||
                    adapterGroupList.get(groupPosition).status.equals("rejected", true) || adapterGroupList.get(groupPosition).status.equals("cancelled", true)) {
                    return@setOnGroupClickListener false
                }
            }
            return@setOnGroupClickListener true
        }
    }

    /**
     * Assigned only in fillExpandableData, so reading it before the first non-empty result throws.
     */
    lateinit var adapter : RequestsExpandableListAdapter
    override fun initUI(savedInstanceState: Bundle?) {
        initExpandableList()

    }


    override fun getLayoutId(): Int = R.layout.fragment_my_requests_list
}

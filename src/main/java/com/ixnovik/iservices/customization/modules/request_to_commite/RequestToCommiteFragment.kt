/*
 * Fragment form for sending a request to a committee: the user picks a request type from a bottom
 * sheet, and if that type's leaverequest code contains "007", extra fields appear and the user's
 * leave requests are loaded for a second bottom sheet. The LiveData observers fill requestTypeList
 * and itemsList, and the click and focus handlers read them to build the sheets. The sheet
 * callback stores selectedRequestType, which onSubmitClick copies into viewmodel.model before
 * calling submitRequest. initUI must run first, since it binds the model, sets up the form rules
 * and starts loading request types.
 */
package com.ixnovik.iservices.customization.modules.request_to_commite

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.dtc_base.bottom_sheet.BootomMenuModel
import com.ixnovik.iservices.customization.dtc_base.bottom_sheet.BottomSheetMenu
import com.ixnovik.iservices.customization.modules.splash.MyRequest
import com.ixnovik.iservices.databinding.FragmentSubmitRequestCommiteBinding
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestToCommiteFragment : DTCBaseFragment<FragmentSubmitRequestCommiteBinding>() {

    // Lazy initialization of the ViewModel
    val viewmodel: RequestToCommiteViewmodel by viewModel()

    // Holds the selected request type
    var selectedRequestType: RequestTypeData? = null

    // The user's leave requests
    var itemsList: ArrayList<MyRequest> = ArrayList()

    // List of request types
    var requestTypeList: ArrayList<RequestTypeData> = ArrayList()

    // Function to fetch the user's requests, keeping only the leave requests
    private fun getMyRequsts() {
        // Both leave fields are made visible before any data arrives, so they stay shown even if
        // loading fails.
        binding.leaveRequestNumLy.visibility = View.VISIBLE
        binding.daysJoinLateLy.visibility = View.VISIBLE
        viewmodel.myrequests.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.loadingContainer.visibility = View.VISIBLE
                    wrapingLoading(binding.loadingContainer)
                }
                Status.SUCCESS -> {
                    binding.loadingContainer.visibility = View.GONE
                    wrapingLoading(null)
                    // The list is cleared before it is refilled, so each SUCCESS replaces the list
                    // instead of appending to it. For example, three requests with isLeave true,
                    // false, true leave two entries.
                    itemsList.clear()
                    it.data!!.forEach {
                        // isLeave is force-unwrapped, so a request with a null flag throws here.
                        if (it.isLeave!!)
                            itemsList.add(it)
                    }
                }
                Status.ERROR -> {
                    binding.loadingContainer.visibility = View.GONE
                    wrapingLoading(null)
                }
            }
        }
    }

    // Function to fetch request types
    private fun getRequesttypeList() {
        viewmodel.requestTypeList.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.loadingContainer.visibility = View.VISIBLE
                    wrapingLoading(binding.loadingContainer)
                    // Returning early skips the GONE line at the end, so the loading container
                    // stays visible while loading; SUCCESS and ERROR fall through and hide it.
                    return@observe
                }
                Status.SUCCESS -> {
                    wrapingLoading(null)
                    requestTypeList.clear()
                    // SUCCESS is assumed to carry non-null data.
                    requestTypeList.addAll(it.data!!)
                }
                Status.ERROR -> {
                    wrapingLoading(null)
                }
            }
            binding.loadingContainer.visibility = View.GONE
        }
    }

    // Initialize form fields and setup listeners
    private fun initForm() {
        // These Required rules are checked later by binding.form.validate in onSubmitClick, which
        // shows each message when its field is empty.
        binding.description.setRules(listOf(Required(getString(R.string.please_enter_desc))))
        binding.requestType.setRules(listOf(Required(getString(R.string.request_type_error))))

        // Set listener for leave request number selection
        binding.LeaveRequstNumer.setOnClickListener {
          showSelectRequestNum(itemsList)
        }

        // The listener checks the field's own focus state, so the sheet opens only when the field
        // gains focus, not when it loses it. A tap can therefore trigger both this and the click
        // listener.
        binding.LeaveRequstNumer.setOnFocusChangeListener { v, hasFocus ->
            if (binding.LeaveRequstNumer.hasFocus()) {
                showSelectRequestNum(itemsList)
            }
        }

        binding.requestType.setOnClickListener {
            showSelectRequestType(requestTypeList)
        }
        binding.requestType.setOnFocusChangeListener { v, hasFocus ->
            if (binding.requestType.hasFocus()) {
                showSelectRequestType(requestTypeList)
            }
        }

        // TYPE_NULL stops the soft keyboard from opening, so both fields act as pickers whose text
        // is filled by the sheet callbacks.
        binding.LeaveRequstNumer.inputType = InputType.TYPE_NULL
        binding.requestType.inputType = InputType.TYPE_NULL
    }

    // Function to handle submit button click
    private fun onSubmitClick() {
        // validate reports either the list of failing controls to onFailure or calls onSuccess.
        binding.form.validate(object : ValidationFieldViewHandler {
            override fun onFailure(fields: ArrayList<IFormControl>) {
                fields.forEach {
                    it?.validationView?.showValidateError()
                    val filedView = it?.filedView
                    if (filedView is EditText)
                        filedView.error = filedView.error
                }
            }

            override fun onSuccess() {
                // Handle validation success and proceed with submission
                viewmodel.model.CommitteeRequest = selectedRequestType!!.leaverequest
                // Each submit click observes the LiveData returned by a fresh submitRequest call,
                // and the loading dialog follows its status.
                viewmodel.submitRequest().observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.LOADING -> {
                            showDialogLoading()
                        }
                        Status.ERROR -> {
                            hideDialogLoading()
                            wrapingLoading(null)
                            DialogUtils.showAlertWithCallback(
                                context!!,
                                getString(R.string.default_error_msg),
                                object : DialogCallback {
                                    override fun getSelectedItem(data: Any?, position: String?) {
                                    }
                                })
                        }
                        Status.SUCCESS -> {
                            hideDialogLoading()
                            // The server's English message is shown whatever the status is.
                            DialogUtils.showAlertWithCallback(
                                context!!,
                                it.data!!.statusMessageEn,
                                object : DialogCallback {
                                    override fun getSelectedItem(data: Any?, position: String?) {
                                        // Only an exact "SUCCESS" status pops the back stack when
                                        // the alert is acknowledged; any other status leaves the
                                        // user on the form.
                                        if (it.data!!.status == "SUCCESS")
                                            (activity!!).supportFragmentManager.popBackStack()
                                    }
                                })
                        }
                    }
                }
            }
        })
    }

    // Function to get menu list for leave requests
    fun getMenuListForLeaveRequests(items: List<MyRequest>): List<BootomMenuModel> {
        // One menu entry is created per item, in the same order, with the request name as the
        // label and the request number converted to a string. A null requestName throws.
        val menuList: ArrayList<BootomMenuModel> = ArrayList()
        items.forEach {
            val menu = BootomMenuModel(it.requestName!!, it.requestNumber.toString())
            menuList.add(menu)
        }
        return menuList
    }

    // Function to get menu list for request types
    fun getMenuListForRequestType(items: List<RequestTypeData>): List<BootomMenuModel> {
        val menuList: ArrayList<BootomMenuModel> = ArrayList()
        items.forEach {
            // Request types get an empty second value, so only leavetyperequest is shown.
            val menu = BootomMenuModel(it.leavetyperequest!!, "")
            menuList.add(menu)
        }
        return menuList
    }

    // Initialize UI components and listeners
    override fun initUI(savedInstanceState: Bundle?) {
        // The layout is bound to viewmodel.model, the same object that onSuccess updates before it
        // submits.
        binding.setModel(viewmodel.model)
        initForm()

        binding.submitButton.setOnClickListener {
            onSubmitClick()
        }

        // Only request types are loaded at startup; the user's own requests are loaded when a type
        // containing "007" is chosen.
        getRequesttypeList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Return the layout ID for the fragment
    override fun getLayoutId(): Int {
        return R.layout.fragment_submit_request_commite
    }

    // Update UI when fragment resumes
    override fun onResume() {
        super.onResume()
        // The header title is updated only when the host activity is a HomeActivity.
        if (activity is HomeActivity)
            (activity as HomeActivity).updateHeaderTitle(getString(R.string.request_to_committe))
    }

    // Function to show menu for selecting leave requests
    fun showSelectRequestNum(items: List<MyRequest>) {
        // The callback writes the chosen request's number, trimmed, into the field; a null
        // requestNumber throws.
        val dialog = BottomSheetMenu(activity!!,
            items,
            getMenuListForLeaveRequests(items),
            { data: MyRequest ->
                binding.LeaveRequstNumer.setText(data.requestNumber!!.toString().trim())
            })
        dialog.show()
    }

    // Function to show menu for selecting request types
    fun showSelectRequestType(items: List<RequestTypeData>) {
        val dialog = BottomSheetMenu(activity!!,
            items,
            getMenuListForRequestType(items),
            { data: RequestTypeData ->
                // Handle selected request type
                selectedRequestType = data
                binding.requestType.setText(data.leavetyperequest)
                // A null leaverequest throws here. Picking a non-"007" type clears and hides both
                // leave fields, so switching away from a "007" type leaves no stale leave number
                // or day count.
                if (data.leaverequest!!.contains("007"))
                    getMyRequsts()
                else {
                    binding.LeaveRequstNumer.setText("")
                    binding.daysJoinLate.setText("")
                    binding.leaveRequestNumLy.visibility = View.GONE
                    binding.daysJoinLateLy.visibility = View.GONE
                }
            })
        dialog.show()
    }

    /**
     * newInstance takes no arguments; the fragment's data comes from the Koin-provided viewmodel.
     */
    companion object {
        // Function to create a new instance of the fragment
        @JvmStatic
        fun newInstance() = RequestToCommiteFragment()
    }
}

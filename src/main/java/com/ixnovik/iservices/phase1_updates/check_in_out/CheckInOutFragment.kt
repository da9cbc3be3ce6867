/*
 * Shows the employee's attendance chart and the check-in and check-out actions. initUI hands the
 * view model this fragment's context, activity and the fragment itself, finds the embedded chart
 * child fragment and binds the clicks. onActivityCreated then observes three view-model streams.
 * Chart data becomes a loading, error or empty state in the chart container, or is drawn into the
 * child chart. Check-in and check-out results show a modal loading dialog and then an alert with
 * the server's message.
 */
package com.ixnovik.iservices.phase1_updates.check_in_out

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.DeviceUtils
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.databinding.FragmentCheckInOutBinding
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartFragment
import com.ixnovik.iservices.phase1_updates.team_attendance.manager_team_attendance.TeamManagerAttendanceFragment
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CheckInOutFragment : DTCBaseFragment<FragmentCheckInOutBinding>() {
    val viewmodel by lazy { getViewModel<CheckInOutViewmodel>() }
    /**
     * Null when the layout holds no chart child, in which case drawChartData skips the chart
     * update.
     */
    var myAttendanceFragment:AttendenceChartFragment?=null

    companion object {
        @JvmStatic
        fun newInstance(): CheckInOutFragment {
            return CheckInOutFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_check_in_out
    }

    /**
     * A null model or null yminValue gives a minimum of 0. The container is then cleared and the
     * content view re-added, so it becomes the only child, replacing whatever the loading or error
     * state put there.
     */
    private fun drawChartData(data: EmployeeAttendenceDataModel?) {
        myAttendanceFragment?.updateChartData(data?.list, data?.xLabels, data?.valueFormatter, data?.labelValueFormatter, data?.yminValue?:0)
        binding.EmployeeAttendenceContainer.removeAllViews()
        binding.EmployeeAttendenceContainer.addView(binding.EmployeeAttendenceContent)
    }

    private fun hideTeamAttendenceBtn(){
        // GONE also frees the button's layout space. Nothing in this class makes it visible again.
        binding.teamAttendanceBtn.visibility = View.GONE
    }


    // Callback click functions
    private fun onCheckInClick() {
        viewmodel.checkIn()
    }

    private fun onCheckOutClick() {
        viewmodel.checkOut()
    }

    private fun onTeamAttendanceClick() {
        // add, not replace, keeps this fragment beneath the team screen, and the back-stack entry
        // lets Back return to it. activity!! throws if the fragment is detached.
        activity!!.supportFragmentManager.beginTransaction()
                .add(R.id.checkInOutContainer, TeamManagerAttendanceFragment.newInstance(),"TeamManagerAttendanceFragment").addToBackStack("TeamManagerAttendanceFragment").commit()
    }

    private fun retryAtendenceChart() {
        // Asks the view model to reload, which should emit on chartData again and re-run the
        // observer below.
        viewmodel.refresh()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // These must be set before any click can trigger checkIn or checkOut.
        viewmodel.context = context
        viewmodel.activity = activity
        viewmodel.checkFragment = this
        DeviceUtils.createInstance(activity)
         myAttendanceFragment = childFragmentManager.findFragmentById(R.id.myAttendanceFragment) as AttendenceChartFragment?

        binding.checkInLayout.setOnClickListener {
            onCheckInClick()
        }

        binding.checkOutLayout.setOnClickListener {
            onCheckOutClick()
        }

        binding.teamAttendanceBtn.setOnClickListener {
            onTeamAttendanceClick()
        }
        // Read once here, so a later change to isManager does not affect the button.
        if(!viewmodel.isManager)
            hideTeamAttendenceBtn()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewmodel.chartData.observe(viewLifecycleOwner, Observer { resources ->
            if (resources.status == Status.LOADING) {
                wrapingLoading(binding.EmployeeAttendenceContainer)
            } else if (resources.status == Status.ERROR) {
                wrapingError(binding.EmployeeAttendenceContainer, resources) {
                    retryAtendenceChart()
                }
            } else if (resources.status == Status.SUCCESS) {
                drawChartData(resources.data)
            } else {
                // Any status other than the three above is shown as "no data found", using that
                // string as the message.
                resources.message = getString(R.string.notDataFound)
                wrapingEmtyData(binding.EmployeeAttendenceContainer,resources)
            }
        })

        viewmodel.checkInRes.observe(this, Observer {
            // Each emission first closes any open loading dialog. LOADING then reopens it, so only
            // terminal states leave it closed.
            hideDialogLoading()
            when (it.status) {
                Status.LOADING -> {
                    showDialogLoading()
                }
                Status.SUCCESS -> {
                    // On SUCCESS the response body is expected to be present. The alert callback
                    // does nothing, so dismissing it only closes the alert.
                    DialogUtils.showAlertWithCallback(context, it.data!!.statusMessageEn, object : DialogCallback {
                        override fun getSelectedItem(data: Any?, position: String?) {

                        }
                    })
                }
                Status.ERROR -> {
                    DialogUtils.showAlert(context, it.message)
                }
                else -> {
                    // Unlike the check-out observer, an unknown status here shows the generic
                    // error message.
                    DialogUtils.showAlert(context, getString(R.string.errorMessage))
                }
            }
        })
        viewmodel.checkOutRes.observe(viewLifecycleOwner, Observer {
            hideDialogLoading()
            when (it.status) {
                Status.LOADING -> {
                    showDialogLoading()
                }
                Status.SUCCESS -> {
                    DialogUtils.showAlertWithCallback(context, it.data!!.statusMessageEn, object : DialogCallback {
                        override fun getSelectedItem(data: Any?, position: String?) {

                        }
                    })
                }
                Status.ERROR -> {
                    DialogUtils.showAlert(context, it.message)
                }
                else -> {}
            }
        })

    }

}

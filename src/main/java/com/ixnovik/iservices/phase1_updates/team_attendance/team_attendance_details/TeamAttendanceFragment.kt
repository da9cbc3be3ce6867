/*
 * Shows a team attendance chart and a department attendance chart, each in a child
 * AttendenceChartFragment, fed by a TeamAttendenceViewmodel that Koin shares with the host
 * activity. initUI hands the view model a context, then wires the team chart, the department chart
 * and the report button. Each chart's LiveData moves a wrapper FrameLayout through loading, error,
 * success and empty states, and success clears the wrapper so the chart underneath shows. The
 * fragment is the department chart's weekly, monthly and yearly listener: it recolors the chosen
 * label and asks the view model for that period. The report button appears once the list LiveData
 * holds items.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.databinding.FragmentTeamAttendanceBinding
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartFragment
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.OnMonthlyClickListener
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.OnWeeklyClickListener
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.OnYearlyClickListener
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceDataModel
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceViewmodel
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report.TeamAttendanceReportFragment
import com.obrevo.infrastructurebase.data.source.remote.Status
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TeamAttendanceFragment : DTCBaseFragment<FragmentTeamAttendanceBinding>(), OnWeeklyClickListener,
    OnMonthlyClickListener, OnYearlyClickListener {

    /**
     * Looked up from the child fragment manager in the init methods; stays null if the layout has
     * no such child, which is why every use goes through a safe call.
     */
    private var teamAttendanceChartFrag: AttendenceChartFragment? = null
    private var depAttendanceChartFrag: AttendenceChartFragment? = null
    val viewmodel: TeamAttendenceViewmodel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance() = TeamAttendanceFragment()
    }

    /**
     * The view model gets its context before any of the observers below are attached.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        viewmodel.setContext(context)
        initTeamAttendance()
        initDeptAttendance()
        initAttendanceReportBtn()
    }

    private fun initTeamAttendance() {
        val b = binding.teamAttendenceContainer

        teamAttendanceChartFrag =
            childFragmentManager.findFragmentById(R.id.teamAttendanceChartFrag) as AttendenceChartFragment?

        teamAttendanceChartFrag?.setTitle(R.string.attendance)

        // Observed with viewLifecycleOwner, so a recreated view replaces the observer instead of
        // adding another one.
        viewmodel.chartData.observe(viewLifecycleOwner, Observer {
            // Any status other than the three listed falls to the else branch, which replaces the
            // resource's message with the no-data string before showing the empty state.
            when {
                it.status == Status.LOADING -> wrapingLoading(b)
                it.status == Status.ERROR -> wrapingError(b, it) { refresh() }
                it.status == Status.SUCCESS -> drawChartData(it.data, b)
                else -> {
                    it.message = getString(R.string.notDataFound)
                    wrapingEmtyData(b, it)
                }
            }
        })
    }

    /**
     * The team chart gets 7f x-axis text and a null fourth argument. yminValue falls back to 0
     * when data or the field is null. Removing the wrapper's children clears whatever loading,
     * error or empty view was shown there.
     */
    private fun drawChartData(data: TeamAttendenceDataModel?, b: FrameLayout) {
        teamAttendanceChartFrag?.getxAxis()?.textSize = 7f
        teamAttendanceChartFrag?.updateChartData(
            data?.list,
            data?.xLabels,
            data?.valueFormatter,
            null,
            (data?.yminValue) ?: 0
        )

        b.removeAllViews()
    }

    private fun initAttendanceReportBtn() {

        viewmodel.listResLD.observe(viewLifecycleOwner, Observer {
            // data is checked for null first, so the non-null assertion holds. A list of 3 items
            // shows the button. An empty or null list leaves its visibility as it was, since
            // nothing here hides it again.
            if (it.data != null && it.data?.let { it -> it.size > 0 }!!)
                binding.attendanceReport.visibility = View.VISIBLE
        })

        binding.attendanceReport.setOnClickListener { openAttendanceReport() }
    }

    @SuppressLint("ResourceAsColor")
    private fun initDeptAttendance() {

        val b = binding.departAttendenceContainer

        depAttendanceChartFrag =
            childFragmentManager.findFragmentById(R.id.depAttendanceChartFrag) as AttendenceChartFragment?

        if (depAttendanceChartFrag != null) {
            depAttendanceChartFrag?.apply {
                setTitle(R.string.departmentAttend)
                yearlyTVContianer?.visibility = View.VISIBLE
                // All three period labels start black, and the later weekly line turns weekly
                // light red, so weekly begins as the highlighted period.
                this@TeamAttendanceFragment.context?.let { weeklyTV?.setTextColor(ContextCompat.getColor(it, R.color.colorBlack)) }
                this@TeamAttendanceFragment.context?.let { monthlyTV?.setTextColor(ContextCompat.getColor(it, R.color.colorBlack)) }
                this@TeamAttendanceFragment.context?.let { yearlyTV?.setTextColor(ContextCompat.getColor(it, R.color.colorBlack)) }
                // Routing the chart's period clicks here is what drives onWeeklyClick,
                // onMonthlyClick and onYearlyClick.
                setOnWeeklyClickListener(this@TeamAttendanceFragment)
                setOnMonthlyClickListener(this@TeamAttendanceFragment)
                setOnYearlyClickListener(this@TeamAttendanceFragment)
                this.setBackgroundColor(R.color.colorWhite)
                this.setTextColor(R.color.colorBlack)
                // Bar colors are given in the order green, blue, orange, dark red, resolved
                // through ContextCompat against this fragment's context.
                this.setBarsColors(
                    intArrayOf(
                        ContextCompat.getColor(
                            this@TeamAttendanceFragment.context!!,
                            R.color.green
                        ),
                        ContextCompat.getColor(this@TeamAttendanceFragment.context!!, R.color.dtcBlue),
                        ContextCompat.getColor(this@TeamAttendanceFragment.context!!, R.color.orange),
                        ContextCompat.getColor(this@TeamAttendanceFragment.context!!, R.color.dtcDarkRed)
                    )
                )
                weeklyTV?.setTextColor(ContextCompat.getColor(this@TeamAttendanceFragment.context!!, R.color.light_red))
            }
        }

        // Unlike the team chart, this observer is bound to the fragment's own lifecycle rather
        // than the view lifecycle.
        viewmodel.departChartData.observe(this, Observer {
            when {
                it.status == Status.LOADING -> wrapingLoading(b)
                it.status == Status.ERROR -> wrapingError(b, it) { refreshDepart() }
                it.status == Status.SUCCESS -> drawDepartChartData(it.data, b)
                else -> {
                    it.message = getString(R.string.notDataFound)
                    wrapingEmtyData(b, it)
                }
            }
        })
    }

    private fun drawDepartChartData(
        data: DepartAttendenceDataModel?,
        b: FrameLayout
    ) {
        // The department chart gets only the series and x labels, with no formatter or minimum
        // value, unlike the team chart.
        depAttendanceChartFrag?.updateChartData(data?.list, data?.xLabels)
        b.removeAllViews()
    }

    override fun getLayoutId() = R.layout.fragment_team_attendance

    private fun openAttendanceReport() {
        // Does nothing when the fragment has no activity. The report is added on top of
        // checkInOutContainer rather than replacing it. The same tag names the fragment and the
        // back-stack entry, so Back removes the report.
        activity?.apply{
            supportFragmentManager.beginTransaction()
                .add(R.id.checkInOutContainer, TeamAttendanceReportFragment.newInstance(), "TeamAttendanceReport")
                .addToBackStack("TeamAttendanceReport").commit()
        }
    }

    /**
     * Retry callback handed to wrapingError for the team chart.
     */
    private fun refresh() {
        viewmodel.refresh()
    }

    /**
     * Retry callback for the department chart's error state.
     */
    private fun refreshDepart() {
        viewmodel.refreshDepart()
    }

    /**
     * Monthly turns light red and the other two labels turn black, so exactly one label is
     * highlighted. The new data comes back through departChartData.
     */
    override fun onMonthlyClick() {
        depAttendanceChartFrag?.monthlyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.light_red
            )
        )
        depAttendanceChartFrag?.weeklyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorBlack
            )
        )
        depAttendanceChartFrag?.yearlyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorBlack
            )
        )

        viewmodel.getMonthly()
    }

    /**
     * Same pattern as the monthly handler, with weekly highlighted before the weekly data is
     * requested.
     */
    override fun onWeeklyClick() {
        depAttendanceChartFrag?.weeklyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.light_red
            )
        )
        depAttendanceChartFrag?.monthlyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorBlack
            )
        )
        depAttendanceChartFrag?.yearlyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorBlack
            )
        )
        viewmodel.getWeekly()
    }

    /**
     * Same pattern again, highlighting yearly and then requesting yearly data from the view model.
     */
    override fun onYearlyClick() {
        depAttendanceChartFrag?.yearlyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.light_red
            )
        )
        depAttendanceChartFrag?.monthlyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorBlack
            )
        )
        depAttendanceChartFrag?.weeklyTV?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorBlack
            )
        )

        viewmodel.getYearly()
    }

}

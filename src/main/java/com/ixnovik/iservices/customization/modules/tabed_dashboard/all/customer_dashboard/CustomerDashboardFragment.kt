/*
 * Shows a customer dashboard that combines an attendance chart with four horizontal content strips
 * hosted as child fragments. initUI sets up the chart first and then adds the articles, surveys,
 * memos and news strips. The chart's LiveData from the Koin-provided CheckInOutViewmodel drives
 * the attendance container through loading, error, success and empty states. The error state's
 * retry calls viewmodel.refresh, which feeds new values back through the same observer.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.customer_dashboard

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelsHorizontalFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosHorizontalFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsHorizontalFragment
import com.ixnovik.iservices.customization.modules.tabed_dashboard.surveys.SurveysHorizontalFragment
import com.ixnovik.iservices.databinding.FragmentCustomerDashboardBinding
import com.ixnovik.iservices.phase1_updates.charts.attendence_chart.AttendenceChartFragment
import com.ixnovik.iservices.phase1_updates.check_in_out.CheckInOutViewmodel
import com.ixnovik.iservices.phase1_updates.check_in_out.EmployeeAttendenceDataModel
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CustomerDashboardFragment : DTCBaseFragment<FragmentCustomerDashboardBinding>() {
    lateinit var  surveyList:RecyclerView
    lateinit var  memoList:RecyclerView
    override fun getLayoutId(): Int = R.layout.fragment_customer_dashboard
    var myAttendanceFragment: AttendenceChartFragment? = null
    var rootView: View? = null

    /**
     * Resolved through Koin on first access, which happens in initAttendenceChart, so the view
     * model is scoped to this fragment.
     */
    val viewmodel: CheckInOutViewmodel by lazy { getViewModel<CheckInOutViewmodel>() }



    /**
     * Passes the chart fields to the embedded chart fragment; a null model sends nulls and a y
     * minimum of 0. If no chart fragment was found, the update is skipped but the container is
     * still reset.
     */
    private fun drawChartData(data: EmployeeAttendenceDataModel?) {

        myAttendanceFragment?.updateChartData(
                data?.list,
                data?.xLabels,
                data?.valueFormatter,
                data?.labelValueFormatter,
                data?.yminValue ?: 0
        )
        // Removing everything and re-adding the content view leaves the container holding only the
        // chart content, whatever an earlier loading, error or empty state put there.
        binding.EmployeeAttendenceContainer.removeAllViews()
        binding.EmployeeAttendenceContainer.addView(binding.EmployeeAttendenceContent)
    }

    private fun initAttendenceChart() {
        // The nullable cast yields null when the layout holds no fragment with this id, and later
        // chart updates are then silently skipped.
        myAttendanceFragment =
                childFragmentManager.findFragmentById(R.id.myAttendanceFragment) as AttendenceChartFragment?
        viewmodel.chartData.observe(viewLifecycleOwner, { resource ->
            Handler().post {
                when (resource.status) {
                    Status.LOADING -> wrapingLoading(binding.EmployeeAttendenceContainer)
                    // The retry only asks the view model to refresh; the result arrives again
                    // through this observer.
                    Status.ERROR -> wrapingError(binding.EmployeeAttendenceContainer, resource) {
                        retryAtendenceChart()
                    }
                    Status.SUCCESS -> {
                        drawChartData(resource?.data)
                    }
                    else -> {
                        resource.message = getString(R.string.notDataFound)
                        wrapingEmtyData(binding.EmployeeAttendenceContainer, resource)
                    }
                }
            }
        })


    }

    private fun retryAtendenceChart() {
        viewmodel.refresh()
    }

    companion object {
        fun newInstance() =
                CustomerDashboardFragment()
    }

    /**
     * The chart observer is registered first; it needs the binding and the view lifecycle owner,
     * both of which must already exist here.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        initAttendenceChart()
        surveyList=binding.surveyList
        memoList=binding.memoList

        // These four transactions go to childFragmentManager, so the strips are children of this
        // fragment; each is added only when its container does not already hold one.
        if (childFragmentManager.findFragmentById(R.id.articlesHorizontalList) == null) childFragmentManager.beginTransaction()
            .add(R.id.articlesHorizontalList,  ArticelsHorizontalFragment.newInstance())
            .commit()
        if (childFragmentManager.findFragmentById(R.id.surveyHorizontalList) == null) childFragmentManager.beginTransaction()
            .add(R.id.surveyHorizontalList,  SurveysHorizontalFragment.newInstance())
            .commit()




        if (childFragmentManager.findFragmentById(R.id.memosHorizontalList) == null) childFragmentManager.beginTransaction()
            .add(R.id.memosHorizontalList,  MemosHorizontalFragment.newInstance())
            .commit()
        if (childFragmentManager.findFragmentById(R.id.newsHorizontalList) == null) childFragmentManager.beginTransaction()
            .add(R.id.newsHorizontalList,  NewsHorizontalFragment.newInstance())
            .commit()


    }


}

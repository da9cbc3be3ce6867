/*
 * Shows a mileage line chart with its total, and fills the container according to the view model's
 * chart state. initUI first finds the child chart fragment and then observes chartData. Loading,
 * error and empty states go through the base class's wraping helpers. Success passes points and
 * labels to the chart and puts the content view back. A retry from the error state asks the view
 * model to refresh, which starts a new request.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.mileage

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.databinding.FragmentMileageAmountBinding
import com.ixnovik.iservices.phase1_updates.charts.line_chart.LineChartFragment
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class MileageChartDataFragment : DTCBaseFragment<FragmentMileageAmountBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): MileageChartDataFragment {
            return MileageChartDataFragment()
        }
    }

    val viewmodel: MileageChartViewmodel by viewModel()
    private var lineChartFragment: LineChartFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_mileage_amount

    override fun initUI(bundle: Bundle?) {
        initLineChart()
        val parent: FrameLayout = binding.mileageContainer
        val content: FrameLayout = binding.mileageContent

        // The observer is tied to viewLifecycleOwner, so it is dropped with the view; any other
        // status, such as EMPTY, shows the not-found message.
        viewmodel.chartData.let {
            it.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> wrapingLoading(parent)
                    Status.ERROR -> wrapingError(parent, it) { rtry() }
                    Status.SUCCESS -> drawChartData(it.data, parent, content)
                    else -> {
                        it.message = getString(R.string.notDataFound)
                        wrapingEmtyData(parent, it)
                    }
                }
            })
        }
    }

    private fun drawChartData(
        data: MileageChartDataModel?,
        parent: ViewGroup?,
        content: ViewGroup?
    ) {
        // If the chart fragment was not found, the points are skipped; null data shows the text
        // null as the total.
        lineChartFragment?.updateChartData(data?.list, data?.xLabels, data?.yLabels)
        binding.totalAmount = data?.totalAmout.toString()
        parent?.let {
            it.removeAllViews()
            it.addView(content)
        }

    }

    private fun initLineChart() {
        lineChartFragment =
            childFragmentManager.findFragmentById(R.id.mileageChartFragment) as LineChartFragment?
    }



    private fun rtry() {
        viewmodel.refresh()
    }

}

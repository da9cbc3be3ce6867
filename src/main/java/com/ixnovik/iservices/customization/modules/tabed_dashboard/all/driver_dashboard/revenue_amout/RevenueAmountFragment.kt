/*
 * Shows the week's revenue as a line chart plus a total, inside a container that swaps between
 * loading, error, empty and content views. initUI finds the embedded chart fragment.
 * onActivityCreated observes the view model's chartData and routes each Resource by its status.
 * Only success draws the chart and puts the content frame back. Retrying after an error asks the
 * view model to refresh, which starts the request again.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.revenue_amout

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.databinding.FragmentRevenueAmountBinding
import com.ixnovik.iservices.phase1_updates.charts.line_chart.LineChartFragment
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class RevenueAmountFragment : DTCBaseFragment<FragmentRevenueAmountBinding>() {
    var lineChartFragment: LineChartFragment? = null
    val viewmodel: RevenueChartViewmodel by viewModel()


    /**
     * Pushes points and labels to the chart and sets the bound total. Then it empties the
     * container and re-adds the content frame, so the content replaces whatever loading, error or
     * empty view was there.
     */
    private fun drawChartData(it: RevenueChartDataModel?, b: ViewGroup?, c: ViewGroup) {

        lineChartFragment?.updateChartData(it?.list, it?.xLabels, it?.yLabels)
        binding.totalAmount = ("${it?.totalAmout}")
        b?.removeAllViews()
        b?.addView(c)
    }

    private fun initLineChart() {
        // If no child fragment has this id, the field stays null and drawChartData skips the chart
        // update through its safe call.
        lineChartFragment =
            childFragmentManager.findFragmentById(R.id.lineChartFragment) as LineChartFragment?
    }

    companion object {
        @JvmStatic
        fun newInstance() = RevenueAmountFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val b: FrameLayout = binding.revenueContainer
        val c: FrameLayout = binding.revenueConent
        viewmodel.chartData.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.LOADING) {
                wrapingLoading(b)
            } else if (it.status == Status.ERROR) {
                wrapingError(b, it) { rtry() }
            } else if (it.status == Status.SUCCESS) {
                drawChartData(it?.data, b, c)
            } else {
                // Any other status, such as the empty Resource the view model returns when there
                // are no rows, shows the not-found message.
                wrapingEmtyData(b, it.apply { message = getString(R.string.notDataFound) })
            }
        })
    }

    private fun rtry() {
        viewmodel.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_revenue_amount
    override fun initUI(savedInstanceState: Bundle?) {
        initLineChart()
    }
}

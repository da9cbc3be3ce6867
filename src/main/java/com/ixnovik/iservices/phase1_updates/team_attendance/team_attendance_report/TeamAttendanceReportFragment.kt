/*
 * Validates a form bound to one TeamAttendanceReportRequest and, on success, hands a copy of it to
 * the report view model. The fragment observes teamReportResult and shows a loading dialog, an
 * error dialog, or the PDF screen. The employee picker reads the team list the shared team view
 * model already holds and does not load it, so the picker is empty until the team screen has
 * loaded.
 */
package com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_report

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.databinding.TeamAttendanceReportBinding
import com.ixnovik.iservices.phase1_updates.team_attendance.team_attendance_list.TeamAttendenceViewmodel
import com.obrevo.infrastructurebase.data.source.remote.Status
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler
import com.obrevo.infrastructurebase.form_view.validationRules.Required
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The manager picks a team member (from the list the team screen loaded) and a period, and gets that member's
 * attendance report as a PDF, opened in the PDF screen.
 */
class TeamAttendanceReportFragment : DTCBaseFragment<TeamAttendanceReportBinding>() {
    /**
     * viewModel() gives this fragment its own report view model, while sharedViewModel() returns
     * the activity's team view model, which the list page also uses.
     */
    val viewmodel: TeamAttendanceReportViewModel by viewModel()
    val teamViewmodel: TeamAttendenceViewmodel by sharedViewModel()
    /**
     * The form writes into this one object through data binding; it lives as long as the fragment
     * instance.
     */
    val request = TeamAttendanceReportRequest()

    companion object {
        @JvmStatic
        fun newInstance() = TeamAttendanceReportFragment()
    }

    override fun getLayoutId() = R.layout.team_attendance_report

    override fun initUI(savedInstanceState: Bundle?) {
        binding.request = request
        binding.selectEmp.setRules(listOf(Required(getString(R.string.team_report_employee_required))))
        binding.dateFrom.setRules(listOf(Required(getString(R.string.team_report_date_from_required))))
        binding.dateTo.setRules(listOf(Required(getString(R.string.team_report_date_to_required))))
        binding.selectEmp.setOnClickListener { selectEmployee() }
        binding.generateButton.setOnClickListener { onGenerateClick() }
        viewmodel.teamReportResult.observe(viewLifecycleOwner, Observer {
            // Every emission hides the dialog first, so the LOADING branch shows it again and any
            // final state leaves it hidden.
            hideDialogLoading()
            when (it.status) {
                Status.LOADING -> showDialogLoading()
                // A success without data or a URL still opens the PDF screen, with a null PDF_FILE
                // extra.
                Status.SUCCESS -> openPdf(it.data?.result?.pdfUrl)
                else -> showErrorMsgDialog(it.message)
            }
        })
    }

    /** Lists the team members of the day's attendance; the chosen one's id goes into the request. */
    private fun selectEmployee() {
        // Rows are per member and day, so a member can appear more than once. distinctBy keeps the
        // first row for each id, and all rows with a null id collapse into one.
        val team = teamViewmodel.filteredList.value?.data.orEmpty().distinctBy { it.dtC_EMP_ID }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.team_report_select_employee)
            .setItems(team.map { it.empName ?: it.dtC_EMP_ID.orEmpty() }.toTypedArray()) { _, which ->
                binding.selectEmp.setValue(team[which].empName)
                // which indexes team directly because the labels were mapped from it in the same
                // order. A member listed by id because the name is null puts null into the visible
                // field.
                binding.empID.text = team[which].dtC_EMP_ID
            }
            .show()
    }

    private fun onGenerateClick() {
        // On failure every failing field shows its error, and the dialog repeats only the first
        // field's message.
        binding.form.validate(object : ValidationFieldViewHandler {
            override fun onFailure(fields: ArrayList<IFormControl>) {
                fields.forEach { it.validationView?.showValidateError() }
                showErrorMsgDialog(fields.firstOrNull()?.validationView?.validationMessage)
            }

            override fun onSuccess() {
                // A copy goes to the view model, so later edits in the bound form do not change
                // the request it already holds.
                viewmodel.setRequest(request.copy())
            }
        })
    }

    private fun openPdf(pdfUrl: String?) {
        // The PDF screen is started by a class-name string, so renaming or moving that class
        // breaks this without a compile error. The URL goes under PDF_FILE.
        val intent = Intent().setClassName(requireContext(), "com.ixnovik.iservices.PDFModuleActivity")
        startActivity(intent.putExtra("PDF_FILE", pdfUrl))
    }
}

/*
 * Maps each employee sub-service id, taken from a SubSeriesEmployeeEnum entry, to the screen
 * object that opens it. Most values are fragments and two are CertificateService objects, so
 * values are typed Any and callers must check the type. The map is filled once, on first access to
 * the object, so every lookup of an id returns the same stored instance rather than a new one.
 * SubServiesMaping.getMap hands this map out to users whose login type is not DRIVER.
 */
package com.ixnovik.iservices.customization.modules.home.services

import android.annotation.SuppressLint

import com.ixnovik.iservices.customization.modules.aman.list.AmanListFragment
import com.ixnovik.iservices.customization.modules.my_request.MyRequestsListFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.SubmitRenewDocumentFragment
import com.ixnovik.iservices.services.certServices.FragmentPdfGenerater
import com.ixnovik.iservices.services.driverreports.driver_payslip.DriverPaySlipPdfGenerator
import com.ixnovik.iservices.services.driverreports.insuranceInfo.FragmentInsuranceInformation
import com.ixnovik.iservices.services.driverrequest.FragmentDriverLeaveRequest
import com.ixnovik.iservices.services.employeeReports.FragmentAttendanceReport
import com.ixnovik.iservices.services.employeerequest.FragmentForgotToSwipe
import com.ixnovik.iservices.services.employeerequest.empLeaveOutRequest.FragmentEmployeeLeaveOutRequest
import com.ixnovik.iservices.services.employeerequest.ovvertimeRequest.FragmentOvertimeRequest
import com.ixnovik.iservices.services.miscellaneous.FragementOrgStructure
import com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments.FragmentUploadRenewedDocuments

object SubServiesEmployeeMaping {
    @SuppressLint("UseSparseArrays")
    val mapEmployee = HashMap<String, Any>().apply {
        // Whether built with newInstance or a plain constructor, each screen is a single instance
        // kept for as long as this object lives.
        put(SubSeriesEmployeeEnum.Aman_Initiative.id, AmanListFragment.newInstance())
        put(SubSeriesEmployeeEnum.Organizational_Structure_Hierarchy.id, FragementOrgStructure())
        put(SubSeriesEmployeeEnum.Insurance_Information.id, FragmentInsuranceInformation())
        put(SubSeriesEmployeeEnum.Leave_Out_Permission_Request.id, FragmentEmployeeLeaveOutRequest())
        put(SubSeriesEmployeeEnum.Overtime_Request.id, FragmentOvertimeRequest())
        put(SubSeriesEmployeeEnum.Leave_Request_Staff.id, FragmentDriverLeaveRequest())
        // certificateKind and typeUI are set before the fragment is stored, so every later use of this
        // entry sees these values.
        put(SubSeriesEmployeeEnum.Attendance.id, FragmentAttendanceReport().apply { certificateKind = 1 ;typeUI = 1 })
        put(SubSeriesEmployeeEnum.My_Requests.id, MyRequestsListFragment.newInstance())
        put(SubSeriesEmployeeEnum.Forgot_to_Swipe_Request.id, FragmentForgotToSwipe())
        put(SubSeriesEmployeeEnum.Submission_of_Renewed_Documents.id, FragmentUploadRenewedDocuments())
        // CertificateService takes its number as a constructor argument instead of through the
        // certificateKind and typeUI properties set on the fragment entries.
        put(SubSeriesEmployeeEnum.Letter_to_bank.id, CertificateService(15))
        put(SubSeriesEmployeeEnum.To_Whom_It_May_Concern_Letter_Gross_Details.id, FragmentPdfGenerater().apply { certificateKind = 8 ;typeUI =3 })
        put(SubSeriesEmployeeEnum.Letter_to_Immigration.id, CertificateService(16))
        put(SubSeriesEmployeeEnum.NOC_Haj_or_Ummrah_or_KSA_land_crossing.id, FragmentPdfGenerater().apply { certificateKind = 17 ;typeUI =1 })
        // The pay slip entry uses DriverPaySlipPdfGenerator but is configured through the same
        // certificateKind and typeUI pair as the PDF generator entries.
        put(SubSeriesEmployeeEnum.Salary_Pay_Slip_Staff.id, DriverPaySlipPdfGenerator().apply { certificateKind = 18 ;typeUI =3 })
        put(SubSeriesEmployeeEnum.Renew_Documents.id, SubmitRenewDocumentFragment.newInstance())
        // Several entries reuse FragmentPdfGenerater and differ only in certificateKind and typeUI, so
        // those pairs must stay distinct per entry.
        put(SubSeriesEmployeeEnum.Letter_to_consulate.id,FragmentPdfGenerater().apply {
            certificateKind = 7
            typeUI =1
        })

    }

}

/*
 * Maps each driver sub-service id string from SubSeriesEnumDriver to what opening that sub-service
 * uses: a prebuilt fragment, a Report tagged with a string, a CertificateService built from an
 * integer, or null. The map lives in a Kotlin object, so the init block fills it once, on first
 * access to SubServiesDriverMaping. Every later lookup returns those same instances instead of new
 * ones. Several fragments get certificateKind and typeUI through apply before they are stored, so
 * the preset travels with the instance.
 */
package com.ixnovik.iservices.customization.modules.home.services

import android.annotation.SuppressLint

import com.ixnovik.iservices.customization.modules.aman.list.AmanListFragment
import com.ixnovik.iservices.customization.modules.driver_happiness.list.DriverHappinessListFragment
import com.ixnovik.iservices.customization.modules.renew_document.submit.SubmitRenewDocumentFragment
import com.ixnovik.iservices.customization.modules.request_to_commite.RequestToCommiteFragment
import com.ixnovik.iservices.customization.modules.smart_parza.SmartParzaListFragment
import com.ixnovik.iservices.services.certServices.FragmentPdfGenerater
import com.ixnovik.iservices.services.driverreports.driver_payslip.DriverPaySlipPdfGenerator
import com.ixnovik.iservices.services.driverreports.end_of_shift.FragmentEndOfShiftReport
import com.ixnovik.iservices.services.driverreports.fines_report.FragmentFinesReport
import com.ixnovik.iservices.services.driverreports.insuranceInfo.FragmentInsuranceInformation
import com.ixnovik.iservices.services.driverreports.ptaExam.FragmentPTAExam
import com.ixnovik.iservices.services.driverreports.trafficFinesReport.FragmentTrafficeFinesReports
import com.ixnovik.iservices.services.driverrequest.FragmentDriverLeaveRequest
import com.ixnovik.iservices.services.driverrequest.changePartnerRequest.FragmentChangePartnerRequest
import com.ixnovik.iservices.services.driverrequest.changeShiftRequest.FragmentChangeShiftRequest
import com.ixnovik.iservices.services.driverrequest.changeVehicleRequest.FragmentChangeVehicleRequest
import com.ixnovik.iservices.services.employeeReports.FragmentAttendanceReport
import com.ixnovik.iservices.services.miscellaneous.FragementOrgStructure
import com.ixnovik.iservices.services.miscellaneous.FragmentInAppRoutingInput
import com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints.FragmentReportCases
import com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments.FragmentUploadRenewedDocuments

import java.util.HashMap

/**
 * Keys are id strings, not enum constants, so a caller holding a raw id such as "15_46" can look
 * it up directly; an id that is missing or mistyped yields null from get.
 */
object SubServiesDriverMaping {

    /**
     * Values are typed Any?, so a caller must check the type it gets back. A null value and an
     * absent key both return null from get, and only containsKey tells them apart.
     */
    @SuppressLint("UseSparseArrays")
    val mapDriver = HashMap<String, Any?>()

    /**
     * Each assignment uses a distinct key, so no entry overwrites another; a repeated key would
     * keep only the later value.
     */
    init {
        mapDriver[SubSeriesEnumDriver.Aman_Initiative.id] = AmanListFragment.newInstance()
        // Both report entries share the Report type and differ only by the tag string passed in.
        mapDriver[SubSeriesEnumDriver.Report_an_Accident.id] = Report("reportAccident")
        mapDriver[SubSeriesEnumDriver.Report_an_emergency.id] = Report("reportSos")


        mapDriver[SubSeriesEnumDriver.Organizational_Structure_Hierarchy.id] =
            FragementOrgStructure()
        mapDriver[SubSeriesEnumDriver.Insurance_Information.id] = FragmentInsuranceInformation()
        // certificateKind and typeUI set up the shared generator screen for this document; each entry
        // uses its own pair.
        mapDriver[SubSeriesEnumDriver.Salary_Pay_Slip_Staff.id] =
            DriverPaySlipPdfGenerator().apply { certificateKind=6;typeUI = 3 }
        // CertificateService entries differ only by their constructor integer, and each entry here
        // uses a different number.
        mapDriver[SubSeriesEnumDriver.Evaluation_Report.id] = CertificateService(20)
        // The attendance, traffic fines, end of shift and fines report fragments all receive
        // certificateKind 1 and typeUI 1, the same pair as NOC_Driving_License_Conversion.
        mapDriver[SubSeriesEnumDriver.Attendance_report_for_drivers.id] = FragmentAttendanceReport().apply { certificateKind=1;typeUI = 1 }

        mapDriver[SubSeriesEnumDriver.Prove_Certificate_Driver_Lives_in_DTC_Residence.id] =
            CertificateService(0)
        // Six FragmentPdfGenerater entries are separate instances of one class, told apart by
        // certificateKind (1, 2, 3, 4, 5 and 7); all use typeUI 1 except
        // To_Whom_It_May_Concern_Letter, which uses 0.
        mapDriver[SubSeriesEnumDriver.NOC_Driving_License_Conversion.id] =
            FragmentPdfGenerater().apply { certificateKind=1;typeUI = 1 }
        mapDriver[SubSeriesEnumDriver.Salary_Certificate_for_Limousine_Drivers.id] =
            CertificateService(2)
        mapDriver[SubSeriesEnumDriver.Salary_Certificate_for_Hala_TaxiDrivers.id] =
            CertificateService(3)
        mapDriver[SubSeriesEnumDriver.Uniform_Certificate_for_a_Female_Driver.id] =
            CertificateService(5)
        mapDriver[SubSeriesEnumDriver.NOC_Haj_or_Ummrah.id] =
            FragmentPdfGenerater().apply { certificateKind=2;typeUI = 1 }
        mapDriver[SubSeriesEnumDriver.NOC_Land_Crossing_KSA_Oman.id] =
            FragmentPdfGenerater().apply { certificateKind=3;typeUI = 1 }
        mapDriver[SubSeriesEnumDriver.Lost_Item_Certificate.id] =
            FragmentPdfGenerater().apply { certificateKind=4;typeUI = 1 }
        mapDriver[SubSeriesEnumDriver.To_Whom_It_May_Concern_Letter.id] =
            FragmentPdfGenerater().apply { certificateKind=5;typeUI = 0 }
        mapDriver[SubSeriesEnumDriver.Letter_to_embassy.id] =
            FragmentPdfGenerater().apply { certificateKind=7;typeUI = 1 }

        //drivers
        mapDriver[SubSeriesEnumDriver.Driver_Experience_Certificate_after_EOS_.id] =
            CertificateService(11)
        mapDriver[SubSeriesEnumDriver.Leave_Request_Drivers.id] = FragmentDriverLeaveRequest()
        // A null value keeps the key in the map but gives no screen object, so callers must handle
        // null for Expired_Documents_Notifications, Passport_Deposit_Request,
        // Driver_overpayment_report and Survey.
        mapDriver[SubSeriesEnumDriver.Expired_Documents_Notifications.id] = null
        mapDriver[SubSeriesEnumDriver.Submission_of_Renewed_Documents.id] = FragmentUploadRenewedDocuments()
        mapDriver[SubSeriesEnumDriver.Passport_Deposit_Request.id] = null
        // Renew_Documents, Aman_Initiative and Driver_Happiness get their fragments from a
        // newInstance factory rather than a constructor.
        mapDriver[SubSeriesEnumDriver.Renew_Documents.id] = SubmitRenewDocumentFragment.newInstance()
        mapDriver[SubSeriesEnumDriver.PTA_Exam_result.id] = FragmentPTAExam()
        mapDriver[SubSeriesEnumDriver.Report_Cases_Complaints_My_Cases_Status.id] = FragmentReportCases()
        mapDriver[SubSeriesEnumDriver.Smart_Parza.id] = SmartParzaListFragment()
        // The driver happiness list; its add button opens the case form of Report_Cases_Complaints_My_Cases_Status.
        mapDriver[SubSeriesEnumDriver.Driver_Happiness.id] = DriverHappinessListFragment.newInstance()
        mapDriver[SubSeriesEnumDriver.Traffic_Fines_Report.id] = FragmentTrafficeFinesReports().apply { certificateKind=1;typeUI = 1 }
        mapDriver[SubSeriesEnumDriver.Vehicle_Maintenance_Report.id] = CertificateService(21)
        mapDriver[SubSeriesEnumDriver.Change_Vehicle_Request.id] = FragmentChangeVehicleRequest()
        mapDriver[SubSeriesEnumDriver.Change_Shift_Request.id] = FragmentChangeShiftRequest()
        mapDriver[SubSeriesEnumDriver.Change_Partner_Request.id] = FragmentChangePartnerRequest()
        mapDriver[SubSeriesEnumDriver.End_of_Shift.id] = FragmentEndOfShiftReport().apply { certificateKind=1;typeUI = 1 }
        mapDriver[SubSeriesEnumDriver.Fines_Report.id] = FragmentFinesReport().apply { certificateKind=1;typeUI = 1 }
        mapDriver[SubSeriesEnumDriver.Driver_overpayment_report.id] = null
        // This key gets its own FragmentChangeShiftRequest with no preset applied, a separate
        // object from the Change_Shift_Request one, so the two entries share a class but no
        // instance.
        mapDriver[SubSeriesEnumDriver.Driver_Request_change_shift_partner_vehicle_for_24_hours_drivers.id] = FragmentChangeShiftRequest()
        mapDriver[SubSeriesEnumDriver.REQUEST_TO_REQUEST.id] = RequestToCommiteFragment()
        mapDriver[SubSeriesEnumDriver.In_App_Routing.id] = FragmentInAppRoutingInput()
        mapDriver[SubSeriesEnumDriver.Survey.id] = null
    }
}

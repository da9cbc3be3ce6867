/*
 * Holds an attendance report request for Gson to serialize; with no naming policy set, the public
 * field names cerificateName, DateFrom and DateTo become the JSON keys as written.
 */
package com.ixnovik.iservices.services.employeeReports;

public class AttendaceReportRequestModel {

    public String cerificateName;
    public String DateFrom;
    public String DateTo;

    public String getCerificateName() {
        return cerificateName;
    }

    public String getDateFrom() {
        return DateFrom;
    }

    public String getDateTo() {
        return DateTo;
    }

    public void setCerificateName(String cerificateName) {
        this.cerificateName = cerificateName;
    }

    public void setDateFrom(String dateFrom) {
        DateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        DateTo = dateTo;
    }
}

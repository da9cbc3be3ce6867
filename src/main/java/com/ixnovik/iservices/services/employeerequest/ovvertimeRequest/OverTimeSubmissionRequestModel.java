/*
 * Carries one month's overtime submission: the month and year as strings and the list of
 * OverTimeItemModel rows to send.
 */
package com.ixnovik.iservices.services.employeerequest.ovvertimeRequest;

import java.util.List;

public class OverTimeSubmissionRequestModel {

    public String month;
    public String year;
    /**
     * setRequest stores the given list reference rather than a copy, so later changes to that list
     * show up here.
     */
    public List<OverTimeItemModel> request;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }


    public List<OverTimeItemModel> getRequest() {
        return request;
    }

    public void setRequest(List<OverTimeItemModel> request) {
        this.request = request;
    }


}

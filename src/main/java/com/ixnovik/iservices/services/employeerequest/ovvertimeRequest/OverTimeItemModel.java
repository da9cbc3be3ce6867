/*
 * Holds one editable overtime row with every value as a string: the hours, the actual hours, the
 * date and task details. The adapter writes hours and task details back into it as the user types.
 */
package com.ixnovik.iservices.services.employeerequest.ovvertimeRequest;

public class OverTimeItemModel {

    public String actualHours;
    public String hours;
    /**
     * The field is named Date with a capital letter while its accessors use getDate and setDate,
     * so anything that maps fields by name sees "Date".
     */
    public String Date;
    public String taskdetails;

    public String getActualHours() {
        return actualHours;
    }

    public void setActualHours(String actualHours) {
        this.actualHours = actualHours;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getTaskdetails() {
        return taskdetails;
    }

    public void setTaskdetails(String taskdetails) {
        this.taskdetails = taskdetails;
    }

}

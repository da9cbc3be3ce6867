/*
 * Ticket holder that SelectServiceDialog fills and Gson converts to JSON for TicketFragment's
 * arguments and back again; every field is text and may be null.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

public class TicketModel {
    /**
     * Gson reads and writes these fields by name, so renaming one changes the JSON that both sides
     * rely on.
     */
    public String date;
    public String time;
    public String ticketNumber;
    public String serviceName;
    public String branchName;

    public TicketModel() {
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDate() {
        return date;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getTime() {
        return time;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

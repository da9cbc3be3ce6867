/*
 * Queue counts held as display text; a new instance holds 65 and 10.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

public class QueueSystemModel {
    public String totalWaiting = "65";
    public String averageTime = "10";

    public QueueSystemModel() {
    }

}

/*
 * View callbacks the presenter uses to drive the loader, the error message and the queue counts.
 */
package com.ixnovik.iservices.phase1_updates.queue_system;

public interface QueueSystemListener {
    void showLoadiing();
    void hideLoadiing();
    void showinLineErrorMessage(String message);

    void updateUI(QueueSystemModel queueSystemModel);
}

package com.ixnovik.iservices.services.employeerequest.empLeaveOutRequest;

import com.ixnovik.iservices.appUtils.OtherUtils.AnimationUtils;

/**
 * Runnable holding a fragment reference; it plays the fall-down animation on that fragment's
 * scroll container.
 */
public class FragmentEmployeeLeaveOutRequest$1 implements Runnable {
    public FragmentEmployeeLeaveOutRequest fragment;

    @Override
    public void run() {
        // Both fields must be set on the fragment before this runs, or the call receives nulls.
        AnimationUtils.showFallDownAnimation(fragment.objHomePageActivity, fragment.scrollviewContainer);
    }
}

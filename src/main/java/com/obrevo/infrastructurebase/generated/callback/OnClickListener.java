/*
 * One instance is made per source id, and all of them can share one Listener. onClick calls the
 * listener without a null check, so a listener must be given at construction.
 */
package com.obrevo.infrastructurebase.generated.callback;

/**
 * Forwards every click to one shared listener, tagged with the source id given at construction, so
 * a single listener can serve many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

/*
 * Clears a container and puts in an inflated error view, binding its message, retry label and
 * retry callback.
 */
package com.obrevo.infrastructurebase.defaults

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obrevo.infrastructurebase.R
import com.obrevo.infrastructurebase.base.base_activity.IWrapError
import com.obrevo.infrastructurebase.base.base_activity.OnRetryClick
import com.obrevo.infrastructurebase.databinding.DefaultErrorLayoutBinding

/**
 * If retryText is omitted, the label is "Retry". An explicit null is still bound as the label.
 */
class DefaultWrapError constructor(val context: Context, val retryText: String? = "Retry") : IWrapError{
    var layoutId = R.layout.default_error_layout
    private var databinding: DefaultErrorLayoutBinding? = null

    override fun addErrorView(root: ViewGroup?, msge: String?,onRetryClick: OnRetryClick) {
        val inflater = LayoutInflater.from(context)
        databinding = DataBindingUtil.bind(inflater.inflate(layoutId, null))
        root?.removeAllViews()
        // A null msge falls back to the networkErrorCode string resource.
        databinding?.setText(msge ?: context.getString(R.string.networkErrorCode))
        databinding?.setTryAgainText(retryText)
        databinding?.setITryClick(onRetryClick);
        root?.addView(databinding?.root)
    }
}

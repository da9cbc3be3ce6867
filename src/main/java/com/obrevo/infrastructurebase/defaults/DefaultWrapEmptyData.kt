/*
 * Clears a container and puts in an inflated empty-state view whose text is set through data
 * binding. The text is either a fixed message or one the caller supplies.
 */
package com.obrevo.infrastructurebase.defaults

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obrevo.infrastructurebase.R
import com.obrevo.infrastructurebase.base.base_activity.IWrapEmptyData
import com.obrevo.infrastructurebase.databinding.DefaultEmptyDataLayoutBinding

class DefaultWrapEmptyData constructor(val context: Context) : IWrapEmptyData {
    var layoutId = R.layout.default_empty_data_layout
    private var databinding: DefaultEmptyDataLayoutBinding? = null
    override fun addEmptyView(root: ViewGroup?) {
        val inflater = LayoutInflater.from(context)
        // Each call inflates and binds a new view and replaces the held binding. With no parent
        // given, the layout's root size attributes are not applied.
        databinding = DataBindingUtil.bind(inflater.inflate(layoutId, null))
        // If root is null, nothing is cleared or added, but the view is still inflated and bound.
        root?.removeAllViews()
        databinding?.setText("No Data Found")
        root?.addView(databinding?.root)
    }

    override fun addEmptyView(root: ViewGroup?, msge: String?) {
        val inflater = LayoutInflater.from(context)
        databinding = DataBindingUtil.bind(inflater.inflate(layoutId, null))
        root?.removeAllViews()
        databinding?.setText(msge)
        root?.addView(databinding?.root)
    }
}

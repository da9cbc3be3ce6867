/*
 * Wraps each subclass's layout in a container that holds a floating button and routes the button's
 * clicks to the abstract onFloatSubmitClick.
 */
package com.ixnovik.iservices.customization.dtc_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.FragmentFloatBtnBinding

abstract class FloatingBtnFragment<D:ViewDataBinding> : DTCBaseFragment<D>() {
    abstract fun onFloatSubmitClick(v:View?)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Wraps the subclass layout in a container that carries the floating submit button
        val binding: FragmentFloatBtnBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_float_btn,
                        container,
                        false
                )
        // The subclass view is inflated with a null container, so it has no parent and can be
        // added to floatContent.
        binding.floatContent.addView( super.onCreateView(inflater, null, savedInstanceState))
        binding.fab.setOnClickListener { onFloatSubmitClick(it) }
        // The wrapper root, not the subclass view, becomes the fragment's view.
        return binding.root
    }

}

/*
 * Inflates the binding in onCreateView, then in onViewCreated ties it to the view lifecycle and
 * calls initUI, so subclasses can use binding and observe with viewLifecycleOwner from initUI on.
 * The wrap helpers delegate to four lazily built strategies that subclasses may override. The
 * dialog helpers build a new AlertDialog with the fragment's context on every call.
 */
package com.obrevo.infrastructurebase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.obrevo.infrastructurebase.R
import com.obrevo.infrastructurebase.base.base_activity.IDialogLoading
import com.obrevo.infrastructurebase.base.base_activity.IWrapEmptyData
import com.obrevo.infrastructurebase.base.base_activity.IWrapError
import com.obrevo.infrastructurebase.base.base_activity.IWrapLoading
import com.obrevo.infrastructurebase.base.base_activity.OnRetryClick
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.defaults.DefaultDialogLoading
import com.obrevo.infrastructurebase.defaults.DefaultWrapEmptyData
import com.obrevo.infrastructurebase.defaults.DefaultWrapError

/**
 * A fragment whose view is the data-binding layout of getLayoutId(); initUI runs once the view
 * exists. It also puts loading, error and empty views into containers and shows the loading,
 * success and error dialogs.
 */
abstract class BaseFragment<D : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView, and reading it earlier throws. It isn't cleared here when the view is
     * destroyed, so it keeps pointing at the old view after onDestroyView.
     */
    lateinit var binding: D

    abstract fun getLayoutId(): Int

    abstract fun initUI(savedInstanceState: Bundle?)

    /**
     * Each default is built on first use; those needing requireContext throw if first touched
     * while the fragment is detached.
     */
    open val wrapLoading: IWrapLoading by lazy { DefaultWrapLoading() }
    open val wrapError: IWrapError by lazy { DefaultWrapError(requireContext()) }
    open val wrapEmptyData: IWrapEmptyData by lazy { DefaultWrapEmptyData(requireContext()) }
    open val dialogLoading: IDialogLoading by lazy { DefaultDialogLoading(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a lifecycle owner set, LiveData used in the layout updates the views while the view
        // lifecycle is at least started.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs each time the view is recreated, for example on return from the back stack, so
        // initUI must be safe to repeat.
        initUI(savedInstanceState)
    }

    fun wrapingLoading(root: ViewGroup?) {
        wrapLoading.addLoadingView(root)
    }

    fun wrapingError(root: ViewGroup?, resource: Resource<*>?, onRetry: () -> Unit) {
        // The Kotlin lambda is adapted to OnRetryClick; a null resource gives the error view a
        // null message.
        wrapError.addErrorView(root, resource?.message, object : OnRetryClick {
            override fun onRetry() = onRetry()
        })
    }

    fun wrapingEmtyData(root: ViewGroup?, resource: Resource<*>?) {
        val message = resource?.message
        // A null message picks the one-argument overload, leaving the text to the empty-data
        // strategy.
        if (message == null) wrapEmptyData.addEmptyView(root) else wrapEmptyData.addEmptyView(root, message)
    }

    fun showDialogLoading() = dialogLoading.showLoading()

    fun hideDialogLoading() = dialogLoading.hideLoading()

    /**
     * Needs the fragment attached, because requireContext throws otherwise, for example when a
     * late result arrives after detaching.
     */
    fun showErrorMsgDialog(message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.errorTitle)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * onDismiss runs however the dialog closes, by OK or by cancelling.
     */
    fun showSuccessMsgDialog(message: String?, onDismiss: (() -> Unit)? = null) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.successTitle)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }

    /** Adds [fragment] into the activity's container [containerId]. */
    fun addFragment(fragment: Fragment, containerId: Int, isAddToBackStack: Boolean) {
        // Uses the activity's fragment manager, not childFragmentManager, so containerId must be
        // in the activity's layout and the new fragment is not a child of this one.
        val transaction = requireActivity().supportFragmentManager.beginTransaction().add(containerId, fragment)
        // The back-stack entry has no name, so popping by name cannot target it.
        if (isAddToBackStack) transaction.addToBackStack(null)
        // Unlike commitAllowingStateLoss, commit throws if the activity has already saved its
        // state.
        transaction.commit()
    }

    /** Replaces what the activity's container [containerId] shows with [fragment]. */
    fun replaceFragment(fragment: Fragment, containerId: Int, isAddToBackStack: Boolean) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (isAddToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    /** Shows the default loading layout as the only child of the container. */
    private inner class DefaultWrapLoading : IWrapLoading {
        override fun addLoadingView(root: ViewGroup?) {
            // A null container is ignored. Otherwise every existing child is removed, so the
            // loading view replaces the container's content instead of overlaying it.
            root ?: return
            root.removeAllViews()
            root.addView(layoutInflater.inflate(R.layout.layout_loading_dialog_default, root, false))
        }
    }
}

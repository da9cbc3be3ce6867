/*
 * onCreate inflates the subclass layout as content, stores its binding and makes the activity the
 * binding's lifecycle owner. Only then does it call initUI, so initUI can use binding directly.
 * Two helpers add or replace a fragment in a container, optionally recording the change on the
 * back stack.
 */
package com.obrevo.infrastructurebase.base.base_activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * An activity whose content is the data-binding layout of getLayoutId(); initUI runs right after
 * the content is set.
 */
abstract class BaseActivity<D : ViewDataBinding> : AppCompatActivity() {
    /**
     * This is set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: D

    abstract fun getLayoutId(): Int

    abstract fun initUI(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.lifecycleOwner = this
        initUI(savedInstanceState)
    }

    /** Adds [fragment] into the container [containerId]. */
    fun addFragment(fragment: Fragment, containerId: Int, isAddToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().add(containerId, fragment)
        // A null name is enough here: pressing Back pops this transaction.
        if (isAddToBackStack) transaction.addToBackStack(null)
        // commit runs asynchronously and throws IllegalStateException if the activity's state has
        // already been saved.
        transaction.commit()
    }

    /** Replaces what the container [containerId] shows with [fragment]. */
    fun replaceFragment(fragment: Fragment, containerId: Int, isAddToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (isAddToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}

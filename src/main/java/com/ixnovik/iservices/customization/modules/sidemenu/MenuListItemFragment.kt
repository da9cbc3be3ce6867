/*
 * Shows the side-menu rows in a list fragment. The SideMenuViewModel comes from the activity scope
 * through Koin, so this fragment uses the same instance as the activity's other fragments. That
 * view model is handed to the adapter, and each menuList emission is pushed into updateData.
 */
package com.ixnovik.iservices.customization.modules.sidemenu

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.ixnovik.iservices.customization.dtc_base.BaseListFragmentWithoutRefresh
import com.obrevo.infrastructurebase.base.BaseRVAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MenuListItemFragment : BaseListFragmentWithoutRefresh<ViewDataBinding>() {

  /**
   * sharedViewModel resolves the view model lazily against the host activity, so the first access
   * needs the fragment attached.
   */
  val sideMenuViewModel: SideMenuViewModel by sharedViewModel()

  override fun getListAdapter(): BaseRVAdapter<*, *>? {
    // context!! throws if the adapter is requested while the fragment is detached.
    return SideMenuAdatpter(context!!, sideMenuViewModel)
  }

  override fun initUI(savedInstanceState: Bundle?) {
    super.initUI(savedInstanceState)

    // Observed with the view's lifecycle; each emitted resource must be non-null or updateData is
    // never reached and the call throws.
    sideMenuViewModel.menuList.observe(viewLifecycleOwner, Observer { resource ->
      this@MenuListItemFragment.updateData(resource!!)

    })
  }

  companion object {
    /**
     * Takes no arguments and sets no argument bundle.
     */
    fun newInstance(): MenuListItemFragment {
      val fragment = MenuListItemFragment()
      return fragment
    }
  }

}

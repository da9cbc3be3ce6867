/*
 * Shows the services screen: a strip of section headers above a child list fragment, both built
 * from each result of viewmodel.servicesList. Tapping a header selects it and scrolls the list to
 * the same index. A scroll listener can instead select the header whose item sits under the list's
 * center. Both paths share the selected index, which is kept in the strip's tag. Favorite add and
 * delete results come through two LiveData fields observed once per fragment; each success flips
 * the item's isFav and refreshes its row in the adapter.
 */
package com.ixnovik.iservices.customization.modules.home.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.dtc_base.DTCListFragment
import com.ixnovik.iservices.customization.modules.favorites.AddFavoritesViewmodel
import com.ixnovik.iservices.databinding.FragmentServicesBinding
import com.ixnovik.iservices.databinding.ItemServiceSectionBinding
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ServicesFragment : DTCBaseFragment<FragmentServicesBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ServicesFragment {
            return ServicesFragment()
        }
    }

    /**
     * Resolved through Koin on first access. initUI then hands it this fragment, a context and the
     * favorites view model.
     */
    val viewmodel: ServiceViewmodel by lazy { getViewModel<ServiceViewmodel>() }
    val addFavoritesViewmodel: AddFavoritesViewmodel by lazy { getViewModel<AddFavoritesViewmodel>() }
    var serviceList: DTCListFragment? = null
    var serviceAdaper: ServicesListAdapter? = null
    var preferenceUtils: PreferenceUtils? = null

    private fun addSectionsService(res: Resource<List<ServiceModel>>?) {
        if (res?.status == Status.SUCCESS) {

            // Each SUCCESS emission replaces the section views in sectionLayout with a full new set.
            binding.sectionLayout.removeAllViews()
            binding.sectionLayoutScrol.visibility = View.VISIBLE
            res.data?.forEachIndexed { index, serviceModel ->
                val itemBinding: ItemServiceSectionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_service_section,
                    binding.sectionLayout,
                    true
                )
                // The header title follows the app language: "ar" picks the Arabic name, "ur" the
                // Urdu name, and any other value, such as "fr" or null, falls back to
                // mainServiceName.
                itemBinding.title =
                        when {
                            preferenceUtils?.getCurrentLanguage() == "ar" -> serviceModel?.mainServiceNameAR
                            preferenceUtils?.getCurrentLanguage() == "ur" -> serviceModel?.mainServiceNameUR
                            else -> serviceModel?.mainServiceName
                        }

                itemBinding.icon = serviceModel?.iconURL

                // Each header captures its own index, so tapping the third header scrolls the list
                // to position 2.
                itemBinding.root.setOnClickListener {
                    scrolToItem(index)
                }
            }
            // Marks the first header as selected. selectServiceItemSection skips the call when the
            // tag already holds 0.
            selectServiceItemSection(0)

        }
    }


    private fun initServiceSectionLayout(list: RecyclerView?) {
        // If the list uses another layout manager, this is null, and selectMiddleItem then checks
        // only position 0.
        val layoutManager = list?.layoutManager as? LinearLayoutManager
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Posting defers the check until after the current frame's layout, so item
                // positions on screen reflect this scroll.
                recyclerView.post {
                    selectMiddleItem(list, layoutManager)
                }
            }
        })
    }

    private fun initServicesList() {
        serviceList =
                childFragmentManager
                        .findFragmentById(R.id.servicesListFragment) as DTCListFragment
        serviceAdaper = ServicesListAdapter(context, this, viewmodel)
        serviceList?.adapter = serviceAdaper
        serviceList?.removeSwipeRefreshListener()

        // Clearing earlier observers first keeps a repeated initUI from adding a second observer,
        // which would fill the list and rebuild the headers twice per result.
        viewmodel.servicesList.removeObservers(this)
        viewmodel.servicesList.observe(this, Observer { res ->
            serviceList?.wrapData(res)
            addSectionsService(res)
        })
    }

    private fun onAddFavoritesRes(res: Resource<AddFavorite>?) {
        // Any open loading dialog is closed before the new state is handled; LOADING opens a fresh
        // one.
        hideDialogLoading()
        if (res?.status == Status.LOADING) {
            showDialogLoading()
        } else if (res?.status == Status.ERROR) {
            showErrorMsgDialog(res?.message)
        } else if (res?.status == Status.SUCCESS) {
            refreshSubServiceItem(res.data)
        }
    }

    private fun refreshSubServiceItem(data: AddFavorite?) {

        data?.item?.apply {
            // Both add and delete responses come here, so the flag is toggled rather than set.
            isFav = !isFav
        }
        data?.let {
            serviceAdaper?.updateItem(it)
        }
    }


    internal fun scrolToItem(index: Int) {
        selectServiceItemSection(index)
        val layoutManager =
                serviceList?.list?.layoutManager as LinearLayoutManager
        // Header index equals list position because the headers are built in list order. An offset
        // of 0 puts the item's start at the list's start edge.
        layoutManager.scrollToPositionWithOffset(index, 0)
    }

    // Selects the section whose visible item lies under the horizontal center of the list.
    internal fun selectMiddleItem(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager?
    ) {
        // When there is no layout manager, both bounds are 0. An empty list yields -1, which is
        // ignored later.
        val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val last = layoutManager?.findLastVisibleItemPosition() ?: 0
        for (i in first..last) {
            // Positions with no bound holder are skipped.
            val holder = recyclerView.findViewHolderForLayoutPosition(i) ?: continue
            val itemView = holder.itemView
            val loc = IntArray(2)
            holder.itemView.getLocationOnScreen(loc)
            val x = loc[0].toDouble()
            val half = itemView.width * 0.5
            val centerX = recyclerView.measuredWidth * 0.5

            if (centerX >= x - half && centerX <= x + half) {
                selectServiceItemSection(i)
                break
            }
        }
    }

    // The section layout's tag holds the index of the currently selected section.
    private fun selectServiceItemSection(position: Int) {
        // The tag must already hold a number, since it is read back through toString().toInt().
        val last = binding.sectionLayout.tag.toString().toInt()
        // Example: tag 2 and position 5 selects child 5, clears child 2 and stores 5. A negative
        // position such as -1 changes nothing.
        if (last != position && position >= 0) {
            // getChildAt returns null for an out-of-range index, so a missing header is simply
            // skipped.
            binding.sectionLayout.getChildAt(position)?.isSelected = true
            binding.sectionLayout.getChildAt(last)?.isSelected = false
            binding.sectionLayout.tag = position
        }
    }


    override fun initUI(savedInstanceState: Bundle?) {
        viewmodel.view = this
        viewmodel.context = context
        viewmodel.addFavoritesViewmodel = addFavoritesViewmodel
        preferenceUtils = PreferenceUtils(activity)

        // The list is wired on every creation, including after a restore.
        initServicesList()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment outlives its view on the back stack, and a new observer would get the last
        // result again, so the observers are registered once per fragment.
        if (viewmodel.addFavoriteRes?.hasObservers() == true) return
        viewmodel.addFavoriteRes?.observe(this, Observer { res ->
            onAddFavoritesRes(res)
        })

        viewmodel.deleteFavoriteRes?.observe(this, Observer { res ->
            onAddFavoritesRes(res)
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_services
    }

    override fun onResume() {
        super.onResume()
        // Only HomeActivity has a header whose title can be set here.
        if (activity is HomeActivity) {
            (activity as HomeActivity).updateHeaderTitle(getString(R.string.allApps))

        }
    }

    fun openSubServive(fragment: Fragment?) {
        fragment?.let {
            // The service screens need the home shell: a dashboard (started from it) steps aside.
            if (activity !is HomeActivity) activity?.finish()
            // The fragment is shown through the shell held in HomeActivity's companion. If no
            // shell exists, nothing is shown.
            HomeActivity.shell?.showFragment(it, true)
        }
    }

    fun setUpSubServiceList(rvList: RecyclerView?, position: Int, selected: Boolean?) {
        rvList?.apply {
            // Each sub-service list gets a three-column grid and a new adapter, replacing whatever
            // was set on a reused view.
            layoutManager = GridLayoutManager(this@ServicesFragment.context, 3)
            adapter = SubServicesListAdapter(this@ServicesFragment.context, position, viewmodel, selected)
            isNestedScrollingEnabled = true
        }
    }


    fun showDialogAlert(messgeId: Int) {
        // messgeId is a string resource id, resolved here before the alert is shown.
        DialogUtils.showAlert(context, getString(messgeId))
    }

}

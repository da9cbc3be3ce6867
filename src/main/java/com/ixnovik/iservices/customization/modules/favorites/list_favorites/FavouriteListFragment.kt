/*
 * Shows favourite subservices in a three-column grid inside a child DTCListFragment. initUI gives
 * FavoritesViewmodel this fragment, the add-favourites view model and the context, then wires the
 * list. The list's refresh action and the adapter both load through getFavouriteList, and results
 * arrive through the favoriteList LiveData. Add and delete results, observed from
 * onActivityCreated, drive a loading dialog, an error dialog or a full list reload.
 */
package com.ixnovik.iservices.customization.modules.favorites.list_favorites

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.dtc_base.DTCBaseFragment
import com.ixnovik.iservices.customization.dtc_base.DTCListFragment
import com.ixnovik.iservices.customization.modules.favorites.AddFavoritesViewmodel
import com.ixnovik.iservices.customization.modules.favorites.FavoritesViewmodel
import com.ixnovik.iservices.customization.modules.home.services.AddFavorite
import com.ixnovik.iservices.databinding.FragmentServicesBinding
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status

import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouriteListFragment : DTCBaseFragment<FragmentServicesBinding>() {

    /**
     * Koin resolves both view models lazily on first access, and initUI links the second into the
     * first.
     */
    val viewModel by viewModel<FavoritesViewmodel>()
    val addFavoritesViewmodel by viewModel<AddFavoritesViewmodel>()


    var serviceList: DTCListFragment? = null

    var serviceAdaper: FavouriteListAdapter? = null

    companion object {

        fun newInstance(): FavouriteListFragment? {
            return FavouriteListFragment()
        }
    }

    private fun initFavoritesList() {
        // Unchecked cast: it throws if favoritesListFragment is missing or is not a
        // DTCListFragment.
        serviceList =
            childFragmentManager.findFragmentById(R.id.favoritesListFragment) as DTCListFragment
        serviceList?.list?.layoutManager = GridLayoutManager(context, 3)
        serviceAdaper = FavouriteListAdapter(context, viewModel)

        serviceList?.onRefresh = { viewModel.getFavouriteList() }
        serviceList?.adapter = serviceAdaper
        serviceList?.removeSwipeRefreshListener()
        // With the fragment as owner, each emitted value reaches wrapData only while the fragment
        // is at least started.
        viewModel.favoriteList.observe(
            this,
            Observer {
                serviceList?.wrapData(it)
            }
        )
    }

    private fun onAddFavoritesRes(it: Resource<AddFavorite>?) {
        // Hiding the dialog first means LOADING reopens it, while ERROR, SUCCESS or a null
        // resource leave it closed.
        hideDialogLoading()
        when (it?.status) {
            Status.LOADING -> showDialogLoading()

            Status.ERROR -> showErrorMsgDialog(it?.message)

            Status.SUCCESS -> refreshSubServiceItem(it?.data)
            else -> {}
        }
    }

    /**
     * Success reloads the whole favourite list rather than changing one row.
     */
    private fun refreshSubServiceItem(data: AddFavorite?) {
        viewModel.getFavouriteList()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        viewModel.frag = this
        viewModel.addFavoritesViewmodel = addFavoritesViewmodel
        viewModel.setContext(context)
        // The list is wired on every start, including after a state restore.
        initFavoritesList()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Add and delete results share one handler because both produce AddFavorite resources.
        // The fragment outlives its view on the back stack, and a new observer would get the last
        // result again, so the observers are registered once per fragment.
        if (viewModel.addFavoriteRes?.hasObservers() == true) return
        viewModel.addFavoriteRes?.observe(this, Observer {
            onAddFavoritesRes(it)
        })
        viewModel.deleteFavoriteRes?.observe(this, Observer {
            onAddFavoritesRes(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume and only under HomeActivity, so other hosts keep their
        // own header.
        if (activity is HomeActivity) {
            (activity as HomeActivity).updateHeaderTitle(getString(R.string.favorite))
        }
    }


    fun openSubService(fragment: Fragment?) {
        // A null fragment does nothing; otherwise it replaces the content of R.id.container, with
        // true as the third argument.
        fragment?.let {
            replaceFragment(fragment, R.id.container, true)
        }
    }

    /**
     * This layout must contain the favoritesListFragment child that initFavoritesList looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.favorite_list
    }
}

/*
 * Shows the organisation hierarchy as a vertical list. On first creation it inflates the layout,
 * sets up the RecyclerView and asks HttpRequestManager for the hierarchy. The reply arrives in
 * onSuccessResponse, which attaches an OrgStructureAdapter, or shows an alert when the list is
 * empty and pops the back stack once the alert is dismissed. Tapping a row sends the whole list
 * and the tapped position, wrapped in an OrgModel, to the host HomeActivity.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.os.Bundle;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseFragment;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;

import java.util.List;

public class FragementOrgStructure extends BaseFragment implements OrgStructureAdapter.OnItemClickListener, ResponseHandler {

    public View view;
    public RecyclerView recyclerView;
    public OrgStructureAdapter adapter;
    public HttpRequestManager httpRequestManager;
    public HomeActivity homeActivity;


    @Override
    public void getItemClickCallback(List<OrganisationResponseModel.ResultEntity> resultEntityList, int position) {

        // Passes the full list together with the index rather than the single entry, so the detail
        // screen receives the tapped entry's siblings too.
        OrgModel orgModel = new OrgModel();
        orgModel.setCurrentIndex(position);
        orgModel.setResultEntityList(resultEntityList);
        homeActivity.onItemSelectListener(AppConstants.ORG_STRUCTURE_DETAIL, orgModel);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept in a field, so when the fragment is shown again, for example on
        // returning from the back stack, the same view is reused and the hierarchy is not
        // requested again.
        if (view != null)
            return view;
        homeActivity = (HomeActivity) getActivity();
        view = inflater.inflate(R.layout.fragment_org_structure, null);
        httpRequestManager = new HttpRequestManager(homeActivity, this);
        // recyclerView must be assigned before onSuccessResponse calls setAdapter on it, so it is
        // set up here before the request is sent.
        setupRecyclerView();
        httpRequestManager.getOrganisationHierachy();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header title is set in onResume so it is restored each time this fragment comes back
        // to the foreground, not only on first creation.
        homeActivity.updateHeaderTitle(getString(R.string.organizationStructure));
    }

    @Override
    public void onSuccessResponse(Object response, String identifier) {

        // Only replies tagged "organ" are handled; any other identifier is ignored.
        if (identifier.equals("organ")) {
            OrganisationResponseModel organisationResponseModel = (OrganisationResponseModel) response;
            if (organisationResponseModel != null) {

                if (organisationResponseModel.getResult().size() > 0) {
                    adapter = new OrgStructureAdapter(homeActivity, this, organisationResponseModel.getResult());
                    recyclerView.setAdapter(adapter);
                } else
                    DialogUtils.showAlertWithCallback(homeActivity, "No data found.", new DialogCallback() {
                        @Override
                        public void getSelectedItem(Object index, String msgCode) {
                            // Dismissing the "No data found." alert pops the back stack, so the
                            // user leaves this empty screen.
                            homeActivity.getSupportFragmentManager().popBackStack();
                        }
                    });
            }
        }
    }

    public void setupRecyclerView() {

        recyclerView = view.findViewById(R.id.recyclerViewOrgStructure);

        // A vertical list that is not reversed, so the first entry appears at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

}

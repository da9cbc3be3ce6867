/*
 * Pairs a list of organisation entries with an int position, so the list and an index into it
 * travel as one object; nothing checks that the position lies within the list.
 */
package com.ixnovik.iservices.services.miscellaneous;

import java.util.List;

public class CustomModel {

    public int position;
    public List<OrganisationResponseModel.ResultEntity> listOrgStructure;

    public List<OrganisationResponseModel.ResultEntity> getListOrgStructure() {
        return listOrgStructure;
    }

    public void setListOrgStructure(List<OrganisationResponseModel.ResultEntity> listOrgStructure) {
        this.listOrgStructure = listOrgStructure;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

/*
 * Holds an image entity list and the position to open it at, as read by
 * FragmentOrgStructureDetails.sethMapData; currentIndex defaults to 0 and the list to null.
 */
package com.ixnovik.iservices.services.miscellaneous;

import java.util.List;

public class OrgModel {
    public List<OrganisationResponseModel.ResultEntity> resultEntityList;
    public int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public List<OrganisationResponseModel.ResultEntity> getResultEntityList() {
        return resultEntityList;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setResultEntityList(List<OrganisationResponseModel.ResultEntity> resultEntityList) {
        this.resultEntityList = resultEntityList;
    }
}

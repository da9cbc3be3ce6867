/*
 * Callback the request adapter invokes with the entry behind a tapped row.
 */
package com.ixnovik.iservices.profile;

public interface OnRequestItemClickListener {

    void onRequestItemClick(ProfileResponseModel.ResultEntity.MyRequestsEntity item);
}

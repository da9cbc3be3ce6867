/*
 * Loads the user's profile over HTTP and drives the three-tab profile screen. setContext stores
 * the context, builds an HttpRequestManager with this presenter as its response handler, and
 * starts the profile request. A success response tagged "profile" whose status is "SUCCESS" is
 * passed on to the view. Before tabSelection runs, the view must hand over its tab cards, labels
 * and icons through initTab, initTV and initIV, and the context must be set, because that method
 * restyles all of them and then asks the view to show the chosen tab.
 */
package com.ixnovik.iservices.profile;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;

public class ProfilePresenter implements ResponseHandler {
    public Context context;
    public ProfileView view;
    public HttpRequestManager requestManager;
    public ImageView userInfoIV,myRequestIV,myComplaintsIV;
    public TextView userInfoTV,myRequestTV,myComplaintsTV;
    public CardView userTabButton,myRequestTabButton,myComplaintsTabButton;

    /**
     * Only the view is set here; context and the request manager stay null until setContext is
     * called.
     */
    public ProfilePresenter(ProfileView view) {
        this.view = view;
    }

    public Context getContext() {
        return context;
    }

    public  void initIV(ImageView userInfoIV,ImageView myRequestIV, ImageView myComplaintsIV){
        this.userInfoIV = userInfoIV;
        this.myRequestIV = myRequestIV;
        this.myComplaintsIV = myComplaintsIV;
    }

    public void initTV(TextView userInfoTV,TextView myRequestTV, TextView myComplaintsTV){
        this.userInfoTV = userInfoTV;
        this.myRequestTV = myRequestTV;
        this.myComplaintsTV = myComplaintsTV;
    }
    public void initTab(CardView userTabButton,CardView myRequestTabButton,CardView myComplaintsTabButton){
        this.userTabButton = userTabButton;
        this.myRequestTabButton = myRequestTabButton;
        this.myComplaintsTabButton = myComplaintsTabButton;
    }

    @Override
    public void onSuccessResponse(Object response,String tag) {
        // Other tags are ignored, and so is a profile response whose status is anything other than
        // SUCCESS; the view hears nothing in those cases.
        if(tag.equals("profile")) {
            // The cast relies on the manager delivering a ProfileResponseModel for the profile
            // tag.
            ProfileResponseModel data = (ProfileResponseModel) response;
            if (data.getStatus().equals("SUCCESS"))
                view.getResponse(data);
        }
    }

    public void setContext(Context context) {
        this.context = context;
        // Each call builds a new manager and sends a fresh profile request, so calling this again
        // reloads the profile.
        requestManager = new HttpRequestManager(context,this);
        requestManager.getProfileService();
    }

    /**
     * An id matching none of the three tabs falls through the switch, with no restyling and no
     * changeView call.
     */
    public void tabSelection(int id, ProfileResponseModel result){
        switch (id){
            case R.id.userinfoTab: {
                // The selected tab gets a primary-colour card, a white label and the hover icon,
                // while the other two get white cards, primary labels and plain icons. The tab
                // numbers are 0 for user info, 1 for requests and 2 for complaints.
                int tab = 0;
                userTabButton.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary));
                myRequestTabButton.setCardBackgroundColor(Color.WHITE);
                myComplaintsTabButton.setCardBackgroundColor(Color.WHITE);
                userInfoTV.setTextColor(Color.WHITE);
                myRequestTV.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                myComplaintsTV.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                userInfoIV.setImageResource(R.drawable.userinformation_hover);
                myRequestIV.setImageResource(R.drawable.myrequests);
                myComplaintsIV.setImageResource(R.drawable.mycomplaints);
                view.changeView(tab,result);
            }
            // The break sits outside the case's braces but still ends the case.
            break;
            case R.id.myRequestTab: {
                int tab = 1;
                userTabButton.setCardBackgroundColor(Color.WHITE);
                myRequestTabButton.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary));
                myComplaintsTabButton.setCardBackgroundColor(Color.WHITE);
                userInfoTV.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                myRequestTV.setTextColor(Color.WHITE);
                myComplaintsTV.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                userInfoIV.setImageResource(R.drawable.userinformation);
                myRequestIV.setImageResource(R.drawable.myrequests_hover);
                myComplaintsIV.setImageResource(R.drawable.mycomplaints);
                view.changeView(tab,result);
            }
            break;
            case R.id.myComplaintsTab: {
                int tab = 2;
                userTabButton.setCardBackgroundColor(Color.WHITE);
                myRequestTabButton.setCardBackgroundColor(Color.WHITE);
                myComplaintsTabButton.setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary));
                userInfoTV.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                myRequestTV.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                myComplaintsTV.setTextColor(Color.WHITE);
                userInfoIV.setImageResource(R.drawable.userinformation);
                myRequestIV.setImageResource(R.drawable.myrequests);
                myComplaintsIV.setImageResource(R.drawable.mycomplaints_hover);
                view.changeView(tab,result);
            }
            break;
        }

    }
}

/*
 * Adapter for a selection dialog that takes its rows from one of three lists, chosen by the flag
 * set at construction. Those lists are localized lookup results, plain document-name strings, and
 * a generic list whose elements are shown as strings. getCount and getView branch on the same flag
 * groups, so the row count and the row text come from the same list. The no-flag constructor
 * leaves flag at 0, and that falls into the lookup-result branch.
 */
package com.ixnovik.iservices.appUtils.dialogUtils;

import android.content.Context;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;

import java.util.ArrayList;
import java.util.List;

public class DialogListAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Rows for the default branch; only the first constructor assigns this list.
     */
    public List<LookUpReponseModel.ResultBean> lookupResults;

    /**
     * Rows for the upload, vehicle, partner and shift flags. It stays an empty list unless the
     * second constructor receives one of its listed flags.
     */
    public List<String> documentNames = new ArrayList<>();
    public PreferenceUtils preferenceUtils;
    /**
     * The default 0 matches no named group, so it selects lookupResults.
     */
    public int flag = 0;
    /**
     * getView casts each element to String, so the elements must be Strings.
     */
    public List<?> genericItems = new ArrayList<>();

    //No-Flag Constructor
    public DialogListAdapter(Context appContext, List<LookUpReponseModel.ResultBean> list) {
        // flag stays 0 here, so getCount and getView both read lookupResults.
        LogUtils.logError("DialogListAdapter: ", "Initiated WITHOUT flag");
        context = appContext;
        lookupResults = list;
        preferenceUtils = new PreferenceUtils(context);
        inflater = (LayoutInflater.from(appContext));
    }

    //Constructor with int flag
    public DialogListAdapter(Context appContext, int flag, List<String> list) {
        LogUtils.logError("DialogListAdapter: ", "Initiated WITH flag = "+flag);
        context = appContext;
        this.flag = flag;
        preferenceUtils = new PreferenceUtils(context);
        inflater = (LayoutInflater.from(appContext));
        // Only these six flags keep the passed list. With any other flag the list is dropped and
        // documentNames stays empty.
        if (flag == AppConstants.UPLOAD_RENEWED_DOCUMENTS ||
                flag == AppConstants.CHANGE_VEHICLE_REQUEST ||
                flag == AppConstants.CASE_TYPES_CRM_LOOKUP_LIST ||
                flag == AppConstants.CRM_CATEGORIES_LOOKUP_LIST ||
                flag == AppConstants.CHANGE_PARTNER_REQUEST ||
                flag == AppConstants.CHANGE_SHIFT_REQUEST) {
            documentNames = list;
            LogUtils.logError("DialogListAdapter: ", "list-documents: "+documentNames.toString());
        }
    }


    //Constructor with generic list of Data/Objects
    public DialogListAdapter(Context appContext, int flag, List<?> list, Object obj, String pageName) {
        // The list is stored whatever the flag; only the case-type, CRM-category and generic-popup
        // flags read it.
        genericItems = list;
        context = appContext;
        this.flag = flag;
        preferenceUtils = new PreferenceUtils(context);
        inflater = (LayoutInflater.from(appContext));
    }

    /**
     * The row count must come from the same list that getView reads for the same flag, or
     * positions run past the end of that list.
     */
    @Override
    public int getCount() {
        // Flags 131, 139, 155 and 140 show plain strings; 149, 150 and 152 show the generic list
        if (flag == AppConstants.UPLOAD_RENEWED_DOCUMENTS ||
                flag == AppConstants.CHANGE_VEHICLE_REQUEST ||
                flag == AppConstants.CHANGE_PARTNER_REQUEST ||
                flag == AppConstants.CHANGE_SHIFT_REQUEST) {
            return documentNames.size();
        } else if (flag == AppConstants.CASE_TYPES_CRM_LOOKUP_LIST || flag == AppConstants.CRM_CATEGORIES_LOOKUP_LIST || flag == AppConstants.GENERIC_POPUP_LIST) {
            return genericItems.size();
        } else if(flag == 12 || flag == 20) {
            return 0;
        } else{
            return lookupResults.size();
        }
    }

    /**
     * No item object is exposed. Callers map a clicked position back to the list they passed in.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View row = view;

        // A recycled row is reused, and a new one is inflated only when none is given.
        if (row == null) {
            row = inflater.inflate(R.layout.dialog_row, null);
        }

        TextView actvText = row.findViewById(R.id.dialog_text);

        if (flag == AppConstants.UPLOAD_RENEWED_DOCUMENTS ||
                flag == AppConstants.CHANGE_VEHICLE_REQUEST ||
                flag == AppConstants.CHANGE_PARTNER_REQUEST ||
                flag == AppConstants.CHANGE_SHIFT_REQUEST) {
            actvText.setText(documentNames.get(position));
        } else if (flag == AppConstants.CASE_TYPES_CRM_LOOKUP_LIST || flag == AppConstants.CRM_CATEGORIES_LOOKUP_LIST || flag == AppConstants.GENERIC_POPUP_LIST) {
            // A non-String element here throws ClassCastException.
            actvText.setText((String) genericItems.get(position));
        } else{
            // The title follows the stored language: "en" gives the English title, "ar" the Arabic
            // title, and any other value the Urdu title.
            if (preferenceUtils.getCurrentLanguage().equalsIgnoreCase("en")) {
                actvText.setText(lookupResults.get(position).getTitleEn());
            } else if (preferenceUtils.getCurrentLanguage().equalsIgnoreCase("ar")) {
                actvText.setText(lookupResults.get(position).getTitleAr());
            } else {
                actvText.setText(lookupResults.get(position).getTitleUr());
            }
        }

        return row;
    }
}

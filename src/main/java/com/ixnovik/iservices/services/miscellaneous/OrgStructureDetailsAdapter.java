/*
 * Supplies the pages for FragmentOrgStructureDetails. instantiateItem inflates memos_pager_item
 * and loads the entity's image into its PhotoView. It adds the view to the container and returns
 * that same view as the page key, which isViewFromObject compares and destroyItem removes.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.custom_libs.photoview.PhotoView;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrgStructureDetailsAdapter extends PagerAdapter {
    public HomeActivity activity;
    public List<OrganisationResponseModel.ResultEntity> resultEntities;
    public LayoutInflater inflater;

    public OrgStructureDetailsAdapter(HomeActivity activity, List<OrganisationResponseModel.ResultEntity> resultEntityList) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resultEntities = resultEntityList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the pager item's root view to be a LinearLayout; any other root type
        // would throw ClassCastException here and in isViewFromObject.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return resultEntities.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.memos_pager_item, container, false);
        PhotoView imageView = itemView.findViewById(R.id.imageView);

        // A null or empty URL shows the no_photo drawable instead of loading.
        if (resultEntities.get(position).getFileFullURL() == null
                || resultEntities.get(position).getFileFullURL().length() == 0) {
            imageView.setImageResource(R.drawable.no_photo);
        } else {
            // Picasso loads asynchronously, so the view is added to the container before the image
            // arrives.
            Picasso.get().load(resultEntities.get(position).getFileFullURL()).into(imageView);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }
}

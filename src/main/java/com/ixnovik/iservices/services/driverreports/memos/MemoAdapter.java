/*
 * PagerAdapter that builds one zoomable image page per memo attachment. Each page inflates the
 * pager item layout, then either shows a fixed fallback drawable for a missing URL or lets Picasso
 * load the image from the URL. The pages are added to and removed from the container here, and
 * both isViewFromObject and destroyItem cast the page to LinearLayout, so the item layout's root
 * must be a LinearLayout.
 */
package com.ixnovik.iservices.services.driverreports.memos;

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

public class MemoAdapter extends PagerAdapter {
    public LayoutInflater inflater;
    public HomeActivity activity;
    public List<MemoResponseModel.ResultEntity.AttachmentsEntity> attachments;

    public MemoAdapter(HomeActivity context, List<MemoResponseModel.ResultEntity.AttachmentsEntity> attachments) {
        activity = context;
        // Get LayoutInflater instance
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        // The list must not be null. FragmentMemosDetail substitutes an empty list before building
        // this adapter.
        return attachments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the view returned by instantiateItem, so a page matches only its own
        // inflated root.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflate memos_pager_item.xml for each position
        View itemView = inflater.inflate(R.layout.memos_pager_item, container,
                false);
        // Locate the PhotoView in memos_pager_item.xml
        PhotoView imageView = itemView.findViewById(R.id.imageView);
        // Show a fallback image when the attachment has no URL

        if (attachments.get(position).getFileFullURL() == null
                || attachments.get(position).getFileFullURL().length() == 0) {
            // A null or empty URL gets the fallback.
            imageView.setImageResource(R.drawable.no_photo);
        } else {
            // Picasso shows the launcher icon while loading and again if the download fails.
            Picasso.get().load(attachments.get(position).getFileFullURL())
                    .placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher)
                    .into(imageView);
        }
        // Add the page to the ViewPager
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page from the ViewPager
        container.removeView((LinearLayout) object);
    }
}

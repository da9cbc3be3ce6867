/*
 * Feeds memo entries to a RecyclerView. Each bind sets the title in the stored language, loads the
 * first attachment's image with Picasso, and sets an image click. The click builds a map of the
 * memo's attachments and title and passes it to the HomeActivity with the MEMOS_DETAIL selector.
 * The list is held by reference, so the owner notifies the adapter of changes.
 */
package com.ixnovik.iservices.services.driverreports.memos;

import android.content.Context;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.phase1_updates.side_menu.HomeActivity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds one memo per row: a localized title and the first attachment's image, which opens the memo
 * when tapped.
 */
public class MemosGridAdapter extends RecyclerView.Adapter<MemosGridViewHolder> {

    public List<MemoResponseModel.ResultEntity> itemList;
    public Context context;
    public HomeActivity homeActivity;
    public PreferenceUtils preferenceUtils;

    /**
     * homeActivity receives every image tap, so it must be non-null by the time a user taps.
     */
    public MemosGridAdapter(Context context, List<MemoResponseModel.ResultEntity> itemList,HomeActivity homeActivity) {
        this.itemList = itemList;
        this.context = context;
        this.homeActivity = homeActivity;
        // Built once from the constructor's context; onBindViewHolder reads the language through
        // it on every bind.
        preferenceUtils = new PreferenceUtils(context);
    }

    @Override
    public MemosGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout params are not taken from the
        // RecyclerView.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.solvent_list, null);
        MemosGridViewHolder rcv = new MemosGridViewHolder(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final MemosGridViewHolder holder, final int position) {
        // Read once per bind; the click handler below captures this value, so a language change
        // after binding only shows after the next bind.
        final String currentLang = preferenceUtils.getCurrentLanguage();

        // Any language other than English falls back to the Arabic title
        if(currentLang.equalsIgnoreCase("en"))
            holder.memoTitle.setText(itemList.get(position).getTitleEn());
        else
            holder.memoTitle.setText(itemList.get(position).getTitleAr());

        // Only attachment 0 is shown; an entry with a missing or empty attachment list shows the
        // placeholder.
        String photoUrl = (itemList.get(position).getAttachments() == null || itemList.get(position).getAttachments().isEmpty())
                ? null : itemList.get(position).getAttachments().get(0).getFileFullURL();
        // With a null URL Picasso sends no request and shows the placeholder. The launcher icon
        // also stands in for a failed load.
        Picasso.get().load(photoUrl).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(holder.memoImage);
        // A new listener is set on every bind, replacing the one the recycled holder had, and it
        // reads itemList at the position captured at bind time.
        holder.memoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title;
                // Same English-or-Arabic rule as the row title, so the opened memo carries the
                // title the row showed.
                if(currentLang.equalsIgnoreCase("en"))
                    title = itemList.get(position).getTitleEn();
                else
                    title = itemList.get(position).getTitleAr();

                // HomeActivity reads this map by the keys "attachments" and "image_content";
                // renaming either key breaks the receiving screen.
                Map map = new HashMap();

                // The memo's own attachments list goes into the map, not a copy, and it may be
                // null.
                map.put("attachments",itemList.get(position).getAttachments());
                map.put("image_content",title);

                // 126 is the selector HomeActivity uses to route to the memo view.
                homeActivity.onItemSelectListener(AppConstants.MEMOS_DETAIL,map);
            }
        });
    }

    @Override
    public int getItemCount() {
        // itemList must be non-null; the count is read fresh on every call.
        return this.itemList.size();
    }
}

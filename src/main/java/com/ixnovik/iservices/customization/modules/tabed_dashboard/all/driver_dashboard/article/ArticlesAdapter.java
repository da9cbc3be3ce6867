/*
 * Adapts a list of ArticleItem values into RecyclerView rows inflated from
 * article_horizontal_item. getItemCount and binding both read dataList, so it must be non-null
 * before the adapter is attached. The no-arg constructor fills it with three sample articles
 * through loadSampleData. The list constructor keeps the caller's list reference as is, so later
 * changes to that list show only after the caller notifies the adapter.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

import java.util.ArrayList;

public class ArticlesAdapter extends RecyclerView.Adapter {
    public ArrayList<ArticleItem> dataList;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_horizontal_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Replaces dataList with a new three-item list and sends no change notification. If it is
     * called after attaching, notifyDataSetChanged is needed for the rows to update.
     */
    public void loadSampleData() {
        dataList = new ArrayList<>();
        dataList.clear();
        dataList.add(new ArticleItem("Lorem Ipsum Dolor sit",
                "day ago",
                "Lorume Ipsume Sit amit decolor, conscties scicing elite, sed do adsd.",
                R.drawable.pta_exam_result_report
        ));
        dataList.add(new ArticleItem("Lorem Ipsum Dolor sit2",
                "2 days ago",
                "Lorume Ipsume Sit amit decolor, conscties scicing elite, sed do adsd.",
                R.drawable.pta_exam_result_report
        ));
        dataList.add(new ArticleItem("Lorem Ipsum Dolor sit3",
                "3 days ago",
                "Lorume Ipsume Sit amit decolor, conscties scicing elite, sed do adsd.",
                R.drawable.pta_exam_result_report
        ));
    }

    public ArticlesAdapter(ArrayList<ArticleItem> dataList) {
        this.dataList = dataList;
    }


    public ArticlesAdapter() {
        loadSampleData();
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. Its views are looked up
     * once per inflated row and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descriptionView, dateView;
        public ImageView thumbnailView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.survy_item_title);
            descriptionView = itemView.findViewById(R.id.survy_item_description);
            dateView = itemView.findViewById(R.id.survy_item_date);

            thumbnailView = itemView.findViewById(R.id.thumbinal_image);
        }

        public void bind(ArticleItem articleItem) {
            titleView.setText(articleItem.getTitle());
            dateView.setText(articleItem.getDate());
            descriptionView.setText(articleItem.getDescription());
            // The item's thumbinalTest value is not read here, so every row shows the same
            // drawable.
            thumbnailView.setImageResource(R.drawable.pta_exam_result_report); //TODO place holder
        }
    }
}

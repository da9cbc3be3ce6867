/*
 * Supplies location predictions to an auto-complete field, showing each prediction's main text.
 * Filtering searches originalItems, a copy taken at construction, and keeps predictions whose main
 * text contains the typed text, ignoring case. publishResults then clears the adapter and adds the
 * matches back. getView reads rows from allPredictions, which is the list handed to ArrayAdapter,
 * so clear and add change what getView shows.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ixnovik.iservices.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<SearchLocationModel.PredictionsEntity> {

    /**
     * This is the same list reference passed to super, so the adapter's clear and add also change
     * it.
     */
    public List<SearchLocationModel.PredictionsEntity> allPredictions;
    public List<SearchLocationModel.PredictionsEntity> originalItems;
    public List<SearchLocationModel.PredictionsEntity> filteredItems;

    public Context context;

    public AutoCompleteAdapter(Context context, int viewResourceId, int textViewResourceId, List<SearchLocationModel.PredictionsEntity> items) {
        super(context, viewResourceId, textViewResourceId, items);

        this.context = context;
        allPredictions = items;
        // A copy, so filtering always searches the full starting set even after publishResults has
        // replaced the items being shown.
        originalItems = new ArrayList<>(items);
        filteredItems = new ArrayList<>();
    }


    @Override
    public Filter getFilter() {
        return resultFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.filter_layout, parent, false);
        }
        // When the item at this position is null, the view is returned unchanged, so a recycled
        // view keeps whatever text it showed before.
        SearchLocationModel.PredictionsEntity item = allPredictions.get(position);
        if (item != null) {
            TextView tvName = convertView.findViewById(R.id.name);
            if (tvName != null) {
                tvName.setText(item.getStructured_formatting().getMain_text());
            }
        }

        return convertView;

    }


    public Filter resultFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Choosing a suggestion puts its main text into the field rather than the object's
            // toString.
            return ((SearchLocationModel.PredictionsEntity) resultValue).getStructured_formatting().getMain_text();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty FilterResults with count 0, which publishResults
            // treats as "keep the current list".
            if (constraint != null) {
                filteredItems = new ArrayList<>();
                for (SearchLocationModel.PredictionsEntity predictionsEntity : originalItems) {
                    // Matching is a substring test, not a prefix test: typing "Lon" becomes "lon"
                    // and matches both "London" and "Barcelona".
                    if (predictionsEntity.getStructured_formatting().getMain_text().toLowerCase()
                            .contains(constraint.toString().toLowerCase()))
                        filteredItems.add(predictionsEntity);
                }
                FilterResults filterResults = new FilterResults();
                // A new list is built on every pass, so results are not
                // overwritten by the next filtering call.
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
                return filterResults;
            } else
                return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            List<SearchLocationModel.PredictionsEntity> filterList = (ArrayList<SearchLocationModel.PredictionsEntity>) results.values;
            // Only a non-empty result replaces the list, so when nothing matches, the previous
            // suggestions stay on screen.
            if (results != null && results.count > 0) {
                clear();
                for (SearchLocationModel.PredictionsEntity object : filterList) {
                    add(object);
                    notifyDataSetChanged();
                }
            }
        }

    };

}

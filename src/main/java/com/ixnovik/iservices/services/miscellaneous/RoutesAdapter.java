/*
 * Binds a list of RoutingModels to rows built from R.layout.routing_item for an AdapterView. The
 * list passed to the constructor is shared, not copied, so changes to it show on the next redraw.
 * Each row caches its two TextViews in a MyViewHolder stored as the view's tag.
 */
package com.ixnovik.iservices.services.miscellaneous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnovik.iservices.R;

import java.util.ArrayList;

public class RoutesAdapter extends BaseAdapter {

    public ArrayList<RoutingModels> routes;

    public Context context;
    public LayoutInflater inflater;

    /**
     * routes must not be null, because getCount calls size() on it directly.
     */
    public RoutesAdapter(Context context,ArrayList<RoutingModels> routes ) {
        this.routes = routes;
        this.context=context;
        inflater = LayoutInflater.from(this.context);
    }
    @Override
    public int getCount() {
        return routes.size();
    }

    @Override
    public RoutingModels getItem(int position) {
        return routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getting the respective view
        MyViewHolder mViewHolder;
        // A recycled convertView already carries its holder in the tag, so only a new row needs
        // inflating and lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.routing_item, parent, false);
            // set up the ViewHolder
            mViewHolder = new MyViewHolder(convertView);
            // store the holder with the view.
            convertView.setTag(mViewHolder);
        } else {
            // avoid calling findViewById() on each row
            mViewHolder = (MyViewHolder) convertView.getTag();
        }

        // object item based on the position
        RoutingModels routingModels = getItem(position);
        // distanceLabel gets the duration followed by the distance in brackets, for example
        // duration "12 min" and distance "5 km" give "12 min (5 km)". durationLabel gets the route
        // name.
        mViewHolder.distanceLabel.setText(routingModels.getDuration()+" ("+routingModels.getDistance()+")");
        mViewHolder.durationLabel.setText(routingModels.getRouteName());
        return convertView;
    }

    // ViewHolder design pattern for caching the view
    public class MyViewHolder {

        public TextView distanceLabel,durationLabel;

        public MyViewHolder(View item) {
            distanceLabel = item.findViewById(R.id.distanceLabel);
            durationLabel = item.findViewById(R.id.durationLabel);
        }
    }
}

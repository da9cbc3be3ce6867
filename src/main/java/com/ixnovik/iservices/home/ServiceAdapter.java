/*
 * Shows one row per ServiceModel with its title and icon, greying the title when the service is
 * not accessible. Each row carries its own three-column grid backed by a SubServiceAdapter over
 * that service's sub items, so sub-item taps go to the OnItemSelectionSubListener given at
 * construction. The list is held by reference, so changes the presenter makes appear only after a
 * rebind.
 */
package com.ixnovik.iservices.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
    public List<ServiceModel> mValues;
    public Context context;
    public final SubServiceAdapter.OnItemSelectionSubListener onItemSelectionSubListener;
    /**
     * Implemented by HomePresenter, which reads only the position.
     */
    public interface OnItemSelectionListener{
        void setSelectionListener(int pos,Object item);
    }

    public ServiceAdapter(Context context, List<ServiceModel> mValues, OnItemSelectionListener selectionListener, SubServiceAdapter.OnItemSelectionSubListener onItemSelectionSubListener) {
        this.context=context;
        this.mValues = mValues;
        this.onItemSelectionSubListener = onItemSelectionSubListener;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=null;
        v= LayoutInflater.from(parent.getContext()).inflate(R.layout.service_item_layout, parent, false);
        ServiceViewHolder vh = new ServiceViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ServiceViewHolder holder, final int position) {

        holder.titleTV.setText(mValues.get(position).getTitle());
        // The normal color is set first on every bind because row views are recycled; otherwise a
        // row reused from an inaccessible service would stay grey.
        holder.titleTV.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        holder.iconMV.setImageResource(mValues.get(position).getImage());
        if(!mValues.get(position).isAccessible()){
            holder.titleTV.setTextColor(context.getResources().getColor(R.color.disable_menu_color));
        }
        holder.itemService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A new grid and SubServiceAdapter are created on each bind, with the row position passed
        // along to the sub adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.subservicerecycleView.setLayoutManager(gridLayoutManager);
        SubServiceAdapter subServiceAdapter = new SubServiceAdapter(context, mValues.get(position).getSubItems(), onItemSelectionSubListener, position);
        holder.subservicerecycleView.setAdapter(subServiceAdapter);
    }

    private void setListItemAnimation(View view) {
        Animation animation;
        animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom);
        view.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

}

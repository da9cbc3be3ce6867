/*
 * Shows a list of SubServiceModel items as rows inflated from subservice_item, filling each row's
 * title and icon and playing a slide-in animation every time a row is bound. A click on a row
 * first reports the clicked item to the OnItemSelectionSubListener, together with the
 * parentPosition given at construction. It then marks only that item as selected in mValues and
 * redraws every row. mValues is the same list object the caller passed in, so the selection flags
 * written here can be seen through the caller's reference too.
 */
package com.ixnovik.iservices.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;

import java.util.List;

public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceViewHolder> {

    public Context context;
    public OnItemSelectionSubListener selectionListener;
    public List<SubServiceModel> mValues;
    /**
     * Passed unchanged as the last listener argument, so the receiver can tell which outer row
     * this adapter belongs to.
     */
    public int parentPosition;


    public SubServiceAdapter(Context context, List<SubServiceModel> items, OnItemSelectionSubListener selectionListener, int parentPosition) {
        this.context = context;
        mValues=items;
        this.selectionListener = selectionListener;
        this.parentPosition=parentPosition;

    }

    @NonNull
    @Override
    public SubServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subservice_item,parent,false);
        SubServiceViewHolder viewHolder = new SubServiceViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(final SubServiceViewHolder holder, final int position) {

        holder.titleTV.setText(mValues.get(position).getTitle());
        boolean isSelected=mValues.get(position).isSelected();
        holder.iconMV.setImageResource(mValues.get(position).getImage());

        holder.itemService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flags below are updated, so the model it receives
                // still has its previous selected state. The item's id goes in as the first
                // argument and position as the third.
                selectionListener.setSubSelectionListener(mValues.get(position).getId(),mValues.get(position),position,parentPosition);
                // only the clicked item stays selected
                for(int i=0;i<mValues.size();i++){
                    if(i==position){
                        SubServiceModel model = mValues.get(i);
                        model.setSelected(true);
                        mValues.set(i,model);
                        String s ="i = position"+position;

                    }
                    else{
                        SubServiceModel model = mValues.get(i);
                        model.setSelected(false);
                        mValues.set(i,model);
                    }
                }
                // A full refresh is needed because any other row may have just lost its selection.
                // It rebinds every visible row, so the animation below plays again on each of
                // them.
                notifyDataSetChanged();
            }
        });

        // Runs on every bind, including the rebinds caused by notifyDataSetChanged after a click.
        setListItemAnimation(holder.itemView);

    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }


    /**
     * Its first parameter receives the item's id, even though it is named position.
     */
    public interface OnItemSelectionSubListener {
        void setSubSelectionListener(int position, Object data , int subPosition,int parentPosition);
    }

    private void setListItemAnimation(View view){
        // The animation is loaded from the adapter's context again on every call, so each row gets
        // its own Animation instance.
        Animation aniSlide = AnimationUtils.loadAnimation(context,R.anim.item_animation_from_bottom);
        view.startAnimation(aniSlide);
    }
}

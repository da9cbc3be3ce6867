/*
 * Binds notification items to RecyclerView rows. Unread items get bold text and a visible icon;
 * read items get plain text and a hidden icon; every row shows a time-passed string built from the
 * sent date. updateListOfItems replaces the list, the language and the click listener together and
 * refreshes the view, and a row click passes the item to that listener. The list starts empty and
 * the language starts as "en" until the first update.
 */
package com.ixnovik.iservices.services.notifications;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.DateAndTimeUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder> {
    public String language;
    /**
     * Null until updateListOfItems sets it; row clicks call it.
     */
    public OnNotificationSelectListener listener;
    public List<AllNotificationsResponseModel.ResultBean.NotificationsBean> listOfItems;

    /**
     * Implemented by FragmentGetAllNotifications, which opens the details screen from it.
     */
    public interface OnNotificationSelectListener {
        void setSelectionListener(int i, Object obj, int i2);
    }

    public class NotificationsViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView messageText;
        public ImageView readStatusIcon;
        public TextView timeText;

        public NotificationsViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.messageText = this.itemView.findViewById(R.id.notificationText);
            this.timeText = this.itemView.findViewById(R.id.notificationTime);
            this.readStatusIcon = this.itemView.findViewById(R.id.notificationReadStatusIV);
        }
    }

    public NotificationsAdapter(Context context) {
        this.listOfItems = new ArrayList<>();
        this.language = "en";
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.listOfItems.size() == 0) {
            return 0;
        }
        return this.listOfItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public NotificationsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notifications_item_new_design, viewGroup, false);
        return new NotificationsViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final NotificationsViewHolder holder, int position) {
        if (this.listOfItems.size() == 0) {
            return;
        }
        AllNotificationsResponseModel.ResultBean.NotificationsBean notificationsBean = this.listOfItems.get(position);
        boolean isRead = notificationsBean.isIsRead();
        // The displayed age is taken from the sent date.
        String timePassed = DateAndTimeUtils.getTimePassed(notificationsBean.getSentDate(), "dd-MM-yyyy");
        DateAndTimeUtils.getTimePassed(notificationsBean.getCreatedDate(), "dd-MM-yyyy");
        String msg = notificationsBean.getMessage();
        // Unread messages are wrapped in bold tags and rendered through Html.fromHtml, which also
        // interprets any markup inside the message itself; read messages are set as plain text.
        if (isRead) {
            holder.messageText.setText(msg);
            holder.readStatusIcon.setVisibility(8);
        } else {
            String modifyMsg = "<b>" + msg + "<b>";
            holder.messageText.setText(Html.fromHtml(modifyMsg));
            holder.readStatusIcon.setVisibility(0);
        }

        holder.timeText.setText(timePassed);
        // The tag stores the bound position, and the click handler reads it back to pick the item.
        // The position captured at bind time is passed as the third argument.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                int position2 = ((Integer) holder.itemView.getTag()).intValue();
                LogUtils.logError("NOTIFICATION SELECT: ", "id: " + position2);
                NotificationsAdapter.this.listener.setSelectionListener(position2, NotificationsAdapter.this.listOfItems.get(position2), position);
            }
        });
    }

    public void updateListOfItems(List<AllNotificationsResponseModel.ResultBean.NotificationsBean> newItems, String currentLanguage, OnNotificationSelectListener listener) {
        // The list is kept by reference, not copied, so the caller's list becomes the adapter's
        // data.
        this.listOfItems = newItems;
        this.language = currentLanguage;
        this.listener = listener;
        notifyDataSetChanged();
    }
}

/*
 * Exposes the views of the details layout and holds a slot for a DetailsModel. Static factories
 * either inflate the layout or wrap a view that already holds it. Callers then pass a model to
 * setDetialsModel, and the concrete subclass copies the model's text into the four TextViews.
 * attachesTitle and attachments are only handed out, so the caller fills them.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

/**
 * Binding of R.layout.fragment_details: the title, date, author and text of a DetailsModel, then its attachments.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  /**
   * Header above the attachment list; no bound expression writes to it.
   */
  @NonNull
  public final android.widget.TextView attachesTitle;

  /**
   * List of attachments; nothing here gives it an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attachments;

  @NonNull
  public final android.widget.TextView autherTV;

  @NonNull
  public final android.widget.TextView contentTV;

  @NonNull
  public final android.widget.TextView dateTV;

  @NonNull
  public final android.widget.TextView titleTV;

  /**
   * Last model passed to setDetialsModel, or null before the first call; the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel mDetialsModel;

  /**
   * Stores the view references the subclass resolved from the layout; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView attachesTitle,
      androidx.recyclerview.widget.RecyclerView attachments,
      android.widget.TextView autherTV,
      android.widget.TextView contentTV,
      android.widget.TextView dateTV,
      android.widget.TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachesTitle = attachesTitle;
    this.attachments = attachments;
    this.autherTV = autherTV;
    this.contentTV = contentTV;
    this.dateTV = dateTV;
    this.titleTV = titleTV;
  }

  /**
   * The subclass stores the model and schedules a pass that writes its text into the views.
   */
  public abstract void setDetialsModel(@Nullable com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel detialsModel);

  @Nullable
  public com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen.DetailsModel getDetialsModel() {
    return mDetialsModel;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params apply to the root but the
    // root is not added to the parent.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return (FragmentDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_details);
  }
}

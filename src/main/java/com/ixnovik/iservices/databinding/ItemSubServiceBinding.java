/*
 * Abstract binding type for the item_sub_service layout. It holds an icon ImageView, a favourite
 * ImageView and an AppCompatTextView title, plus three bindable values: a favourite flag, an icon
 * URL and a title, whose setters a concrete subclass supplies. The static inflate and bind
 * factories fill in the default DataBindingUtil component where none is given and end in
 * inflateInternal or bind with this layout's id, casting the result to this type.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;

public abstract class ItemSubServiceBinding extends ViewDataBinding {

    public ItemSubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIV , ImageView ivFav , AppCompatTextView titleTV ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIV = iconIV;
        this.ivFav = ivFav;
        this.titleTV = titleTV;
    }

  @NonNull
  public final ImageView iconIV;
  @NonNull
  public final ImageView ivFav;
  /**
   * Nullable Boolean: the concrete class treats null as false and shows the outline icon.
   */
  @Bindable
  public Boolean mIsFav;
  /**
   * Icon image URL that the concrete class hands to ImageLoader.
   */
  @Bindable
  public String mIcon;
  @Bindable
  public String mTitle;

  @NonNull
  public final AppCompatTextView titleTV;

  public abstract void setIsFav(@Nullable Boolean IsFav);

  @Nullable
  public Boolean getIsFav() {
    return mIsFav;
  }
  public abstract void setIcon(@Nullable String Icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater,

  @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater,

  @Nullable ViewGroup root, boolean attachToRoot,

  @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class that is registered for
    // item_sub_service.
    return ((ItemSubServiceBinding)inflateInternal(inflater, R.layout.item_sub_service, root, attachToRoot, component));
}

@Deprecated
@NonNull
public static ItemSubServiceBinding inflate(@NonNull LayoutInflater inflater,

@Nullable Object component) {
    // A null parent and no attach, so no layout params from a parent are applied.
    return ((ItemSubServiceBinding)inflateInternal(inflater, R.layout.item_sub_service, null, false, component));
}

/**
 * Wraps a view that is already inflated from item_sub_service.
 */
public static ItemSubServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ItemSubServiceBinding bind(@NonNull View view,

@Nullable Object component) {
    return ((ItemSubServiceBinding)bind(component, view, R.layout.item_sub_service));
}
}

/*
 * Abstract binding type for the item_smart_parza_group layout. It holds the arrow ImageView, the
 * binding of an included expandable list layout and two bindable values, an expanded flag and an
 * ItemSmartParzaGroup model, whose setters a concrete subclass supplies. The static inflate and
 * bind factories fill in the default DataBindingUtil component where none is given and end in
 * inflateInternal or bind with this layout's id, casting the result to this type.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.smart_parza.ItemSmartParzaGroup;

public abstract class ItemSmartParzaGroupBinding extends ViewDataBinding {

    public ItemSmartParzaGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIV , ItemListGroupExpandableBinding itemListLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIV = arrowIV;
        this.itemListLayout = itemListLayout;
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this outer binding.
        setContainedBinding(this.itemListLayout);
    }

  @NonNull
  public final ImageView arrowIV;
  /**
   * Nullable Boolean: the concrete class unboxes null as false, which shows the collapsed arrow.
   */
  @Bindable
  public Boolean mExpanded;
  /**
   * Source of the title, subtitle and status that the concrete class copies into the included list
   * layout.
   */
  @Bindable
  public ItemSmartParzaGroup mModel;

  @NonNull
  public final ItemListGroupExpandableBinding itemListLayout;

  public abstract void setExpanded(@Nullable Boolean Expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }
  public abstract void setModel(@Nullable ItemSmartParzaGroup Model);

  @Nullable
  public ItemSmartParzaGroup getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSmartParzaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmartParzaGroupBinding inflate(@NonNull LayoutInflater inflater,

  @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmartParzaGroupBinding inflate(@NonNull LayoutInflater inflater,

  @Nullable ViewGroup root, boolean attachToRoot,

  @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class that is registered for
    // item_smart_parza_group.
    return ((ItemSmartParzaGroupBinding)inflateInternal(inflater, R.layout.item_smart_parza_group, root, attachToRoot, component));
}

@Deprecated
@NonNull
public static ItemSmartParzaGroupBinding inflate(@NonNull LayoutInflater inflater,

@Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, so layout params from a
    // parent are not applied.
    return ((ItemSmartParzaGroupBinding)inflateInternal(inflater, R.layout.item_smart_parza_group, null, false, component));
}

/**
 * Wraps a view that is already inflated from this layout instead of inflating a new one.
 */
public static ItemSmartParzaGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ItemSmartParzaGroupBinding bind(@NonNull View view,

@Nullable Object component) {
    return ((ItemSmartParzaGroupBinding)bind(component, view, R.layout.item_smart_parza_group));
}
}

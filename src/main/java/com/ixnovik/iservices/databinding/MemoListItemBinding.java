/*
 * Exposes the views of one memo list item (a date, description, title and thumbnail image) along
 * with a bindable MemosModel. A subclass implements setModel to store the model and push its
 * values into the views, and getModel only returns what was last stored. The static inflate and
 * bind methods build the binding from R.layout.memo_list_item via ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.memos.MemosModel;

public abstract class MemoListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView memoItemDate;

  @NonNull
  public final TextView memoItemDescription;

  @NonNull
  public final TextView memoItemTitle;

  @NonNull
  public final ImageView thumbinalImage;

  /**
   * Null until a model is stored; a plain write to this public field runs no code, so the views
   * are not refreshed.
   */
  @Bindable
  public MemosModel model;

  public MemoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memoItemDate, TextView memoItemDescription, TextView memoItemTitle,
      ImageView thumbinalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoItemDate = memoItemDate;
    this.memoItemDescription = memoItemDescription;
    this.memoItemTitle = memoItemTitle;
    this.thumbinalImage = thumbinalImage;
  }

  /**
   * Declared here so callers holding the base type can set the model; the concrete subclass
   * decides how the views update.
   */
  public abstract void setModel(@Nullable MemosModel model);

  @Nullable
  public MemosModel getModel() {
    return model;
  }

  @NonNull
  public static MemoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates memo_list_item into root, attaching only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<MemoListItemBinding>inflateInternal(inflater, R.layout.memo_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MemoListItemBinding>inflateInternal(inflater, R.layout.memo_list_item, null, false, component);
  }

  public static MemoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a memo_list_item layout.
    return (MemoListItemBinding)bind(component, view, R.layout.memo_list_item);
  }
}

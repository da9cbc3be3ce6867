/*
 * Typed view holder for the news_list_item layout: three text views for date, description and
 * title, a thumbnail ImageView and a bindable NewsModel. The subclass implements setModel to store
 * the model and schedule a rebind, and getModel returns whatever is stored. The static factories
 * inflate or bind that layout through ViewDataBinding and cast the result. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.ixnovik.iservices.customization.modules.tabed_dashboard.news.NewsModel;

public abstract class NewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView survyItemDate;

  @NonNull
  public final TextView survyItemDescription;

  @NonNull
  public final TextView survyItemTitle;

  @Bindable
  public NewsModel mModel;

  @NonNull
  public final ImageView thumbinalImage;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public NewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView survyItemDate, TextView survyItemDescription, TextView survyItemTitle,
      ImageView thumbinalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.survyItemDate = survyItemDate;
    this.survyItemDescription = survyItemDescription;
    this.survyItemTitle = survyItemTitle;
    this.thumbinalImage = thumbinalImage;
  }

  /**
   * In the shown implementation this stores mModel, marks it dirty and requests a rebind; the
   * views update only when pending bindings execute.
   */
  public abstract void setModel(@Nullable NewsModel model);

  @Nullable
  public NewsModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast relies on the layout id resolving to
    // a NewsListItemBinding subclass.
    return (NewsListItemBinding)inflateInternal(inflater, R.layout.news_list_item, null, false, component);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsListItemBinding)inflateInternal(inflater, R.layout.news_list_item, root, attachToRoot, component);
  }

  public static NewsListItemBinding bind(@NonNull View view) {
    // The view must have been inflated from news_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsListItemBinding)bind(component, view, R.layout.news_list_item);
  }
}

/*
 * Typed view holder for the article_list_item layout with three text views, a thumbnail image and
 * one bindable ArticelModel. Every inflate overload resolves to inflateInternal with
 * R.layout.article_list_item, and DataBindingUtil's default component is substituted when none is
 * passed. Both bind overloads wrap an existing view of that layout. The model is assigned only
 * through the abstract setModel, whose implementation stores it and schedules the text update.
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
import com.ixnovik.iservices.customization.modules.tabed_dashboard.articles.ArticelModel;

public abstract class ArticleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView survyItemDate;

  @NonNull
  public final TextView survyItemDescription;

  @NonNull
  public final TextView survyItemTitle;

  @NonNull
  public final ImageView thumbinalImage;

  /**
   * Article shown by this item, null until setModel runs.
   */
  @Bindable
  public ArticelModel mModel;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount is passed
   * through unchanged to the base class.
   */
  public ArticleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView survyItemDate, TextView survyItemDescription, TextView survyItemTitle,
      ImageView thumbinalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.survyItemDate = survyItemDate;
    this.survyItemDescription = survyItemDescription;
    this.survyItemTitle = survyItemTitle;
    this.thumbinalImage = thumbinalImage;
  }

  /**
   * Null is accepted; the implementation then writes null title and content texts.
   */
  public abstract void setModel(@Nullable ArticelModel model);

  @Nullable
  public ArticelModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, as is usual for list rows, root only supplies layout parameters.
   */
  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleListItemBinding>inflateInternal(inflater, R.layout.article_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleListItemBinding>inflateInternal(inflater, R.layout.article_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from article_list_item, using the default component.
   */
  public static ArticleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleListItemBinding)bind(component, view, R.layout.article_list_item);
  }
}

/*
 * Declares the typed handle for the item_doc_attachment layout. It exposes the delete button,
 * image and title views as final fields, holds the three bindable variables, and offers static
 * inflate and bind factories. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind with R.layout.item_doc_attachment.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrevo.infrastructurebase.R;
import com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel;
import com.obrevo.infrastructurebase.forms.fields.attachments.OnAttachAction;

public abstract class ItemDocAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView titleTV;

  /**
   * The getters only return these fields. The subclass's implementations of the abstract setters
   * below write them and schedule a rebind.
   */
  @Bindable
  public AttachItemModel model;

  @Bindable
  public OnAttachAction onAttachAction;

  @Bindable
  public Integer pos;

  public ItemDocAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteBtn, ImageView imageIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.imageIV = imageIV;
    this.titleTV = titleTV;
  }

  public abstract void setModel(@Nullable AttachItemModel model);

  @Nullable
  public AttachItemModel getModel() {
    return model;
  }

  public abstract void setOnAttachAction(@Nullable OnAttachAction onAttachAction);

  @Nullable
  public OnAttachAction getOnAttachAction() {
    return onAttachAction;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return pos;
  }

  @NonNull
  public static ItemDocAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDocAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_doc_attachment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDocAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_doc_attachment, root, attachToRoot, component);
  }

  public static ItemDocAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the layout id tells it which layout
    // the view belongs to.
    return (ItemDocAttachmentBinding)ViewDataBinding.bind(component, view, R.layout.item_doc_attachment);
  }
}

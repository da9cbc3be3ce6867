/*
 * Typed view holder for the attach_item layout, with two image views, a file name text view, a
 * constraint layout container and one bindable AttachmentModel. The inflate overloads funnel into
 * inflateInternal with R.layout.attach_item, and DataBindingUtil's default component fills in when
 * none is supplied. The bind overloads wrap an existing view of that layout. The attachment is
 * assigned only through the abstract setAttachment, which the implementation uses to update the
 * file name.
 */
package com.ixnovik.iservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel;

public abstract class AttachItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmenIV;

  @NonNull
  public final ConstraintLayout attachmentOneLayout;

  @NonNull
  public final TextView filenameTV;

  @NonNull
  public final ImageView thumbIV;

  /**
   * Attachment shown by this item, null until setAttachment runs.
   */
  @Bindable
  public AttachmentModel mAttachment;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount goes unchanged to
   * the base class.
   */
  public AttachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmenIV, ConstraintLayout attachmentOneLayout, TextView filenameTV,
      ImageView thumbIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmenIV = attachmenIV;
    this.attachmentOneLayout = attachmentOneLayout;
    this.filenameTV = filenameTV;
    this.thumbIV = thumbIV;
  }

  /**
   * Null is accepted; the implementation then writes a null file name.
   */
  public abstract void setAttachment(@Nullable AttachmentModel attachment);

  @Nullable
  public AttachmentModel getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachItemBinding>inflateInternal(inflater, R.layout.attach_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachItemBinding>inflateInternal(inflater, R.layout.attach_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from attach_item, using the default component.
   */
  public static AttachItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachItemBinding)bind(component, view, R.layout.attach_item);
  }
}

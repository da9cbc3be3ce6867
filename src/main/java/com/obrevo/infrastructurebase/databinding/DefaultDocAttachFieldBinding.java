/*
 * Exposes the upload button and the list view of the default_doc_attach_field layout, which has no
 * bound variables, and gives static ways to get a binding for it. The inflate overloads inflate
 * that layout id and return its binding, and bind attaches one to a view tree already inflated
 * from it. Each short overload supplies the default binding component and forwards to the
 * deprecated overload that takes a component, which reaches ViewDataBinding.
 */
package com.obrevo.infrastructurebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevo.infrastructurebase.R;

public abstract class DefaultDocAttachFieldBinding extends ViewDataBinding {
  /**
   * List view taken from the layout and set once by the constructor.
   */
  @NonNull
  public final RecyclerView recyclarView;

  /**
   * Button taken from the layout. This class binds no click handler or text to it.
   */
  @NonNull
  public final Button uploadBtn;

  public DefaultDocAttachFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclarView, Button uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclarView = recyclarView;
    this.uploadBtn = uploadBtn;
  }

  @NonNull
  public static DefaultDocAttachFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultDocAttachFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultDocAttachFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultDocAttachFieldBinding>inflateInternal(inflater, R.layout.default_doc_attach_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultDocAttachFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultDocAttachFieldBinding>inflateInternal(inflater, R.layout.default_doc_attach_field, null, false, component);
  }

  public static DefaultDocAttachFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultDocAttachFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (DefaultDocAttachFieldBinding)bind(component, view, R.layout.default_doc_attach_field);
  }
}

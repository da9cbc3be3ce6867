/*
 * Holds a screen's context only through a weak reference, so the model does not keep it alive.
 * getContext returns null before setContext or once the context is collected.
 */
package com.obrevo.infrastructurebase.base;

import android.content.Context;

import java.lang.ref.WeakReference;

import androidx.lifecycle.ViewModel;

/**
 * A ViewModel that may be handed the context of the screen that uses it.
 */
public class BaseViewModel extends ViewModel {
  private WeakReference<Context> context;

  public Context getContext() {
    return context == null ? null : context.get();
  }

  public void setContext(Context context) {
    this.context = new WeakReference<>(context);
  }
}

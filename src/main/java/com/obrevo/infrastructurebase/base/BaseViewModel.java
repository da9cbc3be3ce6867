package com.obrevo.infrastructurebase.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * A ViewModel that may be handed the context of the screen that uses it.
 */
public class BaseViewModel extends ViewModel {
  private Context context;

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }
}

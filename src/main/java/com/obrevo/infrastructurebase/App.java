/*
 * Sets the static appInstance first, then builds a Koin application from the subclass's context
 * and modules. It installs that as the global container, so Koin lookups work anywhere once
 * Application.onCreate has run.
 */
package com.obrevo.infrastructurebase;

import android.app.Application;
import android.content.Context;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.module.Module;

import java.util.List;

/**
 * The Application base: keeps the running instance in appInstance and starts Koin with the
 * subclass's context and modules.
 */
public abstract class App extends Application {
  /**
   * Null until onCreate runs, so static code that reads it earlier gets null.
   */
  public static App appInstance;

  public static App getAppInstance() {
    return appInstance;
  }

  /**
   * Called once during onCreate, before any module is loaded, and must return a usable context
   * then.
   */
  public abstract Context getAndroidContext();

  public abstract List<Module> getModulesList();

  @Override
  public void onCreate() {
    super.onCreate();
    appInstance = this;
    // A new Application in the same process (as under Robolectric) replaces the earlier container.
    if (GlobalContext.INSTANCE.getOrNull() != null) {
      GlobalContextExtKt.stopKoin();
    }
    KoinApplication koin = KoinApplication.init();
    KoinExtKt.androidContext(koin, getAndroidContext());
    // getModulesList is read only here, so modules it returns later are never loaded.
    koin.modules(getModulesList());
    GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koin);
  }
}

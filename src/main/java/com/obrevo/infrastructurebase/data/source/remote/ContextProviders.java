/*
 * Holds the two executors that move work between the main thread and background threads.
 * getInstance lazily builds one shared pair, and the constructor accepts any other pair.
 */
package com.obrevo.infrastructurebase.data.source.remote;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The threads NetworkBoundResource works on: the main thread and a background pool.
 */
public class ContextProviders {
  private static ContextProviders instance;

  private final Executor mainThread;
  private final Executor io;

  public ContextProviders(Executor mainThread, Executor io) {
    this.mainThread = mainThread;
    this.io = io;
  }

  public static synchronized ContextProviders getInstance() {
    if (instance == null) {
      Handler handler = new Handler(Looper.getMainLooper());
      // The main executor posts each task to the main looper; the cached pool reuses idle threads
      // and adds new ones on demand.
      instance = new ContextProviders(handler::post, Executors.newCachedThreadPool());
    }
    return instance;
  }

  public Executor getMainThread() {
    return mainThread;
  }

  public Executor getIo() {
    return io;
  }
}

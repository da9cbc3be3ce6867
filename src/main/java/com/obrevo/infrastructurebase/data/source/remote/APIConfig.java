/*
 * Lists the settings a concrete API supplies to ApiServiceFactory. Because getApiService is
 * generic, an implementation returning its one service class must cast it to whatever T the caller
 * expects.
 */
package com.obrevo.infrastructurebase.data.source.remote;

import java.util.HashMap;

/**
 * What ApiServiceFactory needs to build a Retrofit service: the service interface, the host, the
 * headers sent on every call and the handler that words errors.
 */
public abstract class APIConfig {
  public abstract <T> Class<T> getApiService();

  public abstract String getBaseUrl();

  public abstract String getHost();

  public abstract HashMap<String, String> getHeaders();

  public abstract ErrorHandler getErrorHandler();
}

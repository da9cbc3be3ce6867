/*
 * Runs a single fetch. The first asLiveData() publishes LOADING, starts createCall() and sends the
 * first ApiResponse down one of three paths. A success body is stored by saveCallResult on the io
 * executor, and getResult() is then published as SUCCESS from the main thread. An error publishes
 * its message with no data. Any other response publishes getResult() at once without saving
 * anything.
 */
package com.obrevo.infrastructurebase.data.source.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * One network call seen as a Resource: LOADING first, then SUCCESS with getResult() once
 * saveCallResult has stored the response, or ERROR with the message the response carries.
 * Subclasses keep what they store in itemsData. The call starts on the first asLiveData().
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
  private final ContextProviders contextProviders;
  private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
  private ResultType itemsData;
  /**
   * started is set once, so later asLiveData() calls return the same LiveData without fetching
   * again.
   */
  private boolean started;

  public NetworkBoundResource(ContextProviders contextProviders) {
    this.contextProviders = contextProviders;
  }

  protected abstract LiveData<ApiResponse<RequestType>> createCall();

  protected abstract void saveCallResult(RequestType item);

  protected abstract ResultType getResult();

  public ResultType getItemsData() {
    return itemsData;
  }

  public void setItemsData(ResultType itemsData) {
    this.itemsData = itemsData;
  }

  public LiveData<Resource<ResultType>> asLiveData() {
    if (!started) {
      started = true;
      fetchFromNetwork();
    }
    return result;
  }

  private void fetchFromNetwork() {
    // setValue must run on the main thread, so the first asLiveData() call has to happen there.
    result.setValue(Resource.Companion.loading(null));
    LiveData<ApiResponse<RequestType>> apiResponse = createCall();
    result.addSource(apiResponse, response -> {
      // Detaching after the first value means each fetch handles exactly one response.
      result.removeSource(apiResponse);
      if (response instanceof ApiSuccessResponse) {
        RequestType body = ((ApiSuccessResponse<RequestType>) response).getBody();
        // Storing runs off the main thread; the result is published back on the main thread
        // because setValue requires it.
        contextProviders.getIo().execute(() -> {
          saveCallResult(body);
          contextProviders.getMainThread().execute(
              () -> result.setValue(Resource.Companion.success(getResult())));
        });
      } else if (response instanceof ApiErrorResponse) {
        String message = ((ApiErrorResponse<RequestType>) response).getErrorMessage();
        result.setValue(Resource.Companion.error(message, null));
      } else {
        // On this path saveCallResult is skipped, so getResult() reflects only what was stored
        // before.
        result.setValue(Resource.Companion.success(getResult()));
      }
    });
  }
}

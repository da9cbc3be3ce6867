/*
 * Drives a NetworkBoundResource whose network call is a MutableLiveData that the test fills by
 * hand. Every Resource the result LiveData emits is appended to seen, so the tests can check the
 * order: loading first, then success with the stored data, or error with the message. Both
 * executors run inline, which makes the whole flow synchronous.
 */
package com.obrevo.infrastructurebase.data.source.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A call seen through NetworkBoundResource: loading first, then the stored result or the error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkBoundResourceTest {
  private final MutableLiveData<ApiResponse<String>> call = new MutableLiveData<>();
  private final List<Resource<Integer>> seen = new ArrayList<>();

  private void observe() {
    // Both executors run each task on the calling thread, so saving the result and emitting it
    // finish before setValue returns, and the asserts need no waiting.
    ContextProviders direct = new ContextProviders(Runnable::run, Runnable::run);
    new NetworkBoundResource<Integer, String>(direct) {
      @Override protected LiveData<ApiResponse<String>> createCall() { return call; }
      // Stores the length of the body rather than the body itself; with "four" the stored value is
      // 4. This shows that the success data comes from getResult, not from the raw response.
      @Override protected void saveCallResult(String item) { setItemsData(item.length()); }
      @Override protected Integer getResult() { return getItemsData(); }
    }.asLiveData().observeForever(seen::add);
  }

  @Test
  public void successGivesLoadingThenTheSavedResult() {
    observe();
    call.setValue(new ApiSuccessResponse<>("four", null));
    assertEquals(Status.LOADING, seen.get(0).getStatus());
    assertEquals(Status.SUCCESS, seen.get(1).getStatus());
    assertEquals(Integer.valueOf(4), seen.get(1).getData());
  }

  @Test
  public void errorGivesLoadingThenTheMessage() {
    observe();
    // An error reply is expected to pass its message through unchanged and to carry no data.
    call.setValue(new ApiErrorResponse<>("Server down"));
    assertEquals(Status.LOADING, seen.get(0).getStatus());
    assertEquals(Status.ERROR, seen.get(1).getStatus());
    assertEquals("Server down", seen.get(1).getMessage());
    assertNull(seen.get(1).getData());
  }
}

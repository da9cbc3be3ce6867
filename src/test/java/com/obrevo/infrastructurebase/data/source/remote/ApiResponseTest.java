/*
 * Checks how ApiResponse.Companion.create turns a Retrofit Response, or a thrown exception, into
 * an ApiSuccessResponse or an ApiErrorResponse. It runs under Robolectric with a small App
 * subclass, so the error texts can be compared with the app's own string resources. The
 * factory-wide error handler is cleared before each test, so every case sees the same starting
 * state.
 */
package com.obrevo.infrastructurebase.data.source.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrevo.infrastructurebase.App;
import com.obrevo.infrastructurebase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Context;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** How a Retrofit outcome becomes an ApiResponse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApiResponseTest.TestApp.class)
public class ApiResponseTest {
  public static class TestApp extends App {
    @Override public Context getAndroidContext() { return this; }
    @Override public List<Module> getModulesList() { return Collections.emptyList(); }
  }

  /**
   * A BaseResponseModel whose success and error values are fixed in the constructor, so each test
   * chooses which branch create takes.
   */
  static class Body extends BaseResponseModel {
    private final Object success;
    private final String error;
    Body(Object success, String error) { this.success = success; this.error = error; }
    @Override public Object getSuccess() { return success; }
    @Override public String getError() { return error; }
  }

  /**
   * Reads the expected message from the running application's resources, so the assertions follow
   * whatever the string resources hold.
   */
  private String text(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  /**
   * The handler lives on the Companion and is shared by all tests, so it is reset before each one
   * to keep a value set elsewhere from changing the outcome.
   */
  @Before
  public void noHandler() {
    ApiServiceFactory.Companion.setErrorHandler(null);
  }

  /**
   * A body with a non-null success value must come back as a success wrapping the very same
   * object.
   */
  @Test
  public void successBodyIsPassedOn() {
    Body body = new Body("SUCCESS", null);
    ApiResponse<Body> response = ApiResponse.Companion.create(Response.success(body));
    assertTrue(response instanceof ApiSuccessResponse);
    assertEquals(body, ((ApiSuccessResponse<Body>) response).getBody());
  }

  /**
   * A 2xx reply whose body has no success value still counts as an error and carries the body's
   * own error text; the cast fails the test if a success is returned.
   */
  @Test
  public void bodyWithoutSuccessIsAnErrorWithItsMessage() {
    ApiResponse<Body> response = ApiResponse.Companion.create(Response.success(new Body(null, "Card expired")));
    assertEquals("Card expired", ((ApiErrorResponse<Body>) response).getErrorMessage());
  }

  /**
   * An HTTP 500 with an empty JSON body maps to the unknownError text, and a
   * SocketTimeoutException maps to requestTimeOutError; the exception overload returns
   * ApiErrorResponse directly, so it needs no cast.
   */
  @Test
  public void httpErrorAndTimeoutGetTheirTexts() {
    ResponseBody errorBody = ResponseBody.create(MediaType.parse("application/json"), "{}");
    ApiResponse<Body> http = ApiResponse.Companion.create(Response.<Body>error(500, errorBody));
    assertEquals(text(R.string.unknownError), ((ApiErrorResponse<Body>) http).getErrorMessage());
    ApiErrorResponse<Body> timeout = ApiResponse.Companion.create(new SocketTimeoutException());
    assertEquals(text(R.string.requestTimeOutError), timeout.getErrorMessage());
  }
}

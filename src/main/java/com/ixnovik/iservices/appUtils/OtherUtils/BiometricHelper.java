/*
 * Wraps the AndroidX biometric API behind a two-method success and failure callback. askBiometric
 * asks the user through a two-button dialog and maps each button to one callback method.
 * checkBiometric asks BiometricManager whether authentication is possible and reports the answer.
 * openBiometric builds a prompt that also accepts the device PIN, pattern or password, stores it
 * in the shared static field, and starts it. Every callback is null-checked, so passing null
 * simply means nothing is reported.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;

import java.util.concurrent.Executor;

public class BiometricHelper {

    /**
     * Holds the prompt created by the latest openBiometric call. It is null until the first call,
     * and each later call replaces it.
     */
    public static BiometricPrompt biometricPrompt;

    public interface BiometricCallback {
        void onSuccess();

        void onFailure();
    }

    public static BiometricPrompt getBiometricPrompt() {
        return biometricPrompt;
    }

    public static void askBiometric(Activity activity, BiometricCallback biometricCallback) {
        // The first DialogCallback is wired to onSuccess and the second to onFailure. Which dialog
        // button each callback belongs to is decided by DialogUtils.showDoubleAlert.
        DialogUtils.showDoubleAlert(activity, activity.getString(R.string.enable_biometric), "", new DialogCallback() {
            @Override
            public void getSelectedItem(Object object, String selectedItem) {
                if (biometricCallback != null)
                    biometricCallback.onSuccess();
            }
        }, new DialogCallback() {
            @Override
            public void getSelectedItem(Object object, String selectedItem) {
                if (biometricCallback != null)
                    biometricCallback.onFailure();
            }
        });
    }

    public static void checkBiometric(Activity activity, BiometricCallback biometricCallback) {
        BiometricManager biometricManager = BiometricManager.from(activity);
        // Only BIOMETRIC_SUCCESS ends with a break. NO_HARDWARE therefore runs on through the next
        // two cases: it logs all three messages and then calls onFailure. HW_UNAVAILABLE logs two
        // messages and then calls onFailure. Any other result code reaches the empty default, and
        // neither callback method is called.
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS: {
                if (biometricCallback != null) {
                    biometricCallback.onSuccess();
                }
            }
            // This break stops the success case from running on into the error logging and
            // onFailure.
            break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE: {
                Log.e("MY_APP_TAG", "No biometric features available on this device.");
            }
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE: {
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.");
            }
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED: {
                Log.e("MY_APP_TAG", "The user hasn't associated " +
                        "any biometric credentials with their account.");
                if (biometricCallback != null) {
                    biometricCallback.onFailure();
                }
            }
            default: {
            }
        }
    }

    public static void openBiometric(FragmentActivity activity, BiometricCallback biometricCallback) {
        // The main executor makes the authentication callbacks run on the UI thread, where the
        // Toast and the caller's UI work are allowed.
        Executor executor = ContextCompat.getMainExecutor(activity);
        biometricPrompt = new BiometricPrompt(activity,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(activity,
                        "Authentication error: " + errString, Toast.LENGTH_SHORT)
                        .show();
                // This cancels through the static field, which refers to the prompt built by the
                // most recent openBiometric call.
                if (getBiometricPrompt() != null)
                    getBiometricPrompt().cancelAuthentication();
                if (biometricCallback != null) {
                    biometricCallback.onFailure();
                }
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                if (biometricCallback != null) {
                    biometricCallback.onSuccess();
                }
            }

            // A biometric that does not match only reaches this method, which calls neither
            // callback. The prompt stays open so the user can retry, and the caller hears nothing
            // until success or an error.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        // Because device credential is allowed, the builder does not need negative button text.
        // Without setDeviceCredentialAllowed(true), AndroidX requires negative text and build()
        // throws if it is missing.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometric_title))
                .setSubtitle(activity.getString(R.string.biometric_subtitle))
                .setDeviceCredentialAllowed(true)
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

}

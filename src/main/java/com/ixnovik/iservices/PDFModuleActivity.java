/*
 * Shows a PDF named by a URL in the launching Intent, lets the user save and share a downloaded
 * copy, and asks the server to email the document. onCreate reads the extras and sets the mode
 * flags (insurance, pay slip, attendance, letter) that onClick later uses to choose which email
 * request to send. It also starts a background reachability check on the URL. RemotePDFViewPager
 * downloads the file and calls back onSuccess, which renders it with PDFView below API 21 or with
 * a PDFPagerAdapter otherwise. Server replies reach onSuccessResponse, which shows a localized
 * status message, and dialog callbacks of type "5" close the screen.
 */
package com.ixnovik.iservices;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ixnovik.iservices.appUtils.OtherUtils.Downloader;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.base.BaseActivity;
import com.ixnovik.iservices.models.SendCertificate_EmailModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.services.driverreports.insuranceInfo.InsuranceInfoSentByEmailModel;
import com.github.barteksc.pdfviewer.PDFView;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONObject;

public class PDFModuleActivity extends BaseActivity implements DownloadFile.Listener, View.OnClickListener, DialogCallback, ResponseHandler {
    /**
     * Request code for the storage permission prompt in onCreate; onRequestPermissionsResult
     * reacts only to this code.
     */
    public static final int REQUEST = 112;
    public LinearLayout rootLayout;
    public PDFPagerAdapter pdfPagerAdapter;
    public RemotePDFViewPager pdfPagerView;
    public LinearLayout savePdfButton;
    public PDFView pdfView;
    public String pdfPath = "";
    public static final String TAG = "MainActivity";
    public static final String downloadUrl = "http://www.pdf995.com/samples/pdf.pdf";
    /**
     * Filled from the Content-Length header in downloadFile and used as the divisor for
     * downloadPercent. HttpURLConnection reports -1 when the length is unknown.
     */
    public int contentLength;
    public ImageView sendButton;
    public ProgressBar progressBar;
    public boolean isPdfError = false, isAttachmentPDF = false;
    public String certificateName = "";
    public String inputValue = "";
    public boolean isInsurancePdf = false;
    public boolean isDriverPaySlip = false;
    public HttpRequestManager requestManager;
    public PreferenceUtils preferenceUtils;
    public TextView closeButton;
    public boolean isEmployeeAttendance = false;
    /**
     * Holds inputValue only when the certificate is EmployeeAttendance. Its string form becomes
     * the whole email request body.
     */
    public Object attendanceInput = null;
    /**
     * Read from the Intent only in pay slip mode; otherwise they stay empty and are not sent.
     */
    public String month = "", year = "";
    public boolean isLetterToWhomItMayConcern = false;
    public Object letterInput = null;

    /**
     * Static accessor that the UI-thread runnable in downloadFile uses to reach the bar.
     */
    public static ProgressBar getProgressBar(PDFModuleActivity pdfModuleActivity) {
        return pdfModuleActivity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf_module);

        // pdfPath serves three roles: it is the remote URL, the source of the saved file's name,
        // and the target of the reachability check.
        pdfPath = getIntent().getStringExtra("PDF_FILE");

        certificateName = getIntent().getStringExtra("CERTIFICATE_NAME");
        inputValue = getIntent().getStringExtra("INPUT_VALUE");
        LogUtils.logError("PDF   ==== > ", certificateName + " " + pdfPath);
        // An empty path shows the not-found dialog tagged "5", and its callback finishes the
        // activity. The return skips all view and network setup, so every later field stays null.
        if (pdfPath.isEmpty()) {
            DialogUtils.showAlertWithCloseCallback(this, getResources().getString(R.string.file_not_found), this, 5);
            return;
        }
        requestManager = new HttpRequestManager(this, this);
        preferenceUtils = new PreferenceUtils(this);


        rootLayout = findViewById(R.id.remote_pdf_root);
        pdfView = findViewById(R.id.pdfView_lowerSDK);
        savePdfButton = findViewById(R.id.savePDFFle);
        // Passing this as the listener means the pager's download reports back through onSuccess,
        // onFailure and onProgressUpdate.
        pdfPagerView = new RemotePDFViewPager(this, getPdfPath(), this);
        sendButton = findViewById(R.id.sendButton);
        progressBar = findViewById(R.id.progress);
        savePdfButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        closeButton = findViewById(R.id.CloseButton);
        closeButton.setOnClickListener(this);

        // Below API 21 the standalone PDFView is shown and the pager container is hidden; from 21
        // on it is the other way round.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            pdfView.setVisibility(View.VISIBLE);
            rootLayout.setVisibility(View.GONE);
        } else {
            rootLayout.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);

        }


        // Write access is requested at runtime from Marshmallow on. Loading continues either way,
        // and a denial only produces a toast.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST);
            }
        }


        // If CERTIFICATE_NAME is absent, the null name throws here, and the empty catch leaves the
        // send button as the layout defined it.
        try {
            if (certificateName.equalsIgnoreCase("attachmentPDF")) {
                sendButton.setVisibility(View.GONE);
            } else {
                sendButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }

        // The flag defaults to true when the extra is missing. Insurance mode clears
        // certificateName so that none of the name checks below match.
        if (getIntent().getBooleanExtra("IS_INSURANCE_PDF", true)) {
            isInsurancePdf = true;
            certificateName = "";
        } else {
            isInsurancePdf = false;
        }


        try {

            // Pay slip mode is only possible outside insurance mode, and only then are MONTH_VALUE
            // and YEAR_VALUE read.
            if (!isInsurancePdf) {
                isDriverPaySlip = certificateName.equalsIgnoreCase("DriverPaySlipCertificate");

                if (isDriverPaySlip) {
                    month = getIntent().getStringExtra("MONTH_VALUE");
                    year = getIntent().getStringExtra("YEAR_VALUE");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            // In attendance mode the raw input string becomes the request body that onClick sends.
            if (certificateName.equalsIgnoreCase("EmployeeAttendance")) {
                isEmployeeAttendance = true;
                attendanceInput = inputValue;
            } else {
                isEmployeeAttendance = false;
                attendanceInput = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            // The letter mode works like the attendance mode, keeping inputValue as the body for
            // sendCertificateToEmail.
            if (certificateName.equalsIgnoreCase("EmployeeToWhomItMayConcernLetter")) {
                isLetterToWhomItMayConcern = true;
                letterInput = inputValue;
            } else {
                isLetterToWhomItMayConcern = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs last, after every view and listener exists, so a failed check can show its dialog
        // over a fully built screen.
        urlexist(pdfPath);
    }

    /**
     * Makes a single GET on a new thread, because network calls on the main thread are refused on
     * Android. Any code other than 200, such as 404, posts the not-found dialog to the UI thread,
     * and its type "5" then closes the activity. Connection exceptions are only printed, so an
     * unreachable host leaves the screen open.
     */
    private void urlexist(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url1 = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) url1.openConnection();

                    connection.setRequestMethod("GET");
                    connection.connect();
                    int code = connection.getResponseCode();
                    System.out.println(code);
                    LogUtils.logError("Response code", code + "");
                    if (code != 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showAlertWithCloseCallback(PDFModuleActivity.this, getResources().getString(R.string.file_not_found), PDFModuleActivity.this, 5);
                            }
                        });
                    }

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }


    /**
     * Running byte count for the current downloadFile call, reset at its start.
     */
    public int bytesDownloaded = 0;


    /**
     * Percentage of contentLength received so far. The success dialog appears only when it ends at
     * exactly 100.
     */
    public float downloadPercent = 0;

    /**
     * Performs a blocking download and is called from the worker thread in sharePdf. It writes the
     * file into a DTC folder under external storage and returns it. After an IOException it
     * returns null instead.
     */
    public File downloadFile(String path) {
        File outputFile = null;
        try {

            progressBar.setProgress(0);
            bytesDownloaded = 0;
            LogUtils.logError("Start  == > ", "download");

            // A doubled slash after DataFolder is collapsed before the URL is built. Only the path
            // argument is changed; pdfPath is left as it was.
            if (path.contains("DataFolder//")) {
                path = path.replace("DataFolder//", "DataFolder/");
            }

            URL u = new URL(path);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
            c.setRequestProperty("Accept", "*/*");
            c.connect();

            // always check HTTP response code first
            if (c.getResponseCode() >= 400) {
                InputStream iStream = c.getErrorStream();
                throw new IOException("HTTP " + c.getResponseCode());
            } else {
                InputStream iStream = c.getInputStream();
            }

            // The name comes from pdfPath and keeps its leading slash. For example,
            // ".../docs/cert.pdf" gives "/cert.pdf", and new File(dir, "/cert.pdf") still resolves
            // to dir/cert.pdf.
            String fileName = this.pdfPath.substring(this.pdfPath.lastIndexOf("/"));

            String PATH = Environment.getExternalStorageDirectory().toString();
            File file = new File(PATH, "DTC");
            // The result of mkdir is ignored, so an existing folder is simply reused.
            file.mkdir();
            outputFile = new File(file, fileName);
            try {
                outputFile.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            FileOutputStream fos = new FileOutputStream(outputFile);

            InputStream is = c.getInputStream();

            contentLength = c.getContentLength();

            // Reads the body in chunks of up to 1 MiB, and the loop ends when read returns -1.
            byte[] buffer = new byte[1024 * 1024];

            int read = 0;
            while ((read = is.read(buffer)) > 0) {
                fos.write(buffer, 0, read);
                bytesDownloaded += read;
                // The percentage is cumulative. For example, 512000 bytes of 1024000 gives 50.0,
                // and Math.round turns it into the integer the bar takes.
                downloadPercent = ((float) bytesDownloaded / (float) contentLength) * 100;
                LogUtils.logError("Percentage == > ", downloadPercent + "");

                int value = Math.round(downloadPercent);
                progressBar.setProgress(value);
            }

            fos.close();
            LogUtils.logError("Final == > ", downloadPercent + "");


            PDFModuleActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An exact float comparison. It holds when bytesDownloaded equals
                    // contentLength, since 100 * n / n is 100.0, so a server that omits
                    // Content-Length never triggers the success alert.
                    if (downloadPercent == 100) {

                        DialogUtils.showAlert(PDFModuleActivity.this, getString(R.string.saveSuccess));

                    }
                }
            });
        } catch (MalformedURLException e) {
        } catch (IOException e) {
            // Any IOException while connecting, writing or reading lands here. The bar is then
            // reset, an error is shown and no file is returned.
            outputFile = null;
            PDFModuleActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getProgressBar(PDFModuleActivity.this).setProgress(0);
                    DialogUtils.showAlert(PDFModuleActivity.this, getString(R.string.service_error_msg));

                }
            });
        } catch (Exception e) {
            // Any other exception is only printed. If it happens after outputFile was assigned,
            // that partial file is still returned.
            e.printStackTrace();
        }

        return outputFile;
    }


    /**
     * Runs on its own thread because downloadFile blocks. It shares the downloaded file through a
     * FileProvider content URI built with the package name plus a fixed suffix. If the download
     * returns null, getUriForFile throws, and the catch logs that sharing failed.
     */
    public void sharePdf() {

        new Thread(new Runnable() {
            @Override
            public void run() {


                try {


                    final String PATH = Environment.getExternalStorageDirectory().toString();

                    File file = new File(PATH, "DTC");
                    file.mkdir();

                    // Uses the same name rule as downloadFile, so this pre-created file is the one
                    // the download then overwrites.
                    String filename = pdfPath.substring(pdfPath.lastIndexOf("/"));

                    final File outputFile = new File(file, filename);

                    try {
                        outputFile.createNewFile();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }


                    final File requiredFile = downloadFile(pdfPath);

                    Uri photoURI = FileProvider.getUriForFile(PDFModuleActivity.this,
                            getApplicationContext().getPackageName() + ".com.ixnovik.iservices.provider",
                            requiredFile);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // Without the read grant, the app chosen in the chooser could not open the
                    // content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    startActivity(Intent.createChooser(intent, "Share File"));


                } catch (Exception ex) {
                    LogUtils.logError("ERROR: ", "Unable to Share PDF File.");
                    ex.printStackTrace();
                }
            }
        }).start();


    }


    public String getPdfPath() {
        return pdfPath;
    }

    /**
     * Returns true below Marshmallow or when the context or list is null. Otherwise it returns
     * false at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST:
                // An empty result array, as when the prompt is dismissed, counts as a denial and
                // shows the toast.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(PDFModuleActivity.this, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Called by RemotePDFViewPager when its download completes. Below API 21 the file is fetched
     * again with Downloader into pdf/Read.pdf, overwritten each time, and then loaded into PDFView
     * on the UI thread. From 21 on the adapter is given only the file name taken from the URL.
     */
    @Override
    public void onSuccess(String url, String destinationPath) {

        if (android.os.Build.VERSION.SDK_INT < 21) {
            new Thread(new Runnable() {
                @Override
                public void run() {


                    final String PATH = Environment.getExternalStorageDirectory().toString();
                    File file = new File(PATH, "pdf");
                    file.mkdir();
                    final File outputFile = new File(file, "Read.pdf");

                    try {
                        outputFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Downloader.DownloadFile(PDFModuleActivity.this, pdfPath, outputFile);

                    // A plain file URI works here because the URI stays inside this app and is not
                    // handed to another one.
                    final Uri pdfUri = Uri.fromFile(outputFile);


                    PDFModuleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the pager container before PDFView renders from the first
                            // page with vertical scrolling and no password.
                            rootLayout.removeAllViewsInLayout();
                            pdfView.fromUri(pdfUri)
                                    .defaultPage(0)
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableAnnotationRendering(true)
                                    .spacing(10)
                                    .password(null)
                                    .load();
                        }
                    });


                }
            }).start();
        } else {
            // The adapter is built from just the file name, which the library resolves against the
            // folder its own download wrote to.
            pdfPagerAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
            pdfPagerView.setAdapter(pdfPagerAdapter);
            updateLayout();
        }
    }

    @Override
    public void onFailure(Exception e) {

        // Only the flag is set; no message is shown, and the page stays without content.
        isPdfError = true;

        e.printStackTrace();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

        // Progress from the pager download is only logged and never drives the progress bar.
        LogUtils.logDebug("Update:", progress + "");
    }

    /**
     * Swaps the container's contents for the pager at full width, but only on API 21 and above,
     * where that container is visible.
     */
    public void updateLayout() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            rootLayout.removeAllViewsInLayout();
            rootLayout.addView(pdfPagerView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.savePDFFle) {
            sharePdf();
        } else if (v.getId() == R.id.sendButton) {


            // The request is built inside the dialog's callback, so nothing is sent when the
            // button is pressed, only after the dialog answers.
            DialogUtils.showAlertWithCallback(this, getResources().getString(R.string.send_pdf_email_confirm), new DialogCallback() {
                @Override
                public void getSelectedItem(Object value, String type) {

                    try {

                        // Insurance mode takes precedence and sends no body. Otherwise the
                        // attendance and letter modes send their stored input string as is.
                        if (isInsurancePdf) {
                            requestManager.sendInsuranceInfoByEmail();
                        } else {

                            if (isEmployeeAttendance) {
                                // A missing input cancels the send without any message to the
                                // user.
                                if (attendanceInput == null) {
                                    return;
                                }
                                requestManager.sendCertificateToEmail(attendanceInput.toString());
                            } else if (isLetterToWhomItMayConcern) {
                                if (letterInput == null) {
                                    return;
                                }
                                requestManager.sendCertificateToEmail(letterInput.toString());
                            } else {
                                // In the default case a JSON body is built, for example
                                // {"cerificateName":"X","serviceInputParam":"Y"}, with month and
                                // year added only for a pay slip.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("cerificateName", certificateName);
                                jsonObject.put("serviceInputParam", inputValue);

                                if (isDriverPaySlip) {
                                    jsonObject.put("month", month);
                                    jsonObject.put("year", year);
                                }

                                requestManager.sendCertificateToEmail(jsonObject.toString());

                            }


                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });
        } else if (v.getId() == R.id.CloseButton) {

            // A user whose stored status is TERMINATED is sent to LoginActivity, with activities
            // above it cleared, before this screen finishes.
            if (preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                Intent intent = new Intent(PDFModuleActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            this.finish();
        }
    }

    /**
     * Handles the not-found dialogs raised in onCreate and urlexist, which pass "5". Any other
     * type is ignored.
     */
    @Override
    public void getSelectedItem(Object value, String type) {

        if (type.equals("5")) {
            finish();
        }

    }

    /**
     * The type tag decides which model obj is cast to. Both branches choose the message by
     * language: "en" and "ar" get their own fields, and any other language gets the Ur field.
     */
    @Override
    public void onSuccessResponse(Object obj, String type) {

        // A null reply shows nothing, so the user gets no feedback in that case.
        if (obj == null) {
            return;
        }

        LogUtils.logError("Curr Lang: ", preferenceUtils.getCurrentLanguage());
        String message = "";
        String lang = preferenceUtils.getCurrentLanguage();
        DialogCallback callback = null;


        if (type.equalsIgnoreCase("send_certi_email")) {

            final SendCertificate_EmailModel emailModel = (SendCertificate_EmailModel) obj;

            if (lang.equalsIgnoreCase("en")) {
                message = emailModel.getStatusMessageEn();
            } else if (lang.equalsIgnoreCase("ar")) {
                message = emailModel.getStatusMessageAr();
            } else {
                message = emailModel.getStatusMessageUr();
            }

            // The callback closes the screen only when the status is SUCCESS, and sends a
            // terminated user to login first. Any other status leaves the screen open so the user
            // can try again.
            callback = new DialogCallback() {
                @Override
                public void getSelectedItem(Object value, String type) {

                    if (emailModel.getStatus().equalsIgnoreCase("SUCCESS")) {

                        if (preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                            Intent intent = new Intent(PDFModuleActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        finish();
                    }
                }
            };


        } else if (type.equals("send_insurance_info_by_email")) {

            final InsuranceInfoSentByEmailModel sentByEmailModel = (InsuranceInfoSentByEmailModel) obj;

            // A reply without a status shows a generic error and returns before the status dialog,
            // so the screen stays open.
            if (sentByEmailModel.getStatus() == null) {
                DialogUtils.showAlert(PDFModuleActivity.this, getResources().getString(R.string.service_error_msg));
                return;
            }

            if (lang.equalsIgnoreCase("en")) {
                message = sentByEmailModel.getStatusMessageEn();
            } else if (lang.equalsIgnoreCase("ar")) {
                message = sentByEmailModel.getStatusMessageAr();
            } else {
                message = sentByEmailModel.getStatusMessageUr();
            }


            callback = new DialogCallback() {
                @Override
                public void getSelectedItem(Object value, String type) {

                    if (sentByEmailModel.getStatus().equalsIgnoreCase("SUCCESS")) {
                        finish();
                    }
                }
            };


        } else {
            // Replies with any other type tag are ignored.
            return;
        }

        // A single alert serves both request types, with the callback chosen in the branch above.
        DialogUtils.showAlertWithCallback(PDFModuleActivity.this, message, callback);


    }


}

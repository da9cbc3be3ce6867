/*
 * Drives the home screen. setServiceList reads the user's stored login data, builds the service
 * list from HomeDataSource and fills a vertical RecyclerView whose rows each hold a grid of sub
 * services. Taps come back through setSelectionListener and setSubSelectionListener. Plain entries
 * go to HomeView.navigation, while certificate entries ask for confirmation and request the
 * certificate over HttpRequestManager; when onSuccessResponse gets a PDF URL, a HEAD request
 * checks it before PDFModuleActivity opens. selectedIndex is recomputed from user type, status and
 * isSTM, and it is the default tile the screen keeps returning to.
 */
package com.ixnovik.iservices.home;

import android.content.Context;
import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;
import android.content.Intent;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.iservices.PDFModuleActivity;
import com.ixnovik.iservices.R;
import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils;
import com.ixnovik.iservices.appUtils.OtherUtils.PreferenceUtils;
import com.ixnovik.iservices.appUtils.constants.CertificateConstants;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback;
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils;
import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.models.ReportAnAccidentModel;
import com.ixnovik.iservices.networkManager.BaseModel;
import com.ixnovik.iservices.networkManager.HttpRequestManager;
import com.ixnovik.iservices.networkManager.ResponseHandler;
import com.ixnovik.iservices.services.certServices.CertificateRequestModel;
import com.ixnovik.iservices.services.certServices.CertificateResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for both adapters, the network manager's response handler and a
 * DialogCallback whose getSelectedItem opens a PDF, so one instance owns all screen state.
 */
public class HomePresenter implements ServiceAdapter.OnItemSelectionListener, SubServiceAdapter.OnItemSelectionSubListener, ResponseHandler, DialogCallback {
    public HomeView view;
    public Context context;
    public HomeDataSource dataSource;
    public RecyclerView serviceRecyclerView,subserviceRecyclerView;
    public ServiceAdapter serviceAdapter;
    /**
     * Replaced wholesale by setServiceList; setAdapter then changes its items in place by
     * attaching sub-item lists.
     */
    public List<ServiceModel> serviceList = new ArrayList<>();
    /**
     * Created lazily in setWebservice and replaced on each online request.
     */
    public HttpRequestManager requestManager=null;
    public PreferenceUtils preferenceUtils;
    /**
     * Set when the user confirms a certificate request and read when the PDF screen opens, so it
     * names the most recently requested certificate.
     */
    public String certificateName="";
    public SubServiceAdapter subServiceAdapter;
    /**
     * Stays empty when no stored user result exists, which makes every DRIVER or EMPLOYEE
     * comparison false.
     */
    public String userType = "";
    /**
     * Takes the value 0, 1 or 2: 0 for terminated users, 2 for active drivers and isSTM users, and
     * 1 for other active users.
     */
    public int selectedIndex=0;

    /* handle PDF Module - Start */
    private void isFileExistsOnServer(final CertificateResponseModel responseModel) {

        // The HEAD request runs on its own thread because network I/O is not allowed on Android's
        // main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // setFollowRedirects is static, so this turns off redirect following for every
                    // HttpURLConnection in the process. A redirect then reports a 3xx code here
                    // and takes the empty-file branch.
                    HttpURLConnection.setFollowRedirects(false);
                    HttpURLConnection con =	(HttpURLConnection) new URL(responseModel.getResult().getPdfUrl()).openConnection();
                    // HEAD asks only for the status, so the PDF body is not downloaded just to
                    // test that it exists.
                    con.setRequestMethod("HEAD");

                    System.out.println("STATUS-CODE: " +con.getResponseCode());

                    Intent intent;
                    // Only an exact 200 passes the URL on; any other code still opens the PDF
                    // screen, but with an empty PDF_FILE.
                    if ((con.getResponseCode() == HttpURLConnection.HTTP_OK)) {

                        intent = new Intent(context, PDFModuleActivity.class);
                        intent.putExtra("PDF_FILE",responseModel.getResult().getPdfUrl());
                        intent.putExtra("CERTIFICATE_NAME",certificateName);
                        intent.putExtra("INPUT_VALUE","");
                        intent.putExtra("IS_INSURANCE_PDF", false);
                        context.startActivity(intent);

                    } else {

                        intent = new Intent(context, PDFModuleActivity.class);
                        intent.putExtra("PDF_FILE","");
                        intent.putExtra("IS_INSURANCE_PDF", false);
                        intent.putExtra("INPUT_VALUE","");
                        intent.putExtra("CERTIFICATE_NAME",certificateName);
                        context.startActivity(intent);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        thread.start();
    }
    /* handle PDF Module - End */

    public HomePresenter(HomeView view,RecyclerView serviceRecyclerView,RecyclerView subserviceRecyclerView){
        this.view=view;
        this.serviceRecyclerView=serviceRecyclerView;
        this.subserviceRecyclerView=subserviceRecyclerView;
    }

    /**
     * Builds the adapter first, then picks the default tile and feeds it through
     * setSelectionListener, which recomputes the index itself. For example, an active employee
     * without isSTM gets 1, and setSelectionListener(1, ...) matches none of its branches, so
     * nothing navigates at start-up.
     */
    private void listOfServices() {
        setAdapter();
        if (userType.equalsIgnoreCase("DRIVER")) {
            if (!preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED"))
                selectedIndex = 2;
            else
                selectedIndex = 0;
        } else {
            // Only non-driver users are checked for a missing result; if it is null, the index
            // keeps its previous value.
            if (preferenceUtils.getStoredUserData().getResult() != null) {
                if (!preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                    if (preferenceUtils.getStoredUserData().getResult().isSTM()) {
                        selectedIndex = 2;
                    } else
                        selectedIndex = 1;
                } else
                    selectedIndex = 0;
            }
        }
        // serviceList must hold at least selectedIndex + 1 entries, or this get throws.
        setSelectionListener(selectedIndex, serviceList.get(selectedIndex));
    }

    /**
     * A null item counts as accessible; otherwise the item's flag decides which sub services the
     * data source returns. A fixed three-column grid with adapter position 0 is then installed in
     * subserviceRecyclerView.
     */
    private void listofSubService(int index, Object item) {
        boolean isAccessible = true;
        if(item!=null){
            ServiceModel model = (ServiceModel) item;
            LogUtils.logError("Sub Menu accessible? ", ""+model.isAccessible());
            isAccessible = model.isAccessible();
        }
        view.selectedService(serviceList.get(index).getTitle());
        ArrayList<SubServiceModel> subList=dataSource.getSubservice(index, isAccessible);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3);
        subserviceRecyclerView.setLayoutManager(gridLayoutManager);
        subServiceAdapter=new SubServiceAdapter(context,subList,this, 0);
        subserviceRecyclerView.setAdapter(subServiceAdapter);
    }

    /**
     * Attaches sub items to every service and replaces the service adapter; an empty list leaves
     * the RecyclerView untouched.
     */
    private void setAdapter() {
        if (serviceList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            serviceRecyclerView.setLayoutManager(linearLayoutManager);
            for (int i = 0; i < serviceList.size(); i++) {
                List<SubServiceModel> subItems;
                ServiceModel model = serviceList.get(i);
                LogUtils.logError("Sub Menu accessible? ", model.isAccessible() + "");
                // Sub items are looked up by list position together with the service's
                // accessibility flag.
                subItems = dataSource.getSubservice(i, model.isAccessible());
                // A service with no sub services gets a single placeholder copying its image,
                // title and accessibility, so every row's grid shows at least one tile.
                if (subItems == null || subItems.size() == 0) {
                    subItems = new ArrayList();
                    SubServiceModel subModel = new SubServiceModel();
                    subModel.setImage(model.getImage());
                    subModel.setTitle(model.getTitle());
                    subModel.setSelected(false);
                    // Id -1 marks the placeholder; setSubSelectionListener treats service type -1
                    // as a tap on the parent service.
                    subModel.setId(-1);
                    subModel.setAccessible(model.isAccessible());
                    subItems.add(subModel);
                }
                serviceList.get(i).setSubItems(subItems);
            }
            serviceAdapter = new ServiceAdapter(context, serviceList, this, this);
            serviceRecyclerView.setAdapter(serviceAdapter);
        }
    }

    /**
     * itemPosition picks the certificate name through CertificateConstants.getArray, and the
     * position string returned by the confirmation dialog picks the service input.
     */
    private void setWebservice(final int selectedLabelPosition, Object data, final int itemPosition) {

        // The first manager exists to test connectivity before anything is shown.
        if (requestManager == null)
            requestManager = new HttpRequestManager(context,this);

        LogUtils.logError("setWebService :: ", "itemPosition = " + itemPosition);

        if (!requestManager.isInternetAvailable())
            DialogUtils.showAlert(context, context.getResources().getString(R.string.noInternet));

        else {

            // A fresh manager is built for each online request, with this presenter as its
            // response handler, so the certificate result arrives in onSuccessResponse.
            requestManager = new HttpRequestManager(context,this);

            // Nothing is sent until the user answers the confirmation dialog.
            DialogUtils.showDoubleAlert(context,
                    context.getResources().getString(R.string.view_pdf_confirm),"",
                    new DialogCallback() {
                        @Override
                        public void getSelectedItem(Object param, String position) {

                            LogUtils.logError("setWebservice: ", "itemposition: "+ itemPosition +" position: "+position);

                            CertificateRequestModel requestParam = new CertificateRequestModel();
                            requestParam.setCerificateName(CertificateConstants.getArray(itemPosition));
                            // position arrives as a string; a value that is not an integer throws
                            // NumberFormatException here, and no request is sent.
                            requestParam.setServiceInputParam(CertificateConstants.getServiceName(Integer.parseInt(position)));

                            // Kept for the PDF screen opened after the response, which has no
                            // other access to the request.
                            certificateName = requestParam.getCerificateName();

                            Gson gson = new GsonBuilder().create();
                            String reqParam = gson.toJson(requestParam);

                            // The request body is the Gson JSON form of CertificateRequestModel.
                            requestManager.getCertificate(reqParam);
                        }
                    }
            );
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Opens the PDF screen with param's text as the file and the last requested certificate name;
     * a null param throws before the screen starts.
     */
    @Override
    public void getSelectedItem(Object param, String position) {

        Intent intent = new Intent(context, PDFModuleActivity.class);
        intent.putExtra("PDF_FILE",param.toString());
        intent.putExtra("CERTIFICATE_NAME",certificateName);
        intent.putExtra("IS_INSURANCE_PDF", false);
        intent.putExtra("INPUT_VALUE","");
        context.startActivity(intent);
    }

    @Override
    public void onSuccessResponse(Object response, String requestType) {

        // Read on every response; any language other than en or ar falls back to the Ur message.
        String locale = preferenceUtils.getCurrentLanguage();

        if (requestType.equals("certificatesServices")) {

            CertificateResponseModel responseModel = (CertificateResponseModel) response;

            // A reply without a status gets the generic service error message.
            if (responseModel.getStatus() == null) {

                DialogUtils.showAlert(context,context.getResources().getString(R.string.service_error_msg));
            }
            else if (responseModel.getStatus().equalsIgnoreCase("FAILED")) {

                String msg = "";

                // FAILED is matched ignoring case while SUCCESS is matched exactly; a status
                // matching neither shows nothing.
                if (locale.equalsIgnoreCase("en"))
                    msg = responseModel.getStatusMessageEn();
                else if (locale.equalsIgnoreCase("ar"))
                    msg = responseModel.getStatusMessageAr();
                else
                    msg = responseModel.getStatusMessageUr();
                DialogUtils.showAlert(context,msg);
            }
            else if (responseModel.getStatus().equals("SUCCESS")) {

                // A null or blank URL stops here. For example, "   " trims to length 0 and shows
                // file_not_found instead of making a request.
                if (responseModel.getResult().getPdfUrl() == null || responseModel.getResult().getPdfUrl().trim().length() == 0) {
                    DialogUtils.showAlert(context,context.getResources().getString(R.string.file_not_found));
                } else {
                    isFileExistsOnServer(responseModel);
                }
            }
        } else if(requestType.equals("reportAccident")){

            ReportAnAccidentModel responseModel = (ReportAnAccidentModel) response;

            // Unlike certificates, accident reports show the localized message for any non-null
            // status, successful or not.
            if (responseModel.getStatus() == null) {

                DialogUtils.showAlert(context,context.getResources().getString(R.string.service_error_msg));
            }
            else {
                String msg = "";

                if (locale.equalsIgnoreCase("en"))
                    msg = responseModel.getStatusMessageEn();
                else if (locale.equalsIgnoreCase("ar"))
                    msg = responseModel.getStatusMessageAr();
                else
                    msg = responseModel.getStatusMessageUr();
                DialogUtils.showAlert(context,msg);
            }
        } else if(requestType.equals("reportSOS")){

            BaseModel responseModel = (BaseModel) response;

            // Same rule as accident reports: any non-null status is shown in the user's language.
            if (responseModel.getStatus() == null) {

                DialogUtils.showAlert(context,context.getResources().getString(R.string.service_error_msg));
            }
            else {
                String msg = "";

                if (locale.equalsIgnoreCase("en"))
                    msg = responseModel.getStatusMessageEn();
                else if (locale.equalsIgnoreCase("ar"))
                    msg = responseModel.getStatusMessageAr();
                else
                    msg = responseModel.getStatusMessageUr();
                DialogUtils.showAlert(context,msg);
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Re-highlights the default tile 500 ms later on a Handler bound to the calling thread's
     * Looper, then runs the selection logic again.
     */
    public void setDefaultMiscellniousSelected() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Tile 0, and tile 1 when the default is 2, are cleared so only the default stays
                // highlighted; other tiles keep their flags.
                serviceList.get(0).setSelected(false);
                if (selectedIndex == 2) {
                    serviceList.get(1).setSelected(false);
                }
                serviceList.get(selectedIndex).setSelected(true);
                // Rebuilds the whole service adapter, including every row's sub-item list from the
                // data source.
                refreshAdapter(HomePresenter.this);
                // For every active user the default tile matches no navigation branch below. For
                // example, an active driver gets 2, which reaches the final return, so the delayed
                // cycle stops here.
                setSelectionListener(selectedIndex, serviceList.get(selectedIndex));
            }
        }, 500);
    }

    /**
     * index is the tapped service position and item is not read; selectedIndex is recomputed from
     * the stored user on every tap.
     */
    @Override
    public void setSelectionListener(int index, Object item) {
        LogUtils.logError("######### SELECTION LISTENER ####");
        if(userType.equalsIgnoreCase("DRIVER")){
            if(!preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED"))
                selectedIndex = 2;
            else
                selectedIndex = 0;
        }else {

            if (!preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED")) {
                if (preferenceUtils.getStoredUserData().getResult().isSTM()) {
                    selectedIndex = 2;
                } else
                    selectedIndex = 1;
            } else
                selectedIndex = 0;
        }
        // A terminated user's only tile sits at 0 and names no screen here (without this the
        // default selection reopened one every 500 ms).
        if (selectedIndex == 0) {
            return;
        }
        // Position meanings depend on the user. A DRIVER tapping 0 opens REPORT_CASES_COMPLAINTS,
        // an EMPLOYEE without isSTM tapping 0 opens AMAN_INITIATIVE, and tile 1 opens
        // AMAN_INITIATIVE only for drivers and isSTM employees.
        if ((index == 0 && userType.equalsIgnoreCase("DRIVER")) ||
                (index == 0 && userType.equalsIgnoreCase("EMPLOYEE") && preferenceUtils.getStoredUserData().getResult().isSTM())) {
            view.navigation(AppConstants.REPORT_CASES_COMPLAINTS, null);
        } else if (index == 0 && userType.equalsIgnoreCase("EMPLOYEE") && !preferenceUtils.getStoredUserData().getResult().isSTM()) {
            view.navigation(AppConstants.AMAN_INITIATIVE, null);
        } else if((index == 1 && userType.equalsIgnoreCase("DRIVER")) || (index == 1 && userType.equalsIgnoreCase("EMPLOYEE") && preferenceUtils.getStoredUserData().getResult().isSTM())){
            LogUtils.logError("######### Open Aman programme ####");

            view.navigation(AppConstants.AMAN_INITIATIVE, null);
        } else {
            // Taps matching no branch, such as the default tile itself, neither navigate nor
            // reschedule the default selection.
            return;
        }
        // re-apply the default service selection after a short delay
        setDefaultMiscellniousSelected();
    }

    /**
     * serviceType is the tapped sub item's type, more is forwarded with plain navigations, and
     * position is handed on as the service index for placeholder taps.
     */
    @Override
    public void setSubSelectionListener(int serviceType, Object more, int subPosition, int position) {
        if (serviceType == -1) { // placeholder sub item of a service without sub services
            setSelectionListener(position, serviceList.get(selectedIndex));
        } else {

            // Certificate types map to indexes into CertificateConstants.getArray; for example,
            // LETTER_TO_BANK becomes 15 and EVALUATION_REPORT becomes 20.
            int itemPosition=0;

            if(serviceType==AppConstants.PROVE_CERT)
                itemPosition=0;
            else if(serviceType==AppConstants.LETTER_TO_BANK)
                itemPosition=15;
            else if(serviceType==AppConstants.LETTER_TO_IMMIGRATON)
                itemPosition=16;
            else if(serviceType==AppConstants.VEHICLE_MAINTENACE_REPORT)
                itemPosition=21;
            else if(serviceType==AppConstants.EVALUATION_REPORT)
                itemPosition=20;
            else if(serviceType==AppConstants.SALARY_CERTIFICATE_LIMOUSINE)
                itemPosition=2;
            else if(serviceType==AppConstants.SALARY_CERTIFICATE_LOCAL_LADIES)
                itemPosition=4;
            else if(serviceType==AppConstants.SALARY_CERTIFICATE_HALA)
                itemPosition=3;
            else if(serviceType==AppConstants.UNIFORM_CERTIFICATE)
                itemPosition=5;
            else if(serviceType==AppConstants.DRIVER_EXPERIENCE)
                itemPosition=11;
            else if(serviceType==AppConstants.DRIVER_PROFESSION)
            {
                // DRIVER_PROFESSION neither navigates nor requests a certificate.
                return;
            }

            else {
                // Every type that is not a certificate goes straight to the view with its extra
                // data.
                view.navigation(serviceType, more);
                return;
            }
            // Reached only for the certificate types mapped above.
            setWebservice(serviceType, more, itemPosition);

        }
    }

    /**
     * Static entry for rebuilding a presenter's adapter, used by the delayed default selection.
     */
    public static void refreshAdapter(HomePresenter presenter) {
        presenter.setAdapter();
    }

    /**
     * Needs setContext first, since the data source and preferences are built from the context.
     */
    public void setServiceList(){
        dataSource=new HomeDataSource(getContext());
        preferenceUtils = new PreferenceUtils(getContext());
        boolean isOutSource;
        // A missing stored result leaves userType empty and loads the list with isOutSource false.
        LoginResponseModel.ResultEntity result = preferenceUtils.getStoredUserData().getResult();
        if(result!=null){
            LogUtils.logError("User Status: ", preferenceUtils.getStoredUserData().getResult().getUserStatus());
            userType = preferenceUtils.getStoredUserData().getResult().getUserType();
            // isOutSource is true exactly when the user is not TERMINATED, so a TERMINATED status
            // loads the list built for false.
            if (!preferenceUtils.getStoredUserData().getResult().getUserStatus().equalsIgnoreCase("TERMINATED"))
                isOutSource = true;
            else isOutSource = false;
        }else{
            isOutSource = false;
        }
        // Replaces any earlier list; listOfServices then builds the adapter and applies the
        // default selection.
        serviceList = dataSource.getServicesList(isOutSource);
        listOfServices();
    }
}

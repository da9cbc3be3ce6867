/*
 * Feeds sample JSON replies through ParseJson.parseJsonData and checks that the request-type key
 * picks the right model class and that the fields the screens read come through. One parser
 * instance serves all the tests. The envelope test loops over every request type that shares the
 * plain status-and-messages shape. The other tests cover the login, certificate, lookup and
 * map-search shapes, and the request types that yield null. The plain Application in @Config keeps
 * the app's own Application class from starting.
 */
package com.ixnovik.iservices.networkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnovik.iservices.login.LoginResponseModel;
import com.ixnovik.iservices.models.ReportAnAccidentModel;
import com.ixnovik.iservices.models.SendCertificate_EmailModel;
import com.ixnovik.iservices.services.certServices.CertificateResponseModel;
import com.ixnovik.iservices.services.certServices.LookUpReponseModel;
import com.ixnovik.iservices.services.miscellaneous.SearchLocationModel;
import com.ixnovik.iservices.services.miscellaneous.SearchPlaceIDModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ParseJson picks the model by request type; each reply shape the screens read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParseJsonTest {

    private final ParseJson parser = new ParseJson(null);

    @Test
    public void envelopeReplies() {
        String failed = "{\"status\":\"FAILED\",\"statusMessageEn\":\"Wrong\",\"statusMessageAr\":\"خطأ\",\"statusMessageUr\":\"غلط\",\"errorCode\":1}";
        // Each of these types must give a BaseModel carrying the status and all three language
        // messages; the type is the assertion message, so a failure names the branch that broke.
        for (String type : new String[]{"changePassword", "changeEmail", "changeMobile", "send_otp", "resend_otp", "updateMobile", "reportSOS"}) {
            BaseModel model = (BaseModel) parser.parseJsonData(type, failed);
            assertEquals(type, "FAILED", model.getStatus());
            assertEquals("Wrong", model.getStatusMessageEn());
            assertEquals("خطأ", model.getStatusMessageAr());
            assertEquals("غلط", model.getStatusMessageUr());
        }
        String ok = "{\"status\":\"SUCCESS\",\"statusMessageEn\":\"Sent\"}";
        assertEquals("SUCCESS", ((ReportAnAccidentModel) parser.parseJsonData("reportAccident", ok)).getStatus());
        assertEquals("Sent", ((SendCertificate_EmailModel) parser.parseJsonData("send_certi_email", ok)).getStatusMessageEn());
    }

    @Test
    public void loginReply() {
        // The login reply nests its data under a capitalised "Result" key, unlike the lowercase
        // "result" in the other replies, and the model must still fill getResult from it.
        LoginResponseModel login = (LoginResponseModel) parser.parseJsonData("login", "{\"status\":\"SUCCESS\","
                + "\"access_token\":\"tok\",\"isFirstTimeLogin\":false,\"Result\":{\"userType\":\"DRIVER\",\"mobile\":\"0501234567\","
                + "\"userStatus\":\"ACTIVE\",\"gender\":2}}");
        assertEquals("SUCCESS", login.getStatus());
        assertEquals("tok", login.getAccessToken());
        assertFalse(login.isIsFirstTimeLogin());
        assertEquals("DRIVER", login.getResult().getUserType());
        assertEquals("0501234567", login.getResult().getMobile());
    }

    @Test
    public void certificateAndLookupReplies() {
        CertificateResponseModel certificate = (CertificateResponseModel) parser.parseJsonData("certificatesServices",
                "{\"status\":\"SUCCESS\",\"result\":{\"pdfUrl\":\"http://host/docs/1.pdf\"}}");
        assertEquals("http://host/docs/1.pdf", certificate.getResult().getPdfUrl());
        LookUpReponseModel lookups = (LookUpReponseModel) parser.parseJsonData("lookupTable",
                "{\"status\":\"SUCCESS\",\"result\":[{\"id\":7,\"titleEn\":\"Annual\",\"channel\":3}]}");
        assertEquals(7, lookups.getResult().get(0).getId());
        assertEquals("Annual", lookups.getResult().get(0).getTitleEn());
        assertEquals(3, lookups.getResult().get(0).getChannel());
    }

    @Test
    public void mapsReplies() {
        // These follow the map-search reply shape: status "OK", predictions carrying place_id and
        // structured_formatting, and a geometry location with lat and lng.
        SearchLocationModel places = (SearchLocationModel) parser.parseJsonData("searchFromLocations", "{\"status\":\"OK\","
                + "\"predictions\":[{\"place_id\":\"p1\",\"structured_formatting\":{\"main_text\":\"Marina\"}}]}");
        assertEquals("OK", places.getStatus());
        assertEquals("p1", places.getPredictions().get(0).getPlace_id());
        assertEquals("Marina", places.getPredictions().get(0).getStructured_formatting().getMain_text());
        SearchPlaceIDModel place = (SearchPlaceIDModel) parser.parseJsonData("searchplaceidTo",
                "{\"status\":\"OK\",\"result\":{\"geometry\":{\"location\":{\"lat\":25.2,\"lng\":55.3}}}}");
        // Coordinates are doubles, so a tiny tolerance is used to compare them.
        assertEquals(25.2, place.getResult().getGeometry().getLocation().getLat(), 1e-9);
        assertEquals(55.3, place.getResult().getGeometry().getLocation().getLng(), 1e-9);
    }

    @Test
    public void typesWithoutABranchGiveNull() {
        // Types with no parse branch return null instead of throwing, while "profile" yields a
        // model even for an empty object.
        assertNull(parser.parseJsonData("get_service_center", "{}"));
        assertNull(parser.parseJsonData("memos_list", "{}"));
        assertTrue(parser.parseJsonData("profile", "{}") != null);
    }
}

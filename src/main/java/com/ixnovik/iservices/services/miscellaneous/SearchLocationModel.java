/*
 * The fields are named like the reply's keys (status, place_id, main_text). Any of them, and any
 * nested holder, may be null, so callers check status and each level before reading a prediction's
 * main_text or place_id.
 */
package com.ixnovik.iservices.services.miscellaneous;

import java.util.List;

/** Reply of the place autocomplete search: status ("OK") and the predictions. */
public class SearchLocationModel {

    public String status;
    public List<PredictionsEntity> predictions;

    public String getStatus() {
        return status;
    }

    public List<PredictionsEntity> getPredictions() {
        return predictions;
    }

    public static class PredictionsEntity {
        public String place_id;
        public StructuredFormattingEntity structured_formatting;

        public String getPlace_id() {
            return place_id;
        }

        public StructuredFormattingEntity getStructured_formatting() {
            return structured_formatting;
        }
    }

    public static class StructuredFormattingEntity {
        public String main_text;

        public String getMain_text() {
            return main_text;
        }
    }
}

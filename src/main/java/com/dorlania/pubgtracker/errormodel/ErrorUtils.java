package com.dorlania.pubgtracker.errormodel;

import com.dorlania.pubgtracker.ApplicationConstants;

public class ErrorUtils {
    static ErrorDTO errorDTO;

    // On a parse failure null is returned
    public static ErrorDTO getErrorDetails(String failureResponseJson) {
        try {
            errorDTO = ApplicationConstants.INSTANCE.getGson().fromJson(failureResponseJson, ErrorDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
            errorDTO = null;
        }

        return errorDTO;
    }
}

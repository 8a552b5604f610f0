package com.dorlania.pubgstats.errormodel;

import com.dorlania.pubgstats.ApplicationConstants;

public class ErrorUtils {

    static ErrorDTO errorDTO;

    /**
     * get error details for error response
     */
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

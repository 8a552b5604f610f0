package com.dorlania.pubgstats.errormodel;

import com.dorlania.pubgstats.ApplicationConstants;

import java.io.IOException;

import retrofit2.Response;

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

    /**
     * get error details for an error response; an empty or non-JSON body (e.g. a gateway page) is
     * reported by its HTTP status. A missing error body throws here.
     */
    public static ErrorDTO getErrorDetails(Response<?> response) throws IOException {
        ErrorDTO error = getErrorDetails(response.errorBody().string());
        if (error == null) {
            error = new ErrorDTO();
            error.message = response.code() + " " + response.message();
            error.description = error.message;
        }
        return error;
    }
}

/*
 * Gson target for an API error body; ErrorUtils also fills message and description from the HTTP
 * status.
 */
package com.dorlania.pubgtracker.errormodel;

import java.io.Serializable;
import java.util.List;
import com.dorlania.pubgstats.errormodel.FieldErrorDTO;

public class ErrorDTO implements Serializable {
    public String message = null;
    public String description = null;
    public String exceptionMessage;
    public List<FieldErrorDTO> fieldErrors;
}

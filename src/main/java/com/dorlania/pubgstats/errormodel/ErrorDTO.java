/*
 * Holds an error body's message, description, exception text and per-field errors as Gson maps
 * them.
 */
package com.dorlania.pubgstats.errormodel;

import java.io.Serializable;
import java.util.List;

public class ErrorDTO implements Serializable {

    public String message = null;
    public String description = null;
    public String exceptionMessage;
    public List<FieldErrorDTO> fieldErrors;
}

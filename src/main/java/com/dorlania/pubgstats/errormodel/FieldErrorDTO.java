/*
 * Serializable holder pairing a field name with its error message.
 */
package com.dorlania.pubgstats.errormodel;

import java.io.Serializable;

public class FieldErrorDTO implements Serializable {

    public String field;
    public String message;
}

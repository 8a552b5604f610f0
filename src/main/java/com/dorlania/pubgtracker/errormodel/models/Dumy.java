/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.dorlania.pubgtracker.errormodel.models;

import java.io.Serializable;

public class Dumy implements Serializable {
}

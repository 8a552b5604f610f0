/*
 * Empty serializable class that declares no fields or methods of its own.
 */
package com.dorlania.pubgstats.errormodel.models;

import java.io.Serializable;

public class Dumy implements Serializable {
}

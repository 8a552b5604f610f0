/*
 * Builds new instances of T on demand, possibly throwing reflection exceptions.
 */
package com.dorlania.pubgstats.zoom.decoder;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}

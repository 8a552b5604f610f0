/*
 * Retrofit service interface for delete calls; it declares no endpoint methods.
 */
package com.dorlania.pubgstats.ServerRequests

interface DeleteRequests {

}

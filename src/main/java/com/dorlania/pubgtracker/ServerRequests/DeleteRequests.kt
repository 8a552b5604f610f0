/*
 * Empty Retrofit service interface that DispatchDeleteResponse turns into a proxy.
 */
package com.dorlania.pubgtracker.ServerRequests

interface DeleteRequests

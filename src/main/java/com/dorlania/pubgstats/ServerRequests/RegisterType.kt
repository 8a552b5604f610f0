/*
 * Lists registration kinds; NORMAL is its only constant.
 */
package com.dorlania.pubgstats.ServerRequests

enum class RegisterType {
    NORMAL
}

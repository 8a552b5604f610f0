package com.dorlania.pubgtracker.ServerRequests

/**
 * The enum Register type.
 */
enum class RegisterType {
    /**
     * The Normal.
     */
    NORMAL
}

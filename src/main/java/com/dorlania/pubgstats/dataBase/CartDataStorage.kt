/*
 * Declares a class with an empty companion object; it holds no state.
 */
package com.dorlania.pubgstats.dataBase

class CartDataStorage {
    companion object
}

/*
 * Declares an empty class with an empty companion object, holding no state.
 */
package com.dorlania.pubgtracker.dataBase

class CartDataStorage {

    companion object {
    }
}

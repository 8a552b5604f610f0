/*
 * Two payment kinds, COD and ONLINE, with no values attached.
 */
package com.dorlania.belgianwaffle.belapur.model.errormodel.enum_

enum class PaymentType {
    COD,
    ONLINE
}

package com.lannotix.fortpaymentsdk.utils

import java.math.BigDecimal

object Utils {

    /**
     * The request's amount, given in minor units, with [decimals] decimal places and its currency:
     * amount 10050 in SAR with 2 gives "100.50 SAR".
     */
    fun formatAmount(requestMap: Map<String, Any?>, decimals: Int): String {
        val amount = BigDecimal(requestMap["amount"].toString()).movePointLeft(decimals)
        return "${amount.setScale(decimals).toPlainString()} ${requestMap["currency"] ?: ""}".trim()
    }
}

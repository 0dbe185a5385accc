package com.fenrofen.vpn.util

/**
 * The app uses the payment SDK's one-shot LiveData: each value reaches one observer once.
 */
typealias SingleLiveEvent<T> = com.lannotix.fortpaymentsdk.utils.SingleLiveEvent<T>

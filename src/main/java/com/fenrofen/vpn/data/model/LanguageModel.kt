/*
 * Mutable data class pairing a language name with its code.
 */
package com.fenrofen.vpn.data.model

data class LanguageModel(var name: String = "", var code: String = "")

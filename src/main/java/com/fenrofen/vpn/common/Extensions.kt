/*
 * Two extension helpers: one walks a Context's wrapper chain to find its Activity, and the other
 * reformats a Date.toString()-style timestamp for display.
 */
package com.fenrofen.vpn.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Recurses through each ContextWrapper's baseContext and returns null once it reaches a context
 * that is neither an Activity nor a wrapper.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Unparseable input makes parse throw ParseException, and the output is formatted in the default
 * time zone, so the hour can shift from the input.
 */
fun String.toFormattedDate(): String {
    val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
    val outputFormat = SimpleDateFormat("dd MMM yyyy - HH:mm", Locale.getDefault())
    val date: Date? = inputFormat.parse(this)
    return if (date != null) {
        outputFormat.format(date)
    } else {
        null
    }!!
}

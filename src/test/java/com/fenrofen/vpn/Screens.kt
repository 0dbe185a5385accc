package com.fenrofen.vpn

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * The texts a person sees under [view]: labels, button words, field hints and typed text.
 */
fun visibleTexts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    val own = when (view) {
        is TextInputLayout -> listOfNotNull(view.hint?.toString())
        is EditText -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        else -> emptyList()
    }
    val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
    return own + children
}

/**
 * Runs the main looper until [condition] holds, while the app's network calls run on their own
 * threads; fails after [timeoutMs]. Each round moves the looper's clock on by [clockStepMs], for
 * work that the app delays.
 */
fun waitUntil(timeoutMs: Long = 10_000, clockStepMs: Long = 0, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper(clockStepMs, TimeUnit.MILLISECONDS)
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

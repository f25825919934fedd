package br.com.welsario.utils.extensions

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import br.com.welsario.model.enums.base.IDomainValue

/**
 * Runs the action once, after the view's next layout pass (when its size is known).
 */
fun <T : View> T.afterLayout(action: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/** VISIBLE when show is true, otherwise GONE. */
fun View.visible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** The same test read as a property; its JVM name differs from the function's. */
val View.isVisible: Boolean
    @JvmName("isVisibleProperty") get() = isVisible()

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows the label of the chosen domain value (empty for none) without opening the drop-down.
 */
fun AutoCompleteTextView.setText(item: IDomainValue?) {
    setText(item?.label ?: "", false)
}

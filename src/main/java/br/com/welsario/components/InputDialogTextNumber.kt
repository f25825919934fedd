/*
 * Shows a modal single-field input dialog and hands the entered text to a callback. The dialog is
 * shown first, and then its views are looked up and set up with the title, the hint, an optional
 * old value, a length limit and a keyboard type. The text is delivered either by the button or by
 * the keyboard's Done action, and both paths hide the keyboard and dismiss the dialog.
 */
package br.com.welsario.components

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.welsario.R
import br.com.welsario.utils.extensions.hideKeyboard
import com.google.android.material.textfield.TextInputLayout

class InputDialogTextNumber {

    companion object {

        /**
         * titleResourceId and hintResourceId are string resource IDs. onInputResult gets the field
         * text as a String, an empty string if blank.
         */
        fun inputDialog(
            context: Context,
            titleResourceId: Int,
            hintResourceId: Int,
            oldValue: Any?,
            onInputResult: (String) -> Unit,
            isNumberDecimal: Boolean = false,
            maxLength: Int = 50
        ): AlertDialog {

            // show() must run before the findViewById calls below, because the layout given to
            // setView is only inflated when the dialog is created. Since the dialog is not
            // cancelable, Back and outside taps never close it.
            val dialog = AlertDialog.Builder(context)
                .setView(R.layout.dialog_input_text)
                .setCancelable(false)
                .show()

            dialog.findViewById<TextView>(R.id.textViewTitleInput)!!.setText(titleResourceId)
            dialog.findViewById<EditText>(R.id.editTextValue)?.apply {
                setHint(hintResourceId)
                dialog.findViewById<TextInputLayout>(R.id.layoutInput)!!
                    .hint = context.getString(hintResourceId)
                // A null oldValue leaves the field empty; otherwise its toString() is used, so
                // 12.5 becomes "12.5".
                oldValue?.let {
                    setText(it.toString())
                }
                // With the default of 50, characters typed beyond the 50th are dropped.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }

            if (isNumberDecimal) {
                dialog.findViewById<EditText>(R.id.editTextValue)?.apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                }

            } else {
                dialog.findViewById<EditText>(R.id.editTextValue)?.apply {
                    inputType = InputType.TYPE_CLASS_TEXT
                }
            }

            dialog.findViewById<Button>(R.id.btnProximo)?.apply {
                setOnClickListener {

                    // The dialog is dismissed even if the text is null, and in that case the
                    // callback is not called.
                    dialog.findViewById<EditText>(R.id.editTextValue)?.text?.let {
                        dialog.findViewById<EditText>(R.id.editTextValue)!!.hideKeyboard()
                        onInputResult(it.toString())
                    }

                    dialog.dismiss()
                }
            }

            dialog.findViewById<EditText>(R.id.editTextValue)?.apply {
                setOnEditorActionListener { _, actionId, _ ->

                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        dialog.findViewById<EditText>(R.id.editTextValue)!!.text?.let {
                            onInputResult(it.toString())
                        }
                        dialog.findViewById<EditText>(R.id.editTextValue)!!.hideKeyboard()
                        dialog.dismiss()
                    }
                    // Returning false leaves the action unconsumed, so the system's default
                    // handling still runs.
                    return@setOnEditorActionListener false
                }
            }

            dialog.window?.apply {
                // Keeps the soft keyboard open whenever the dialog window has input focus.
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }

            return dialog
        }
    }
}

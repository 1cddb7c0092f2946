/*
 * Inflates dialog_app into a themed Dialog, fills it and shows it at once. alert and confirm both
 * pass into the private show(); they differ only in that confirm supplies a cancel label. A null
 * negative label hides the second button, and an iconRes of 0 hides the icon box.
 */
package com.velnoro.adapp.util

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import com.velnoro.adapp.R
import com.velnoro.adapp.databinding.DialogAppBinding

/** The app's own dialog on dialog_app: an optional icon, a title, a message and one or two buttons. */
object AppDialog {

    /** A notice with a single confirm button. */
    fun alert(context: Context, title: CharSequence, message: CharSequence, @DrawableRes iconRes: Int = 0): Dialog =
        show(context, title, message, iconRes, context.getString(R.string.confirm), null) {}

    /** Asks before [onConfirm] runs; the negative button only closes the dialog. */
    fun confirm(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        @DrawableRes iconRes: Int = 0,
        positive: CharSequence = context.getString(R.string.confirm),
        onConfirm: () -> Unit,
    ): Dialog = show(context, title, message, iconRes, positive, context.getString(R.string.cancel), onConfirm)

    private fun show(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        iconRes: Int,
        positive: CharSequence,
        negative: CharSequence?,
        onConfirm: () -> Unit,
    ): Dialog {
        val dialog = Dialog(context, R.style.Theme_ShanLing_Dialog)
        val b = DialogAppBinding.inflate(dialog.layoutInflater)
        b.tvDialogTitle.text = title
        b.tvDialogMessage.text = message
        // 0 is the "no icon" value; any other id is treated as a drawable resource.
        b.iconBox.visibility = if (iconRes == 0) View.GONE else View.VISIBLE
        if (iconRes != 0) b.ivDialogIcon.setImageResource(iconRes)
        b.btnDialogPositive.text = positive
        // The dialog is dismissed before onConfirm runs. For alert, onConfirm is an empty lambda,
        // so this button only closes the dialog.
        b.btnDialogPositive.setOnClickListener { dialog.dismiss(); onConfirm() }
        b.btnDialogNegative.visibility = if (negative == null) View.GONE else View.VISIBLE
        // When negative is null the text is still assigned, but the button is already hidden.
        b.btnDialogNegative.text = negative
        b.btnDialogNegative.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(b.root)
        dialog.show()
        // Returned already showing, so callers can keep it to dismiss it later.
        return dialog
    }
}

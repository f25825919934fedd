/*
 * Shows alerts to the user as modal MaterialDialog dialogs built by the private showDialog, each
 * titled with the label_attention string and closed by its OK button. The public overloads resolve
 * string resources or turn an exception into text, then pass it to showDialog. showError(Context,
 * String) is the exception: it opens TopInfoActivity instead of a dialog.
 */
package br.com.welsario.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import br.com.welsario.R;
import br.com.welsario.activities.TopInfoActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

public class AlertUtils {

    /**
     * The resource is resolved before any null check, so context must be non-null here, as it must
     * in showWarning and showError(Context, int).
     */
    public static void showMessage(Context context, int messageResource) {
        showMessage(context, context.getString(messageResource));
    }

    public static void showMessage(Context context, String messageResource) {
        showDialog(context, context.getString(R.string.label_attention),
                messageResource);
    }

    public static void showWarning(Context context, int message) {
        showDialog(context, context.getString(R.string.label_attention),
                context.getString(message));
    }

    public static void showError(Context context, int messageResource) {
        showDialog(context, context.getString(R.string.label_attention),
                context.getString(messageResource));
    }

    /**
     * The message replaces the class name rather than adding to it, so the dialog shows the simple
     * class name only when the exception has no message; a null exception gives empty text.
     */
    public static void showError(Context context, Exception ex) {
        String msg = "";

        if (ex != null && ex.getClass() != null) {
            msg = ex.getClass().getSimpleName() + "\n";
        }

        if (ex != null && !StringUtils.isNullOrEmpty(ex.getMessage())) {
            msg = ex.getMessage();
        }

        // A null context means nothing is logged or shown.
        if (context != null) {
            Log.e(context.getClass().getSimpleName(), msg, ex);
            showDialog(context, context.getString(R.string.label_attention), msg);
        }
    }

    /**
     * Unlike the other error overloads, this one hands the text to TopInfoActivity and starts it
     * instead of showing a dialog; a null context does nothing.
     */
    public static void showError(Context context, String msg) {

        if (context != null) {
            Log.e(context.getClass().getSimpleName(), msg);
            Intent intent = TopInfoActivity.getIntent(context, msg);
            context.startActivity(intent);
        }
    }

    /**
     * Exibe o diálogo com título e conteúdo.
     * @param context Contexto onde exibir
     * @param title Título do Diálogo.
     * @param content Mensagem para exibir no diálogo.
     */
    private static void showDialog(Context context, String title, String content) {
        if (context != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title(title);
            // Back presses and outside taps do not close the dialog, so the OK callback below is
            // what dismisses it.
            builder.cancelable(false);
            builder.theme(Theme.LIGHT);
            builder.content(content);
            builder.positiveText(context.getString(R.string.label_ok));
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

}

package com.syvator.UI.Dialogs.ConfirmationDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.syvator.R;

/**
 * Asks a yes/no question and hands the answer to the host activity, which must implement
 * ConfirmationDialogListener. The origin passed on is the button that was pressed.
 */
public class ConfirmationDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private ConfirmationDialogListener mListener;

    public static ConfirmationDialog newInstance(String message) {
        ConfirmationDialog dialog = new ConfirmationDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (ConfirmationDialogListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(R.string.label_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onDialogPositiveClick(ConfirmationDialog.this, which);
                    }
                })
                .setNegativeButton(R.string.label_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onDialogNegativeClick(ConfirmationDialog.this, which);
                    }
                })
                .create();
    }

    public interface ConfirmationDialogListener {
        void onDialogPositiveClick(DialogFragment dialog, Integer origin);

        void onDialogNegativeClick(DialogFragment dialog, Integer origin);
    }
}

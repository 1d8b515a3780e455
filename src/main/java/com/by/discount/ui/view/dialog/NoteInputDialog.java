/*
 * Collects a non-empty note for one TeamBean at a list position and reports it back. newInstance
 * stores the position and team in the arguments, and onCreateView restores them alongside the
 * EditText. The confirm button validates the input, then dismisses and calls
 * OnNoteConfirmListener.onConfirm with all three values.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.model.bean.TeamBean;
import com.by.discount.util.ToastUtils;

/**
 * 输入备注信息的对话框
 */

public class NoteInputDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Passed through unchanged so the caller can tell which list row the note belongs to.
     */
    private int position;
    private TeamBean team;
    private EditText noteInput;
    private OnNoteConfirmListener confirmListener;

    public static NoteInputDialog newInstance(int position, TeamBean teamBean) {
        NoteInputDialog dialog = new NoteInputDialog();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("TeamBean", teamBean);
        dialog.setArguments(args);
        return dialog;
    }

    public void setConfirmListener(OnNoteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                String note = noteInput.getText().toString();
                // An empty note shows a toast and keeps the dialog open; whitespace-only text is
                // not empty to TextUtils.isEmpty, so it passes.
                if (TextUtils.isEmpty(note)) {
                    ToastUtils.show("请输入备注");
                    return;
                }
                // If no team was restored, the click is ignored and the dialog stays open.
                if (team == null) {
                    return;
                }
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(position, team, note);
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = inflater.inflate(R.layout.dialog_input_note, container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        noteInput = view.findViewById(R.id.et_note);

        // getInt returns 0 when "position" is absent from the arguments.
        position = getArguments().getInt("position");
        team = (TeamBean) getArguments().getSerializable("TeamBean");
        return view;
    }

    public interface OnNoteConfirmListener {

        /**
         * Invoked after dismiss, with the note exactly as typed.
         */
        void onConfirm(int position, TeamBean team, String note);
    }
}

/*
 * Bottom-sheet dialog that offers to share one course to two WeChat targets or as a link.
 * newInstance stores the CourseBean.ListBean under "share". onCreateView restores it into the
 * course field and wires the four buttons, and onStart docks the window at the screen bottom at
 * full width. Each share button first checks that the course was restored. It then dismisses and
 * hands the course to the OnCourseShareListener, either with the chosen SHARE_MEDIA value or
 * through onLink for the link button.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.model.bean.CourseBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享课程的对话框
 */

public class CourseShareDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Null until onCreateView runs; while it is null, the three share buttons do nothing and the
     * dialog stays open.
     */
    private CourseBean.ListBean course;
    private OnCourseShareListener shareListener;

    public static CourseShareDialog newInstance(CourseBean.ListBean course){
        CourseShareDialog dialog = new CourseShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("share", course);
        dialog.setArguments(args);
        return dialog;
    }

    public void setShareListener(OnCourseShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_link:
                // Returning here keeps the dialog visible, unlike the close icon, which always
                // dismisses.
                if (course == null) {
                    return;
                }
                dismiss();
                if (shareListener != null) {
                    shareListener.onLink(course);
                }
                break;
            case R.id.tv_weixin:
                if (course == null) {
                    return;
                }
                dismiss();
                if (shareListener != null) {
                    shareListener.onShareMedia(SHARE_MEDIA.WEIXIN, course);
                }
                break;
            case R.id.tv_weixin_circle:
                if (course == null) {
                    return;
                }
                dismiss();
                if (shareListener != null) {
                    shareListener.onShareMedia(SHARE_MEDIA.WEIXIN_CIRCLE, course);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before the buttons get their listeners, so course is already set when
        // any click arrives.
        course = (CourseBean.ListBean) getArguments().getSerializable("share");
        View view = inflater.inflate(R.layout.dialog_share_course, container);
        view.findViewById(R.id.tv_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_link).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted here, after super.onStart, and the whole step is skipped when the
        // dialog or its window is absent.
        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        // Tapping outside the sheet cancels it, which dismisses without calling any listener
        // method.
        getDialog().setCanceledOnTouchOutside(true);
        final Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // WRAP_CONTENT height, MATCH_PARENT width and BOTTOM gravity together make the dialog a
        // full-width sheet sized to its content at the screen bottom.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Both callbacks receive the course restored from the arguments; the click handler never calls
     * them with a null course.
     */
    public interface OnCourseShareListener{

        void onShareMedia(SHARE_MEDIA shareMedia, CourseBean.ListBean course);

        void onLink(CourseBean.ListBean course);
    }
}

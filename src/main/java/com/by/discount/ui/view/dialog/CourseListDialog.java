/*
 * A DialogFragment that lists a course group's entries by title in a RecyclerView, using a
 * CourseBean passed through newInstance's arguments. A row tap dismisses and reports the row
 * position and the entry. Every dismissal, whether by a row, the close icon or any other way, also
 * calls the listener's onDismiss. A null entry list shows an empty list under the group name.
 */
package com.by.discount.ui.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.model.bean.CourseBean;

import java.util.List;

/**
 * The courses of a course group; tapping one closes the list and hands that course on.
 */
public class CourseListDialog extends BaseDialogFragment {
    /**
     * Used both for the selection and for the dismiss callback; may be null.
     */
    private CourseListDialogListener listener;

    public static CourseListDialog newInstance(CourseBean course) {
        CourseListDialog dialog = new CourseListDialog();
        Bundle args = new Bundle();
        args.putSerializable("course", course);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(CourseListDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the "course" argument; a fragment made without newInstance has no arguments to
        // read.
        CourseBean course = (CourseBean) getArguments().getSerializable("course");
        final List<CourseBean.ListBean> items = course.getList();
        View view = inflater.inflate(R.layout.dialog_course_list, container);
        ((TextView) view.findViewById(R.id.tv_title)).setText(course.getName());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.rcv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false, so the RecyclerView adds the row itself while the layout
                // params still come from the parent.
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_dialog, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The entry is captured at bind time, while the position below is read at tap
                // time.
                final CourseBean.ListBean item = items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
                holder.itemView.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        // getAdapterPosition gives the row's current position, which is -1
                        // (NO_POSITION) if the holder has left the adapter.
                        listener.onCourseSelected(holder.getAdapterPosition(), item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }
        });
        return view;
    }

    /**
     * However the list closes, the listener hears of it.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A row tap reaches the listener twice: once through onCourseSelected and once here
        // through onDismiss.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface CourseListDialogListener {
        void onCourseSelected(int position, CourseBean.ListBean course);

        void onDismiss();
    }
}

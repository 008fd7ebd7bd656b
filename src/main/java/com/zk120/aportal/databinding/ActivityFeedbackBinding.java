/*
 * Binds the activity_feedback layout: a RelativeLayout root with a commit_feedback TextView and
 * two EditTexts, feedback_content and feedback_phone. inflate builds the tree and passes the root
 * to bind. bind can also be called on an existing root, and it throws naming the first of the
 * three ids it cannot find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commitFeedback;

    /**
     * Both input fields are EditText. A view under either id of another class throws
     * ClassCastException at bind's assignment.
     */
    @NonNull
    public final EditText feedbackContent;

    @NonNull
    public final EditText feedbackPhone;

    private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView commitFeedback, @NonNull EditText feedbackContent,
            @NonNull EditText feedbackPhone) {
        this.rootView = rootView;
        this.commitFeedback = commitFeedback;
        this.feedbackContent = feedbackContent;
        this.feedbackPhone = feedbackPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so no parent layout params, and the caller attaches
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; the parent, if any, only shapes
        // layout params here.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // A true flag requires a non-null parent for the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Order is commit_feedback, feedback_content, feedback_phone. If content and phone are
        // both missing, the error reports feedback_content.
        missingId: {
            id = R.id.commit_feedback;
            TextView commitFeedback = ViewBindings.findChildViewById(rootView, id);
            if (commitFeedback == null) {
                break missingId;
            }

            id = R.id.feedback_content;
            EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContent == null) {
                break missingId;
            }

            id = R.id.feedback_phone;
            EditText feedbackPhone = ViewBindings.findChildViewById(rootView, id);
            if (feedbackPhone == null) {
                break missingId;
            }

            // The root cast comes last. A non-RelativeLayout root throws ClassCastException, not
            // the missing-view error.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, commitFeedback,
                    feedbackContent, feedbackPhone);
        }
        // Turns the failed id into its resource name so the message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

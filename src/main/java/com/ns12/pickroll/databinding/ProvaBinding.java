/*
 * View binding for a layout with a ConstraintLayout root and a single text view: inflate builds
 * the layout and hands the root to bind, which looks up the text view and throws a
 * NullPointerException naming the missing id if it is absent.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class ProvaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView text1;

    private ProvaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProvaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned root has no layout
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProvaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand, so bind receives the
        // layout's own root and not the parent group.
        View root = inflater.inflate(R.layout.prova, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProvaBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the single shared error path below.
        missingId: {
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type fails here with
            // a ClassCastException.
            return new ProvaBinding((ConstraintLayout) rootView, text1);
        }
        // The message uses the full resource name of the missing id, which is easier to read than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

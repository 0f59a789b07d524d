/*
 * Ties the agree and disagree buttons, the scroll view and its text in the
 * dialog_first_show_protocol layout to typed fields. inflate builds the tree from that layout and
 * passes it to bind. bind looks up the four children by ID and throws a NullPointerException
 * naming the first one missing. The root must be a ConstraintLayout.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.vv.drawing.board.R;

/**
 * 第一次启动应用时显示的隐私协议框
 *
 */
public final class DialogFirstShowProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tv;

  private DialogFirstShowProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDisagree,
      @NonNull NestedScrollView sv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.sv = sv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstShowProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_first_show_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstShowProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups go btn_agree, btn_disagree, sv, tv, and the first null breaks out, so only that ID
    // is reported.
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, as happens if
      // bind is handed some other view.
      return new DialogFirstShowProtocolBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          sv, tv);
    }
    // The block label and this local can share a name because Java keeps labels apart from
    // variables; id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

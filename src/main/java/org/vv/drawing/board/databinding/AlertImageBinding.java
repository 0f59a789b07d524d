/*
 * Gives typed access to the alert_image layout: a GridView gv_img and a TextView tv_title under a
 * LinearLayout root. Both inflate overloads funnel into bind. bind resolves the two IDs in order
 * and either builds the binding or throws on the first absent one. The constructor is private, so
 * bind is the only place an instance is made.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.drawing.board.R;

public final class AlertImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvImg;

  @NonNull
  public final TextView tvTitle;

  private AlertImageBinding(@NonNull LinearLayout rootView, @NonNull GridView gvImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvImg = gvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root gets no layout params from a container and stays detached until
   * the caller adds getRoot().
   */
  @NonNull
  public static AlertImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it. Attaching is left to the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertImageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // gv_img is checked first, so if both IDs are absent the message names gv_img and tv_title
      // is never looked up.
      id = R.id.gv_img;
      GridView gvImg = ViewBindings.findChildViewById(rootView, id);
      if (gvImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new AlertImageBinding((LinearLayout) rootView, gvImg, tvTitle);
    }
    // getResourceName turns the int ID held in id into its package:type/entry name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

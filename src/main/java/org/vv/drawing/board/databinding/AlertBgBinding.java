/*
 * Binds the alert_bg layout, a LinearLayout root holding a GridView and a TextView. inflate builds
 * the tree, and bind looks up gv_img and then tv_title, throwing with the missing id's name if
 * either is absent.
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

public final class AlertBgBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvImg;

  @NonNull
  public final TextView tvTitle;

  private AlertBgBinding(@NonNull LinearLayout rootView, @NonNull GridView gvImg,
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

  @NonNull
  public static AlertBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only, so inflate returns the layout root for bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.alert_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBgBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // gv_img is looked up first, so if both views are absent the message names gv_img.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AlertBgBinding((LinearLayout) rootView, gvImg, tvTitle);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

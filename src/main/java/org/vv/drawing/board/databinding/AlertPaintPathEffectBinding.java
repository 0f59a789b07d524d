/*
 * Binds the alert_paint_path_effect layout to seven ImageButtons, btn_line1 through btn_line7,
 * plus a TextView tv_title, all under a LinearLayout root. inflate creates the tree and optionally
 * attaches it to a parent, then hands the root to bind. bind resolves the eight IDs in turn and
 * either returns a binding with every field non-null or throws naming the first absent ID. The
 * constructor is private, so bind is the only path that creates an instance.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.drawing.board.R;

public final class AlertPaintPathEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnLine1;

  @NonNull
  public final ImageButton btnLine2;

  @NonNull
  public final ImageButton btnLine3;

  @NonNull
  public final ImageButton btnLine4;

  @NonNull
  public final ImageButton btnLine5;

  @NonNull
  public final ImageButton btnLine6;

  @NonNull
  public final ImageButton btnLine7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each lookup has succeeded, so every stored reference is non-null.
   */
  private AlertPaintPathEffectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnLine1, @NonNull ImageButton btnLine2, @NonNull ImageButton btnLine3,
      @NonNull ImageButton btnLine4, @NonNull ImageButton btnLine5, @NonNull ImageButton btnLine6,
      @NonNull ImageButton btnLine7, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLine1 = btnLine1;
    this.btnLine2 = btnLine2;
    this.btnLine3 = btnLine3;
    this.btnLine4 = btnLine4;
    this.btnLine5 = btnLine5;
    this.btnLine6 = btnLine6;
    this.btnLine7 = btnLine7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached; the caller must
   * add getRoot() itself.
   */
  @NonNull
  public static AlertPaintPathEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaintPathEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only guides layout params. When attachToParent is true,
    // parent is required to be non-null because addView is invoked on it directly.
    View root = inflater.inflate(R.layout.alert_paint_path_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaintPathEffectBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The eight lookups run in field order, and a break skips the rest. If btn_line3 and
      // btn_line6 are both absent, only btn_line3 appears in the message. The search covers the
      // views below rootView, not rootView itself.
      id = R.id.btn_line1;
      ImageButton btnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine1 == null) {
        break missingId;
      }

      id = R.id.btn_line2;
      ImageButton btnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine2 == null) {
        break missingId;
      }

      id = R.id.btn_line3;
      ImageButton btnLine3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine3 == null) {
        break missingId;
      }

      id = R.id.btn_line4;
      ImageButton btnLine4 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine4 == null) {
        break missingId;
      }

      id = R.id.btn_line5;
      ImageButton btnLine5 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine5 == null) {
        break missingId;
      }

      id = R.id.btn_line6;
      ImageButton btnLine6 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine6 == null) {
        break missingId;
      }

      id = R.id.btn_line7;
      // Each lookup's result is converted to the declared type by generic inference. A view with
      // this ID that is not an ImageButton throws ClassCastException here rather than reaching the
      // null check.
      ImageButton btnLine7 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast after all
      // children were found.
      return new AlertPaintPathEffectBinding((LinearLayout) rootView, btnLine1, btnLine2, btnLine3,
          btnLine4, btnLine5, btnLine6, btnLine7, tvTitle);
    }
    // id is left at the failing ID, whose package:type/entry name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

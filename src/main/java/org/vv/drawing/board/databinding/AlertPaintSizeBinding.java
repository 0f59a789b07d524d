/*
 * Binds the alert_paint_size layout to a Button btn_ok, an ImageView iv_stroke_width, a SeekBar
 * sb_stroke_width and two TextViews, tv_stroke_width and tv_title, under a LinearLayout root.
 * inflate creates the tree, optionally attaches it to a parent, and hands the root to bind. bind
 * resolves the five IDs in order and either returns a binding with all fields non-null or throws
 * naming the first one not found.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.drawing.board.R;

public final class AlertPaintSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivStrokeWidth;

  @NonNull
  public final SeekBar sbStrokeWidth;

  @NonNull
  public final TextView tvStrokeWidth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private AlertPaintSizeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivStrokeWidth, @NonNull SeekBar sbStrokeWidth,
      @NonNull TextView tvStrokeWidth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivStrokeWidth = ivStrokeWidth;
    this.sbStrokeWidth = sbStrokeWidth;
    this.tvStrokeWidth = tvStrokeWidth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root stays detached and gets no container layout params.
   */
  @NonNull
  public static AlertPaintSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaintSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is withheld from the inflater and done by hand below. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_paint_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaintSizeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // btn_ok and tv_title share R.id constants with other alert layouts. Each lookup searches
      // only the children under this rootView, so those other layouts do not interfere.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_stroke_width;
      ImageView ivStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (ivStrokeWidth == null) {
        break missingId;
      }

      // A view found under sb_stroke_width that is not a SeekBar throws ClassCastException at this
      // assignment, since the generic result is cast to the declared type.
      id = R.id.sb_stroke_width;
      SeekBar sbStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbStrokeWidth == null) {
        break missingId;
      }

      id = R.id.tv_stroke_width;
      TextView tvStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeWidth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new AlertPaintSizeBinding((LinearLayout) rootView, btnOk, ivStrokeWidth, sbStrokeWidth,
          tvStrokeWidth, tvTitle);
    }
    // id is the ID that failed. For example, if iv_stroke_width is absent, the lookups stop there
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alert_paint_pen_type layout to three Buttons (btn_pen_air_brush, btn_pen_normal,
 * btn_pen_sketch), a CheckBox cb_pen_color and a TextView tv_title. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the five IDs in order
 * and either returns a binding with no null fields or throws naming the first absent ID.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.drawing.board.R;

public final class AlertPaintPenTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPenAirBrush;

  @NonNull
  public final Button btnPenNormal;

  @NonNull
  public final Button btnPenSketch;

  @NonNull
  public final CheckBox cbPenColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind, after its null checks, is the only caller.
   */
  private AlertPaintPenTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPenAirBrush, @NonNull Button btnPenNormal, @NonNull Button btnPenSketch,
      @NonNull CheckBox cbPenColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPenAirBrush = btnPenAirBrush;
    this.btnPenNormal = btnPenNormal;
    this.btnPenSketch = btnPenSketch;
    this.cbPenColor = cbPenColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root carries no container layout params until
   * the caller places getRoot().
   */
  @NonNull
  public static AlertPaintPenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaintPenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only on request. attachToParent
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.alert_paint_pen_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaintPenTypeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order, and the first missing ID ends the search. If btn_pen_normal
      // and cb_pen_color are both absent, only btn_pen_normal is reported.
      id = R.id.btn_pen_air_brush;
      Button btnPenAirBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnPenAirBrush == null) {
        break missingId;
      }

      id = R.id.btn_pen_normal;
      Button btnPenNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnPenNormal == null) {
        break missingId;
      }

      id = R.id.btn_pen_sketch;
      Button btnPenSketch = ViewBindings.findChildViewById(rootView, id);
      if (btnPenSketch == null) {
        break missingId;
      }

      // cb_pen_color is the same R.id constant the pen mirror binding uses. That causes no clash
      // because each bind searches only under its own root.
      id = R.id.cb_pen_color;
      CheckBox cbPenColor = ViewBindings.findChildViewById(rootView, id);
      if (cbPenColor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlertPaintPenTypeBinding((LinearLayout) rootView, btnPenAirBrush, btnPenNormal,
          btnPenSketch, cbPenColor, tvTitle);
    }
    // The failing ID is turned into its resource name for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

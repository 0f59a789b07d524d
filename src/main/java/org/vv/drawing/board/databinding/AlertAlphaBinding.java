/*
 * Binds the alert_alpha layout: a LinearLayout root holding a SeekBar, two ImageViews, two
 * TextViews and a Button. inflate creates the tree, and bind finds each child by id in the order
 * btn_ok, iv_alpha, iv_bg, sb_alpha, tv_alpha, tv_title. It stops at the first absent id and
 * throws with that id's resource name. Callers therefore get either a fully populated object or an
 * exception, never null fields.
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

public final class AlertAlphaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all six children have been found.
   */
  private AlertAlphaBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivAlpha, @NonNull ImageView ivBg, @NonNull SeekBar sbAlpha,
      @NonNull TextView tvAlpha, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivAlpha = ivAlpha;
    this.ivBg = ivBg;
    this.sbAlpha = sbAlpha;
    this.tvAlpha = tvAlpha;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping the root as the return value. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAlphaBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Only the first miss is reported. If iv_bg and tv_title are both absent, the block exits at
    // iv_bg and the message names iv_bg.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_alpha;
      ImageView ivAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivAlpha == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AlertAlphaBinding((LinearLayout) rootView, btnOk, ivAlpha, ivBg, sbAlpha, tvAlpha,
          tvTitle);
    }
    // Resolves the id held at the moment of the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

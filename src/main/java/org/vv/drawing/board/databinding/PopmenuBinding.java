/*
 * Binds the popmenu layout to typed fields: a LinearLayout holding a ListView and two plain views,
 * v_center and v_top. inflate builds the tree, and bind looks up listView, v_center and v_top in
 * that order. It throws a NullPointerException naming the first one not found.
 */
package org.vv.drawing.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vv.drawing.board.R;

public final class PopmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vTop;

  private PopmenuBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull View vCenter, @NonNull View vTop) {
    this.rootView = rootView;
    this.listView = listView;
    this.vCenter = vCenter;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout parameters; the addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopmenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.v_center;
      // Typed as plain View, so any view with this ID satisfies the lookup.
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All three children were found here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new PopmenuBinding((LinearLayout) rootView, listView, vCenter, vTop);
    }
    // Only the first missing ID is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

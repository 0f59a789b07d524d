/*
 * Binds the activity_myapp layout, a LinearLayout root holding one ListView with id lv_apps.
 * inflate creates the tree, and bind checks that the list exists before it builds the binding.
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

public final class ActivityMyappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvApps;

  /**
   * Private: bind is the only caller, and it calls this only after lv_apps has been found.
   */
  private ActivityMyappBinding(@NonNull LinearLayout rootView, @NonNull ListView lvApps) {
    this.rootView = rootView;
    this.lvApps = lvApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching, so inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_myapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyappBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // There is only one lookup, so lv_apps is the only id this can ever report.
    missingId: {
      id = R.id.lv_apps;
      ListView lvApps = ViewBindings.findChildViewById(rootView, id);
      if (lvApps == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyappBinding((LinearLayout) rootView, lvApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

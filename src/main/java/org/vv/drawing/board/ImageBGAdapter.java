package org.vv.drawing.board;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.vv.drawing.board.databinding.GridViewDemoItemBinding;

/**
 * Grid adapter over background tile names: each cell shows the tile of that name in the
 * grid_view_demo_item layout.
 */
public class ImageBGAdapter extends ImageMappingAdapter {

    public ImageBGAdapter(Context context, int resource, String[] imgIds, GridView gridView) {
        super(context, resource, imgIds, gridView);
    }

    @Override
    View createItemView(LayoutInflater inflater, ViewGroup parent) {
        return GridViewDemoItemBinding.inflate(inflater, parent, false).getRoot();
    }

    @Override
    ImageView findImageView(View itemView) {
        return itemView.findViewById(R.id.photo);
    }
}

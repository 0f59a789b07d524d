/*
 * Maps each drawable name to its resource id when the cell is shown. Subclasses change the cell
 * through createItemView and findImageView, which must agree on where the image view sits.
 */
package org.vv.drawing.board;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import org.vv.drawing.board.databinding.GvImageItemBinding;

/**
 * Grid adapter over drawable names: each cell shows the drawable of that name.
 */
public class ImageMappingAdapter extends ArrayAdapter<String> {

    public ImageMappingAdapter(Context context, int resource, String[] imgIdNames, GridView gridView) {
        super(context, resource, imgIdNames);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A reused cell skips inflation and only gets a new image.
        if (view == null) {
            view = createItemView(LayoutInflater.from(getContext()), parent);
        }
        // getIdentifier gives 0 for a name with no drawable of that type.
        int resId = getContext().getResources().getIdentifier(
                getItem(position), "drawable", getContext().getPackageName());
        findImageView(view).setImageResource(resId);
        return view;
    }

    /**
     * The cell: a square image view.
     */
    View createItemView(LayoutInflater inflater, ViewGroup parent) {
        return GvImageItemBinding.inflate(inflater, parent, false).getRoot();
    }

    /**
     * Matches the default cell, whose root is itself the image view.
     */
    ImageView findImageView(View itemView) {
        return (ImageView) itemView;
    }
}

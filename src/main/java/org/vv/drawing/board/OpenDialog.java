package org.vv.drawing.board;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import org.vv.business.DialogUtils;

/**
 * 还原\恢复作品的对话框
 */
public class OpenDialog extends Dialog {
    /**
     * Cell size in pixels. 90 is used until the grid width is known.
     */
    int gvItemSize =90;
    private Context context;
    private File[] imgFiles;
    private OnImageFileOpenedListener listener;
    GridView gvImg;
    GridViewAdapter adapter;

    public OpenDialog(Context context, OnImageFileOpenedListener listener) {
        super(context,R.style.FullHeightDialog);
        this.setTitle("打开");
        this.context = context;
        this.listener = listener;
        getAllImgs();
    }

    /**
     * Lists files in the app's private files directory whose names end in "jpg". The match is
     * case-sensitive and needs no dot. Called again after a delete so the array matches the grid.
     */
    private void getAllImgs() {
        imgFiles = getContext().getFilesDir().listFiles(pathname -> {
            if (pathname.getName().endsWith("jpg")) {
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_image);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(context.getText(R.string.alert_open_title));
        gvImg = findViewById(R.id.gv_img);
        adapter = new GridViewAdapter();
        gvImg.setAdapter(adapter);
        gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the absolute path, then closes the dialog.
                listener.imageChanged(imgFiles[position].getAbsolutePath());
                OpenDialog.this.dismiss();
            }
        });
        gvImg.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                DialogUtils.showConfirmDialog(context,
                        getContext().getString(R.string.confirm),
                        getContext().getString(R.string.remove_msg),
                        new DialogUtils.IButtonClick() {
                            @Override
                            public void doOKButton() {
                                // The array is rescanned and the grid refreshed only when the
                                // delete succeeds. Positions after the removed file shift down by
                                // one.
                                if (imgFiles[position].delete()) {
                                    getAllImgs();
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void doCancelButton() {

                            }
                        });
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        Window w = this.getWindow();
        w.setGravity(Gravity.CENTER);
        w.setWindowAnimations(R.style.dialog_anim);
    }


    /**
     * 窗口获得焦点后，按网格宽度计算每列的宽度并重新设置适配器
     *
     * @param hasFocus Whether the window of this dialog has focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The grid has been measured by the time the window gains focus. Before layout its width
        // is 0.
        if(hasFocus) {
            int gvWidth = gvImg.getWidth();
            float density = context.getResources().getDisplayMetrics().density;
            Log.d("",""+gvWidth);
            // Subtracts two 10dp margins and splits the rest across two columns. For example,
            // width 1080 at density 3 gives (int)(30.5*2)=61, and (1080-61)/2 = 509.
            gvItemSize= ( gvWidth -( (int)((10*density+0.5f)*2)))/2;
            Log.d("",""+gvItemSize);
            gvImg.setColumnWidth(gvItemSize);
            // A fresh adapter makes existing cells rebuild with the new size. This runs on every
            // focus gain.
            gvImg.setAdapter(adapter = new GridViewAdapter());
        }
        super.onWindowFocusChanged(hasFocus);
    }

    class GridViewAdapter extends BaseAdapter {


        /**
         * How many items are in the data set represented by this Adapter.
         *
         * @return Count of items.
         */
        @Override
        public int getCount() {
            return imgFiles.length;
        }

        /**
         * Get the data item associated with the specified position in the data set.
         *
         * @param position Position of the item whose data we want within the adapter's
         *                 data set.
         * @return The data at the specified position.
         */
        @Override
        public Object getItem(int position) {
            return imgFiles[position];
        }

        /**
         * Get the row id associated with the specified position in the list.
         *
         * @param position The position of the item within the adapter's data set whose row id we want.
         * @return The id of the item at the specified position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Get a View that displays the data at the specified position in the data set.
         *
         * @param position    The position of the item within the adapter's data set of the item whose view
         *                    we want.
         * @param convertView The old view to reuse, if possible.
         * @param parent      The parent that this view will eventually be attached to.
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are not recycled; every call builds new views and decodes the file again.
            ImageView iv = new ImageView(context);
            LinearLayout ll = new LinearLayout(context);
            iv.setLayoutParams(new ViewGroup.LayoutParams(gvItemSize,gvItemSize));
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Decodes at a quarter of the width and height, one sixteenth of the pixels.
            opts.inSampleSize = 4;
            Bitmap b = BitmapFactory.decodeFile(imgFiles[position].getAbsolutePath(), opts);
            iv.setImageBitmap(b);
            iv.setBackgroundColor(0xfffbffae);
            ll.addView(iv);
            return ll;
        }

    }

    public interface OnImageFileOpenedListener {
        void imageChanged(String imageFilePath);
    }
}

/*
 * Runs the drawing screen. It wires the toolbar buttons and menu items to dialogs that change the
 * DrawingView's paints, paint mode and mirror settings, and it routes images into that view.
 * Images come from share, view and edit intents through a delayed Handler message, or from the
 * file-open dialog. The camera and document-picker launchers pass their images through a crop
 * launcher before they reach view.setBitmap. Saving writes the canvas to currentFile, which the
 * new, open, save and share actions all share, and the view's isChanged flag decides when a
 * confirmation is shown. On creation it also builds the SHA-1 fingerprint of the signing
 * certificate and blocks the screen with a dialog if it differs from a fixed value.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.vv.business.DialogUtils;
import org.vv.business.GDTBanner;
import org.vv.custom.colors.ColorPickerDialog;
import org.vv.drawing.board.databinding.ActivityMainBinding;

import widget.CropImageParameter;
import widget.CropImageResultContract;

public class MainActivity extends AppCompatActivity {

    /**
     * The canvas that every button and menu action works on. It is assigned from the binding in
     * onCreate, so it is null before then.
     */
    DrawingView view;
    ActivityMainBinding binding;
    private static final String TAG = "MainActivity";
    /**
     * File the canvas was last opened from or saved to. When it is null, the next save picks a new
     * timestamped name, and the new-file action sets it back to null.
     */
    File currentFile;

    private Uri cropImageUri;

    /**
     * Source image for the crop step: set to the camera output Uri before capture, or to the
     * document the user picked.
     */
    private Uri photoUri;

    /**
     * ALBUM and CROP are handed to the PhotoUtils helper calls below.
     */
    public static final int REQUEST_CODE_ALBUM = 0x0102;
    public static final int REQUEST_CODE_CAMERA = 0x0100;
    public static final int REQUEST_CODE_CROP = 0x0101;
    /**
     * Cache-directory file handles, named lazily by initTmpImageFile.
     */
    File cameraImageFile;
    File cropImageFile;
    /**
     * Opacity reapplied to a paint whenever the pen type or shape changes, so switching tools
     * restores this alpha (0xFF, fully opaque).
     */
    int saveAlpha = 0xFF;

    /**
     * Last item chosen in the image dialog, handed back so the dialog reopens on it.
     */
    int imgPosition = 0;

    /**
     * Handles RECEIVE_IMAGE_EDIT on the thread that built the activity; the message is queued from
     * onCreate through handleSendImage.
     */
    Handler handler = new Handler(new MyHandlerCallback());

    class MyHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Only RECEIVE_IMAGE_EDIT is acted on, and every message, known or not, is reported as
            // consumed by returning true.
            switch (message.what) {
                case RECEIVE_IMAGE_EDIT:
                    // obj is null when the incoming intent had no extras or no EXTRA_STREAM, so
                    // nothing is opened.
                    if (message.obj == null) {
                        return true;
                    }
                    Uri imgUri = (Uri) message.obj;
                    // Images the view reports as too big get a dialog offering to shrink them; the
                    // rest open directly from the Uri.
                    if (view.isBitmapSizeBigger(imgUri)) {
                        showBitmapSmallDlg(imgUri);
                    } else {
                        view.open(imgUri);
                    }
                    break;
            }
            return true;
        }
    }

    private static final int RECEIVE_IMAGE_EDIT = 0x3000;

    /**
     * Yes decodes a reduced bitmap through getBitmapFormUri and opens that bitmap; No opens the
     * original Uri unchanged. If decoding throws IOException, nothing is loaded and the stack
     * trace is only printed.
     */
    private void showBitmapSmallDlg(Uri src) {

        AlertDialog dlg = new AlertDialog.Builder(this)
                .setTitle(R.string.alert_bitmap_crop_title)
                .setMessage(R.string.alert_bitmap_crop_msg2)
                .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                    try {
                        Bitmap bp = view.getBitmapFormUri(src);
                        dialogInterface.dismiss();
                        view.open(bp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            view.open(src);
                        }
                )
                .create();
        dlg.show();
    }

    /**
     * Same choice as showBitmapSmallDlg, except that the second button hands the image to
     * PhotoUtils.cropImageUri, sized to the view's measured width and height, under
     * REQUEST_CODE_CROP.
     */
    private void showBitmapCropOrSmallDlg(Uri src) {
        AlertDialog dlg = new AlertDialog.Builder(this)
                .setTitle(R.string.alert_bitmap_crop_title)
                .setMessage(R.string.alert_bitmap_crop_msg)
                .setPositiveButton(R.string.alert_bitmap_crop_small, (dialogInterface, i) -> {
                    try {
                        Bitmap bp = view.getBitmapFormUri(src);
                        dialogInterface.dismiss();
                        view.open(bp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(R.string.alert_bitmap_crop_crop, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            PhotoUtils.cropImageUri(this, src, cropImageUri, -1, -1,
                                    view.getMeasuredWidth(), view.getMeasuredHeight(), REQUEST_CODE_CROP);
                        }
                )
                .create();
        dlg.show();
    }

    /**
     * Prepares the temp file handles, then asks PhotoUtils to open a picker under
     * REQUEST_CODE_ALBUM.
     */
    private void takePhotoFromAlbum() {
        initTmpImageFile();
        PhotoUtils.openPic(this, REQUEST_CODE_ALBUM);
    }

    /**
     * Only builds File objects, each at most once; new File creates nothing on disk.
     */
    private void initTmpImageFile() {
        if (cameraImageFile == null) {
            cameraImageFile = new File(getCacheDir(), "photo.jpg");
        }
        if (cropImageFile == null) {
            cropImageFile = new File(getCacheDir(), "crop_photo.jpg");
        }
    }

    /**
     * createUri makes a fresh empty file for the camera to write into. photoUri is kept because
     * the capture callback uses it as the crop source.
     */
    private void takePhotoFromCamera() {
        photoUri = createUri();
        // Grants read and write access on the new Uri to this app's own package before the camera
        // is launched.
        grantUriPermission(getPackageName(), photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureActivityResult.launch(photoUri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar's navigation icon opens InfoMenuActivity.
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, InfoMenuActivity.class);
            startActivity(intent);
        });

        // view must be set before initPaint, which writes to its paints.
        view = binding.drawingView;

        initPaint();

        binding.btnUndo.setOnClickListener(view -> this.view.undo());

        binding.btnColor.setOnClickListener(view -> {

            // Clears any transfer mode on the current paint before the colour is picked, so the
            // paint falls back to ordinary source-over drawing.
            this.view.currentPaint.setXfermode(null);

            openColorPickerDialog();
        });
        binding.btnSize.setOnClickListener(view -> {
            // The dialog starts from the stroke width truncated to int (10.5f shows as 10) and
            // writes the chosen size back to the current paint.
            AlertPaintSize alert = new AlertPaintSize(this,
                    (int) this.view.currentPaint.getStrokeWidth()
                    , size -> this.view.currentPaint.setStrokeWidth(size));
            alert.show();
        });

        binding.btnImg.setOnClickListener(view -> {
            // Picking an image both selects it and switches the view to image mode; lastPosition
            // only remembers the index for the next time the dialog opens.
            new AlertImage(MainActivity.this, imgPosition, new AlertImage.OnImageChangedListener() {
                @Override
                public void imageChanged(int position) {
                    MainActivity.this.view.setBpImg(position);
                    MainActivity.this.view.setPaintMode(DrawingView.PAINT_IMG_MODE);
                }

                @Override
                public void lastPosition(int position) {
                    imgPosition = position;
                }
            }).show();
        });

        binding.btnBg.setOnClickListener(view -> {
            new AlertBG(this, bitmapResId -> {
                // Decodes the chosen drawable resource at full size and hands it to the view as
                // the background.
                Bitmap bp = BitmapFactory.decodeResource(getResources(), bitmapResId);
                this.view.pickerBackground(bp);
            }).show();
        });

        binding.btnPencil.setOnClickListener(view -> {
            // Each pen choice configures one of the view's prebuilt paints. penNormal and
            // penSketch also make that paint the current one; penColors and airBrush do not.
            AlertPaintPenType.IAlertPaintPenType callback = new AlertPaintPenType.IAlertPaintPenType() {
                @Override
                public void penNormal() {
                    MainActivity.this.view.paintPencil.setXfermode(null);
                    MainActivity.this.view.paintPencil.setMaskFilter(null);
                    MainActivity.this.view.paintPencil.setAlpha(saveAlpha);
                    MainActivity.this.view.setPaintMode(DrawingView.PAINT_PEN_MODE);

                    // Carries the previous width over, but a width under 3 becomes 10: width 2
                    // gives 10, while width 5 stays 5.
                    if (MainActivity.this.view.currentPaint.getStrokeWidth() < 3) {
                        MainActivity.this.view.paintPencil.setStrokeWidth(10);
                    } else {
                        MainActivity.this.view.paintPencil.setStrokeWidth(MainActivity.this.view.currentPaint.getStrokeWidth());
                    }

                    MainActivity.this.view.paintPencil.setStrokeJoin(Paint.Join.ROUND);
                    MainActivity.this.view.paintPencil.setStrokeCap(Paint.Cap.ROUND);
                    MainActivity.this.view.paintPencil.setStyle(Paint.Style.STROKE);
                    MainActivity.this.view.currentPaint = MainActivity.this.view.paintPencil;
                    MainActivity.this.view.setPaintColorMode(DrawingView.PAINT_COLOR_MODE_NORMAL);

                }

                @Override
                public void penColors(int paintColorMode) {
                    // Only stores the colour mode; the current paint and the paint mode are left
                    // as they are.
                    MainActivity.this.view.paintColorMode = paintColorMode;
                }

                @Override
                public void penSketch() {
                    MainActivity.this.view.setPaintMode(DrawingView.PAINT_SKETCH_MODE);
                    // Sketch strokes use a fixed 0.5 width whatever the previous paint was.
                    MainActivity.this.view.paintSketch.setStrokeWidth(0.5f);
                    MainActivity.this.view.paintSketch.setXfermode(null);
                    MainActivity.this.view.paintSketch.setAlpha(saveAlpha);
                    MainActivity.this.view.paintSketch.setStyle(Paint.Style.STROKE);
                    MainActivity.this.view.currentPaint = MainActivity.this.view.paintSketch;

                    // PAINT_COLOR_MODE_NORMAL is the value penNormal sets through setPaintColorMode. In
                    // that mode, the sketch pen is forced to black.
                    if (MainActivity.this.view.getPaintColorMode() == DrawingView.PAINT_COLOR_MODE_NORMAL) {
                        MainActivity.this.view.currentPaint.setColor(Color.BLACK);
                    }

                }

                @Override
                public void airBrush() {
                    // Sets the mode and resets the airbrush paint's transfer mode, mask filter and
                    // alpha; currentPaint keeps pointing at whichever paint was already active.
                    MainActivity.this.view.setPaintMode(DrawingView.PAINT_AIR_BRUSH_MODE);
                    MainActivity.this.view.paintAirBrush.setXfermode(null);
                    MainActivity.this.view.paintAirBrush.setMaskFilter(null);
                    MainActivity.this.view.paintAirBrush.setAlpha(saveAlpha);

                }
            };
            // The dialog is seeded with the current paint and colour mode and calls back into the
            // handlers above.
            AlertPaintPenType alert = new AlertPaintPenType(this, this.view.currentPaint);
            alert.show(this.view.paintColorMode, callback);
        });


        binding.btnEraser.setOnClickListener(view -> {
            this.view.setEarser();
        });

        binding.btnPaintSketch.setOnClickListener(view -> {

            boolean fillGuide = false;

            // Any style other than STROKE (FILL or FILL_AND_STROKE) preselects the fill option in
            // the shape dialog.
            if (this.view.currentPaint.getStyle() != Paint.Style.STROKE) {
                fillGuide = true;
            }

            AlertShape alertShape = new AlertShape(this, this.view.getPaintMode(), fillGuide, (shape, fill) -> {
                // Each known shape constant maps to the paint mode of the same value. An unknown
                // value leaves the mode unchanged but still gets the style and alpha below.
                switch (shape) {

                    case DrawingView.PAINT_SHAPE_ROUND:
                        this.view.setPaintMode(DrawingView.PAINT_SHAPE_ROUND);
                        break;
                    case DrawingView.PAINT_SHAPE_SQUARE:
                        this.view.setPaintMode(DrawingView.PAINT_SHAPE_SQUARE);
                        break;
                    case DrawingView.PAINT_SHAPE_OVAL:
                        this.view.setPaintMode(DrawingView.PAINT_SHAPE_OVAL);
                        break;
                    case DrawingView.PAINT_SHAPE_LINE:
                        this.view.setPaintMode(DrawingView.PAINT_SHAPE_LINE);
                        break;
                    case DrawingView.PAINT_SHAPE_FIVE_STAR:
                        this.view.setPaintMode(DrawingView.PAINT_SHAPE_FIVE_STAR);
                        break;
                    case DrawingView.PAINT_SHAPE_TRIANGLE:
                        this.view.setPaintMode(DrawingView.PAINT_SHAPE_TRIANGLE);
                        break;
                    case DrawingView.PAINT_SHAPE_OCTAGON:
                        this.view.setPaintMode(DrawingView.PAINT_SHAPE_OCTAGON);
                        break;

                }

                // Style and alpha are applied to whichever paint is current, so the shape inherits
                // that paint's colour and width.
                this.view.currentPaint.setXfermode(null);
                if (fill) {

                    this.view.currentPaint.setStyle(Paint.Style.FILL);
                } else {
                    this.view.currentPaint.setStyle(Paint.Style.STROKE);
                }

                this.view.currentPaint.setAlpha(saveAlpha);
            });
            alertShape.show();
        });

        // 接收图片文件
        Intent intent = getIntent();
        // SEND, VIEW and EDIT intents with an image MIME type all take the same path, and
        // handleSendImage reads only EXTRA_STREAM from them.
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image")) {
                handleSendImage(intent);
            }
        } else if (Intent.ACTION_VIEW.equals(action) && type != null) {
            if (type.startsWith("image")) {
                handleSendImage(intent);
            }
        } else if (Intent.ACTION_EDIT.equals(action) && type != null) {
            if (type.startsWith("image")) {
                handleSendImage(intent);
            }
        }

        // intSomeData is posted to the view's queue, so it runs after onCreate returns rather than
        // during it.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.intSomeData();
            }
        });

        new GDTBanner(this);

        verifySign();
    }

    // 验证签名
    private void verifySign() {
        // Builds the SHA-1 fingerprint of the signing certificate as colon-separated uppercase hex
        // pairs, then compares it with a fixed string.
        String signature;
        try {
            //获取签名
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first entry of the signatures array is checked.
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];

            //获取签名指纹
            byte[] publicKey = sign.toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(publicKey);
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF stops sign extension, so byte -1 gives "FF" rather than
                // "FFFFFFFF". A byte such as 0x0A gives "A", so a leading 0 is added to keep two
                // digits.
                String appendString = Integer.toHexString(0xFF & b)
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(appendString);
                hexString.append(":");
            }
            // Each pair is followed by a colon, so the last character is dropped: 20 digest bytes
            // give 59 characters.
            String result = hexString.toString();
            signature = result.substring(0, result.length() - 1);
            Log.d("", signature);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // 如果出错，就 返回
            return;
        }
        // 判断签名
        if (!signature.equals("2D:B8:6C:FF:F2:C7:3F:59:09:1F:BA:7D:C4:38:51:32:54:7A:44:D9")) {
            // A mismatch shows a dialog that cannot be cancelled and whose only button finishes
            // the activity. If the package lookup or the digest fails above, the method returns
            // without comparing anything.
            new AlertDialog.Builder(this)
                    .setTitle("警告")
                    .setMessage("应用签名不一致，非官方版本，请从正规应用商店重新下载安装。\n" + signature)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                    .create().show();
        }

    }

    /**
     * The launchers are created as field initializers, so registration happens before the activity
     * starts, as registerForActivityResult requires. A null Uri means the picker was dismissed;
     * otherwise the picked document becomes photoUri and goes to the crop launcher with a fresh
     * output Uri.
     */
    private final ActivityResultLauncher<String[]> openAlbumActivityResult = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            if(uri != null) {

                Uri desUri = createUri();
                photoUri = uri;
                cropImageActivityResult
                        .launch(new CropImageParameter(photoUri, desUri, 100, 100, 800, 800, false, false));
            }
        }
    });

    /**
     * The chosen path becomes currentFile, so a later save can overwrite it. From API 24 the file
     * is wrapped in a FileProvider content Uri; below that a plain file Uri is used.
     */
    private void openFile() {
        OpenDialog openFileDialog = new OpenDialog(this, (filePath) -> {
            currentFile = new File(filePath);
            Uri imgUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 如果SDK版本 >= 24，即： Build.VERSION.SDK_INT >= 24
                imgUri = FileProvider.getUriForFile(this, "org.vv.drawing.board.share.fileprovider", currentFile);
            } else {
                // 如果SDK版本 < 24， 即：Build.VERSION.SDK_INT < 24
                imgUri = Uri.fromFile(currentFile);
            }


            view.open(imgUri);

        });

        openFileDialog.show();
    }

    /**
     * Success means the camera wrote into photoUri, which is then cropped into a new output Uri. A
     * failed or cancelled capture is only logged.
     */
    private final ActivityResultLauncher<Uri> takePictureActivityResult = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean isSuccessful) {
            if(isSuccessful) {
                Uri desUri = createUri();
                cropImageActivityResult
                        .launch(new CropImageParameter(photoUri, desUri, 100, 100, 800, 800, false, false));
            } else {
                Log.d("", "error");
            }
        }
    });

    /**
     * A null result leaves the canvas alone; otherwise the cropped image is decoded and passed to
     * view.setBitmap.
     */
    private final ActivityResultLauncher<CropImageParameter> cropImageActivityResult = registerForActivityResult(new CropImageResultContract(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri callbackUri) {
            if (callbackUri != null) {
                Bitmap bm = PhotoUtils.getBitmapFromUri(callbackUri, MainActivity.this);
                view.setBitmap(bm);
            }
        }
    });

    /**
     * Leaves the view with a fresh black, anti-aliased, round-capped stroke paint that is 10
     * pixels wide and fully opaque. It ends up as a new Paint object, not paintPencil.
     */
    private void initPaint() {

        view.currentPaint = view.paintPencil;

        view.currentPaint = new Paint();
        view.currentPaint.setColor(Color.BLACK);
        view.currentPaint.setAntiAlias(true);
        view.currentPaint.setDither(true);
        view.currentPaint.setStrokeJoin(Paint.Join.ROUND);
        view.currentPaint.setStrokeCap(Paint.Cap.ROUND);
        view.currentPaint.setStyle(Paint.Style.STROKE);
        view.currentPaint.setStrokeWidth(10);
        view.currentPaint.setAlpha(0xFF);
    }

    private void openColorPickerDialog() {

        // The picker opens on the current colour with an alpha slider shown, and each colour it
        // reports is written straight to the current paint.
        ColorPickerDialog colorPick = new ColorPickerDialog(this, view.currentPaint.getColor());
        colorPick.setAlphaSliderVisible(true);

        colorPick.setOnColorChangedListener(color -> view.currentPaint.setColor(color));
        colorPick.show();
    }

    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dlg_exit);
        builder.setMessage(R.string.dlg_exit_tip);
        builder.setPositiveButton(R.string.dlg_exit, (dialog, which) -> {

                    dialog.dismiss();
                    MainActivity.this.finish();

                }
        );
        builder.setNeutralButton(R.string.dlg_support, (dialog, which) -> {

                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    try {

                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
        );

        builder.setNegativeButton(R.string.dlg_cancel, (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();
        // The window is centred and given the dialog_anim style before the dialog is shown.
        Window dlgWindow = dialog.getWindow();

        dlgWindow.setGravity(Gravity.CENTER);
        dlgWindow.setWindowAnimations(R.style.dialog_anim);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is taken over; repeats from a held key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_exit:
                dialog();
                break;

            case R.id.menu_cap:
                StrokeCapPickerDialog dlg = new StrokeCapPickerDialog(this, (cap) -> {

                    view.currentPaint.setStrokeCap(cap);
                    // Picking a cap always resets the paint mode to the pen.
                    view.setPaintMode(DrawingView.PAINT_PEN_MODE);

                });

                dlg.show();
                break;

            case R.id.menu_filter:
                AlertPaintFilter alertPaintFilter = new AlertPaintFilter(MainActivity.this, view.currentPaint);
                alertPaintFilter.show();

                break;

            case R.id.menu_line:
                // The screen size in pixels is passed to the path-effect dialog.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int pw = displayMetrics.widthPixels, ph = displayMetrics.heightPixels;


                AlertPaintPathEffect dlg2 = new AlertPaintPathEffect(this, view.currentPaint);
                dlg2.show(pw, ph);
                break;

            case R.id.menu_mirror:
                showMirrorDialog();
                break;

            case R.id.menu_file_create:

                // Unsaved changes need confirmation before the reset. Either way currentFile is
                // cleared, so the next save writes a new file.
                if (view.isChanged) {

                    DialogUtils.showConfirmDialog(MainActivity.this,
                            getString(R.string.tip5), getString(R.string.tip6),
                            new DialogUtils.IButtonClick() {
                                @Override
                                public void doOKButton() {

                                    view.reset();

                                    currentFile = null;
                                }

                                @Override
                                public void doCancelButton() {

                                }
                            });

                } else {
                    view.reset();

                    currentFile = null;
                }
                break;

            case R.id.menu_file_open:
                openFile();
                break;

            case R.id.menu_file_save:
                // With an existing file and unsaved changes, the user chooses: the positive button
                // overwrites currentFile, the negative one saves to a new timestamped file in
                // getFilesDir() and makes it current. In every other case a new file named from
                // System.currentTimeMillis() plus ".jpg" is written.
                if (currentFile != null && view.isChanged) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.tip1));
                    builder.setTitle(getString(R.string.tip2));
                    builder.setPositiveButton(getString(R.string.tip3), (dialog, which) -> {
                        // isChanged is cleared only when a button is pressed, so cancelling the
                        // dialog leaves the drawing marked as changed.
                        view.save(currentFile.getAbsolutePath());
                        dialog.dismiss();
                        view.isChanged = false;
                    });
                    builder.setNegativeButton(getString(R.string.tip4), (dialog, which) -> {

                        if (currentFile != null) {
                            String timestamp = String.valueOf(System.currentTimeMillis());
                            currentFile = new File(getFilesDir(), timestamp + ".jpg");
                            view.save(currentFile.getAbsolutePath());
                        }

                        dialog.dismiss();

                        view.isChanged = false;
                    });

                    builder.create().show();

                } else {

                    String timestamp = String.valueOf(System.currentTimeMillis());

                    File file = new File(getFilesDir(), timestamp + ".jpg");

                    currentFile = file;

                    view.save(file.getAbsolutePath());

                    view.isChanged = false;
                }
                break;

            // Makes sure there is a target file and saves the canvas to it. shareImage runs 500 ms
            // later and gives up if the file does not exist by then.
            case R.id.menu_file_share:

                if (currentFile == null) {
                    String timestamp = String.valueOf(System.currentTimeMillis());

                    File file = new File(getFilesDir(), timestamp + ".jpg");

                    currentFile = file;
                }


                view.save(currentFile.getAbsolutePath());
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareImage(currentFile.getAbsolutePath());
                    }
                }, 500); // 过 0.5 秒钟之后执行

                break;

            default:
                break;
        }

        return false;
    }

    /**
     * 显示镜像对话框
     */
    private void showMirrorDialog() {
        // The mirror flag and colour mode are written straight into the view's fields, and the
        // dialog opens on their current values.
        AlertPenMirror dialog = new AlertPenMirror(MainActivity.this, (isMirrorMode, paintColorType) -> {
            view.isMirrorMode = isMirrorMode;
            view.paintColorMode = paintColorType;
        });
        dialog.show(view.isMirrorMode, view.paintColorMode);
    }

    /**
     * Creates an empty, uniquely named IMG_*.jpg in the app's files directory and wraps it in a
     * FileProvider Uri. Returns null if the file cannot be created. The authority string must
     * match the provider the app declares.
     */
    private Uri createUri() {

        Uri imgUri = null;
        File file = null;
        try {
            file = File.createTempFile("IMG_", ".jpg", this.getFilesDir());
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (file != null) {
            imgUri = FileProvider
                    .getUriForFile(this,
                            "org.vv.drawing.board.share.fileprovider",
                            file);
        }

        return imgUri;
    }

    private void handleSendImage(Intent intent) {

        // The shared Uri travels as the message object and is handled 1000 ms later; obj stays
        // null when the intent has no extras.
        Message msg = handler.obtainMessage(RECEIVE_IMAGE_EDIT);
        Bundle extras = intent.getExtras();
        msg.obj = extras != null ? extras.get(Intent.EXTRA_STREAM) : null;

        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * A missing file is only logged. The send intent carries the Uri both as its data and as
     * EXTRA_STREAM, with a read grant so the receiving app can open a content Uri.
     */
    private void shareImage(String filePathString) {

        File fileSrc = new File(filePathString);

        if (!fileSrc.exists()) {
            Log.d(TAG, "no image");
            return;
        }

        Log.d(TAG, fileSrc.getAbsolutePath());

        Uri imgUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 如果SDK版本 >= 24，即： Build.VERSION.SDK_INT >= 24
            imgUri = FileProvider.getUriForFile(this, "org.vv.drawing.board.share.fileprovider", fileSrc);
        } else {
            // 如果SDK版本 < 24， 即：Build.VERSION.SDK_INT < 24
            imgUri = Uri.fromFile(fileSrc);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setDataAndType(imgUri, "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imgUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(intent, "share"));

    }

}

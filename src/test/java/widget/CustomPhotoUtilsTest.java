/*
 * Exercises CustomPhotoUtils against a real files directory and the stored photo list, reading the
 * list back through loadData after each change. names() flattens the list into one line: each file
 * name, marked with * for a sample and ! for a fixed item. The tests cover seeding the six
 * samples, copying a picked picture into the files directory, removing entries, saving a new
 * order, and resetting. Each test starts from an empty list, as the first assertion of
 * initDataWritesTheSamplesOnlyOnce shows.
 */
package widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The photo list in photo.xml (job 27).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPhotoUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CustomPhotoUtils utils = new CustomPhotoUtils();

    /**
     * Writes a picture outside the files dir and returns its file:// URI.
     */
    private Uri picture(byte[] bytes) throws IOException {
        // Every call overwrites the same cache file, so a picture must be saved before the next
        // call to picture replaces it.
        File f = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return Uri.fromFile(f);
    }

    private String names() {
        StringBuilder sb = new StringBuilder();
        for (PhotoItem p : utils.loadData(context)) {
            // For example, a sample "sample0" comes out as "sample0*", and a plain saved photo
            // "a.jpg" comes out as "a.jpg".
            sb.append(p.getFileName()).append(p.isSample() ? "*" : "").append(p.isFixed() ? "!" : "").append(' ');
        }
        return sb.toString().trim();
    }

    private static final String SAMPLES = "sample0* sample1* sample2* sample3* sample4* sample5*";

    @Test
    public void savedPhotoJoinsTheSamples() throws IOException {
        utils.initData(context);
        // 40000 bytes is large enough that a copy done in several chunks would still be checked
        // byte for byte.
        byte[] bytes = new byte[40000];
        Arrays.fill(bytes, (byte) 7);
        File dest = new File(context.getFilesDir(), "a.jpg");
        assertTrue(utils.savePhoto(context, picture(bytes), dest));
        assertArrayEquals(bytes, Files.readAllBytes(dest.toPath()));
        assertEquals(SAMPLES + " a.jpg", names());

        assertTrue(utils.removePhoto(context, "a.jpg"));
        assertEquals(SAMPLES, names());
    }

    @Test
    public void initDataWritesTheSamplesOnlyOnce() throws IOException {
        assertEquals("", names());
        utils.initData(context);
        utils.savePhoto(context, picture(new byte[]{1}), new File(context.getFilesDir(), "a.jpg"));
        // A second initData after a photo was saved neither adds the samples again nor drops
        // a.jpg.
        utils.initData(context);
        assertEquals(SAMPLES + " a.jpg", names());
    }

    @Test
    public void savePhotoStartsTheListOrRefusesAnUnreadablePicture() throws IOException {
        File dest = new File(context.getFilesDir(), "a.jpg");
        // The source file does not exist, so savePhoto returns false and the list stays empty; no
        // samples are created either.
        assertFalse(utils.savePhoto(context, Uri.fromFile(new File(context.getCacheDir(), "none.jpg")), dest));
        assertEquals("", names());
        // Without initData, the first saved photo starts the list alone.
        assertTrue(utils.savePhoto(context, picture(new byte[]{1, 2}), dest));
        assertEquals("a.jpg", names());
    }

    @Test
    public void removePhotoDropsEveryEntryOfTheName() throws IOException {
        utils.initData(context);
        File dest = new File(context.getFilesDir(), "a.jpg");
        utils.savePhoto(context, picture(new byte[]{1}), dest);
        // Saving the same destination twice leaves two a.jpg entries in the list.
        utils.savePhoto(context, picture(new byte[]{2}), dest);
        utils.removePhoto(context, "a.jpg");
        assertEquals(SAMPLES, names());
        // removePhoto changes only the list; the copied file stays on disk.
        assertTrue(dest.exists());
    }

    @Test
    public void saveOrdersKeepsTheNewOrderWithoutFixedItems() {
        List<PhotoItem> order = new ArrayList<>();
        order.add(new PhotoItem("b.jpg", false, false));
        // The fixed "add" item is left out of the stored order, so no ! appears when the list is
        // read back.
        order.add(new PhotoItem("add", false, true));
        order.add(new PhotoItem("sample3", true, false));
        utils.saveOrders(context, order);
        assertEquals("b.jpg sample3*", names());
    }

    @Test
    public void resetDataBringsBackTheSamplesAndDeletesJpgFiles() throws IOException {
        utils.initData(context);
        File jpg = new File(context.getFilesDir(), "a.jpg");
        utils.savePhoto(context, picture(new byte[]{1}), jpg);
        File png = new File(context.getFilesDir(), "keep.png");
        assertTrue(png.createNewFile());
        utils.resetData(context);
        assertEquals(SAMPLES, names());
        assertFalse(jpg.exists());
        // Only .jpg files in the files directory are deleted, so the .png survives the reset.
        assertTrue(png.exists());
    }
}

package widget;

/**
 * One entry of photo.xml: the file name, whether it is a sample, and whether it is fixed.
 */
public class PhotoItem {

    private String fileName;
    private boolean sample;
    private boolean fixed;

    public PhotoItem(String fileName, boolean sample, boolean fixed) {
        this.fileName = fileName;
        this.sample = sample;
        this.fixed = fixed;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSample() {
        return sample;
    }

    public boolean isFixed() {
        return fixed;
    }
}

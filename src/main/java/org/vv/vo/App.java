package org.vv.vo;

/**
 * One app of the more-apps list: name, intro, icon drawable name and package name, read from
 * more.xml.
 */
public class App {

    private String name;
    private String intro;
    private String icon;
    private String packageName;
    private int iconResId;

    public App(String name, String intro, String icon, String packageName) {
        this.name = name;
        this.intro = intro;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}

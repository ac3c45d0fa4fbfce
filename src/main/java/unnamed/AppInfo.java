/*
 * Holds one promoted app's name, package, icon address and icon, plus a static list of such
 * entries that one part of the app sets and another reads.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One promoted app, and the list that the splash screen publishes for the start screen.
 */
public class AppInfo {
    /**
     * Shared for the whole process. setAppList swaps the reference without copying, and getAppList
     * hands out the live list.
     */
    private static ArrayList<AppInfo> appList = new ArrayList<AppInfo>();
    private String name;
    private String packageName;
    private String iconUrl;
    private Bitmap icon;

    public static ArrayList<AppInfo> getAppList() { return appList; }
    public static void setAppList(ArrayList<AppInfo> list) { appList = list; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public Bitmap getIcon() { return icon; }
    public void setIcon(Bitmap icon) { this.icon = icon; }
}

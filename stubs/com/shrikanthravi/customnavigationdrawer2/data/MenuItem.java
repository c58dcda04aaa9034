// Stand-in for the navigation drawer library's menu item, which no registry here serves.
package com.shrikanthravi.customnavigationdrawer2.data;

public class MenuItem {
    public final String title;
    public final int imageId;

    public MenuItem(String title, int imageId) {
        this.title = title;
        this.imageId = imageId;
    }
}

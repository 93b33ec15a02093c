package ir.bridatix.symaart.ui.fragments.menu.item;

import com.google.gson.annotations.SerializedName;

/**
 * Menu entry with a numeric id for code use and, above a header entry, a header title.
 */
public class MenuItem {
    /**
     * Entry constructor for regular rows: header stays false and headerTitle stays null.
     */
    public MenuItem(String title, int resIcon, int numericId, boolean showLine) {
        this.title = title;
        this.resIcon = resIcon;
        this.numericId = numericId;
        this.showLine = showLine;
    }

    /**
     * showLine is left false with this constructor, and header is false with the other one.
     */
    public MenuItem(String title, int resIcon, int numericId, boolean isHeader, String headerTitle) {
        this.title = title;
        this.resIcon = resIcon;
        this.numericId = numericId;
        this.header = isHeader;
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    /**
     * Has its own JSON name, apart from numericId's "id"; Gson rejects a class that declares two
     * fields with the same serialized name.
     */
    @SerializedName("stringId")
    private String headerTitle;

    public String getTitle() {
        return title;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getNumericId() {
        return numericId;
    }

    public boolean isShowLine() {
        return showLine;
    }

    @SerializedName("title")
    private String title;
    @SerializedName("resIcon")
    private int resIcon;
    /**
     * In JSON this is "id", not the field name.
     */
    @SerializedName("id")
    private int numericId;
    /**
     * In JSON this is "hasLine".
     */
    @SerializedName("hasLine")
    private boolean showLine;
    @SerializedName("isHeader")
    private boolean header;

    public boolean isHeader() {
        return header;
    }
}

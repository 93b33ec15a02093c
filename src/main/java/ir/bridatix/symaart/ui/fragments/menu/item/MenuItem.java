package ir.bridatix.symaart.ui.fragments.menu.item;

import com.google.gson.annotations.SerializedName;

/**
 * Menu entry with a numeric id for code use and a string id for serialized data.
 */
public class MenuItem {
    public MenuItem(String title, int resIcon, int numericId, boolean showLine) {
        this.title = title;
        this.resIcon = resIcon;
        this.numericId = numericId;
        this.showLine = showLine;
    }

    /**
     * showLine is left false with this constructor, and header is false with the other one.
     */
    public MenuItem(String title, int resIcon, int numericId, boolean isHeader, String stringId) {
        this.title = title;
        this.resIcon = resIcon;
        this.numericId = numericId;
        this.header = isHeader;
        this.stringId = stringId;
    }

    public String getStringId() {
        return stringId;
    }

    /**
     * Has its own JSON name, apart from numericId's "id"; Gson rejects a class that declares two
     * fields with the same serialized name.
     */
    @SerializedName("stringId")
    private String stringId;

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
    @SerializedName("id")
    private int numericId;
    @SerializedName("hasLine")
    private boolean showLine;
    @SerializedName("isHeader")
    private boolean header;

    public boolean isHeader() {
        return header;
    }
}

/*
 * Data model for a category: a name, a search keyword, a list of child video items, and an int
 * view type that defaults to 0. The static field category is shared by every instance instead of
 * belonging to one.
 */
package com.like.funny.video.Model;

import java.util.ArrayList;

public class Category {
    String category_name;
    String category_keyword;
    int viewType = 0;
    /**
     * Starts as an empty list, so getChildList returns non-null unless setChildList(null) is
     * called.
     */
    public ArrayList<VideoItem.Item> childList = new ArrayList<>();
    /**
     * Static, so one value is shared across all Category objects.
     */
    public static Category category;


    /**
     * Leaves name and keyword null and viewType 0.
     */
    public Category() { }

    public Category(String category_name, String category_keyword) {
        this.category_name = category_name;
        this.category_keyword = category_keyword;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_keyword() {
        return category_keyword;
    }

    public void setCategory_keyword(String category_keyword) {
        this.category_keyword = category_keyword;
    }

    public ArrayList<VideoItem.Item> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<VideoItem.Item> childList) {
        this.childList = childList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

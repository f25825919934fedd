/*
 * Describes one menu entry: a label, an icon resource id, optionally a fragment class to open, and
 * at most one extra argument. The constructors chain, each adding one piece to the previous one.
 * The last three differ only in which argument field they fill, leaving the other two null. There
 * are no setters, so an item cannot change once built.
 */
package br.com.welsario.model.base;

import android.os.Bundle;

/**
 * Menu entry: a name and an icon, and the fragment it opens with its one argument (a bundle, a
 * string or a long), as AbstractActivity.switchContent/addContent pass it on.
 */
public class BasicItem {

    private String name;
    /**
     * Plain int, so an item from the no-argument constructor reports 0 as its icon.
     */
    private int imageId;
    private Class<? extends AbstractFragment> fragmentClass;
    private Bundle bundle;
    private String valueStr;
    private Long valueLong;

    public BasicItem() {
    }

    public BasicItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public BasicItem(String name, int imageId, Class<? extends AbstractFragment> fragment) {
        this(name, imageId);
        this.fragmentClass = fragment;
    }

    public BasicItem(String name, int imageId, Class<? extends AbstractFragment> fragment, long modelID) {
        this(name, imageId, fragment);
        // The long parameter is boxed into valueLong, so getValueLong is non-null only for items
        // built through this constructor.
        this.valueLong = modelID;
    }

    public BasicItem(String name, int imageId, Class<? extends AbstractFragment> fragment, Bundle parameters) {
        this(name, imageId, fragment);
        this.bundle = parameters;
    }

    public BasicItem(String name, int imageId, Class<? extends AbstractFragment> fragment, String subtitle) {
        this(name, imageId, fragment);
        this.valueStr = subtitle;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * Null for items built with the no-argument or the two-argument constructor.
     */
    public Class<? extends AbstractFragment> getFragmentClass() {
        return fragmentClass;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getValueStr() {
        return valueStr;
    }

    public Long getValueLong() {
        return valueLong;
    }
}

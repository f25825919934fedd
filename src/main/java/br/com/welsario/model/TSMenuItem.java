/*
 * A menu entry that adapts BasicItem to the DefaultInfoList interface. Icon and title are read
 * from the image id and name held by BasicItem, and the icon URL is always null. It adds two
 * independent flags, favorite and selected, which callers change through plain setters. Favorite
 * starts false and selected starts true.
 */
package br.com.welsario.model;

import android.os.Bundle;

import br.com.welsario.model.base.AbstractFragment;
import br.com.welsario.model.base.BasicItem;
import br.com.welsario.model.interfaces.DefaultInfoList;

public class TSMenuItem extends BasicItem implements DefaultInfoList {

    private boolean favorite;

    /**
     * Starts true, so a new item counts as selected until setSelected(false) is called.
     */
    private boolean selected = true;

    public TSMenuItem() {
    }

    public TSMenuItem(String name, int imageId) {
        super(name, imageId);
    }

    /**
     * Forwards name, image id and fragment class to BasicItem. The longer constructors below also
     * pass a model ID, a Bundle or a subtitle.
     */
    public TSMenuItem(String name, int imageId, Class<? extends AbstractFragment> fragment) {
        super(name, imageId, fragment);
    }

    public TSMenuItem(String name, int imageId, Class<? extends AbstractFragment> fragment,
            int id) {
        super(name, imageId, fragment);
    }

    public TSMenuItem(String name, int imageId, Class<? extends AbstractFragment> fragment,
            long modelID, int idOptional) {
        super(name, imageId, fragment, modelID);
    }

    public TSMenuItem(String name, int imageId, Class<? extends AbstractFragment> fragment,
            Bundle parameters, int id) {
        super(name, imageId, fragment, parameters);
    }

    public TSMenuItem(String name, int imageId, Class<? extends AbstractFragment> fragment,
            String subtitle, int id) {
        super(name, imageId, fragment, subtitle);
    }

    @Override
    public int getIconId() {
        // Returns BasicItem's image id, so the icon given to the constructor is what
        // DefaultInfoList consumers receive.
        return getImageId();
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getIconUrl() {
        // Returns null for every instance; getIconId is the only icon information this class
        // supplies.
        return null;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

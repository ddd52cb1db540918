package app.ui.model;

import app.model.base.BaseModel;

/**
 * Model object which represents a row item message.
 */
public class IconMessageModel extends BaseModel {
    /**
     * Icon drawable resource.
     */
    public int               iconRes;
    /**
     * An int, not text; IconMessageViewHolder passes it straight to setText.
     */
    public     int message;

    public IconMessageModel(int iconRes, int message) {
        this.iconRes = iconRes;
        this.message = message;
    }
}

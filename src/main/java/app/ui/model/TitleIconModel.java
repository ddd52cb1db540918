/*
 * Plain data holder for a row item: an icon drawable resource, title text, whether an arrow shows,
 * and an Action kept for clicks. The constructor only copies its arguments.
 */
package app.ui.model;

import app.model.base.BaseModel;
import app.ui.contract.Action;

/**
 * Model object which represends a row item.
 */
public class TitleIconModel extends BaseModel {
    public int     iconRes;
    public                 boolean arrowVisible;
    public Action        onClickListener;
    public                 String title;

    public TitleIconModel(int iconRes,
            String title,
            boolean      arrowVisible,
            Action     onClickListener) {
        this.iconRes = iconRes;
        this.title = title;
        this.arrowVisible = arrowVisible;
        this.onClickListener = onClickListener;
    }
}

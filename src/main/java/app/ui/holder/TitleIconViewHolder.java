/*
 * Row holder for a title, an icon and a trailing arrow. The three views are looked up once, after
 * the base constructor runs, and bind copies the model's title and icon resource onto them.
 */
package app.ui.holder;

import android.view.View;

import app.R;
import app.ui.model.TitleIconModel;
import app.ui.widget.StyledImageView;

import com.renvavel.core.presentation.widgets.BaseTextView;

public class TitleIconViewHolder extends ModelViewHolder<TitleIconModel> {

    public BaseTextView titleView;
    public StyledImageView iconView;
    public StyledImageView arrowView;

    public TitleIconViewHolder(View itemView) {
        super(itemView);
        titleView = (BaseTextView) itemView.findViewById(R.id.text_title);
        iconView = (StyledImageView) itemView.findViewById(R.id.image_icon);
        arrowView = (StyledImageView) itemView.findViewById(R.id.image_arrow);
    }

    @Override public void bind(TitleIconModel model) {
        titleView.setText(model.title);
        iconView.setImageResource(model.iconRes);
        // GONE rather than INVISIBLE, so a hidden arrow takes no layout space.
        arrowView.setVisibility(model.arrowVisible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Row holder that looks up its icon and text views once in the constructor. On each bind it shows
 * the model's drawable resource and its int message, which setText treats as a string resource id.
 */
package app.ui.holder;

import android.view.View;

import app.R;
import app.ui.model.IconMessageModel;
import app.ui.widget.StyledImageView;

import com.renvavel.core.presentation.widgets.BaseTextView;

public class IconMessageViewHolder extends ModelViewHolder<IconMessageModel> {

    public StyledImageView iconView;
    public BaseTextView messageView;

    public IconMessageViewHolder(View itemView) {
        super(itemView);
        iconView = (StyledImageView) itemView.findViewById(R.id.image_icon);
        messageView = (BaseTextView) itemView.findViewById(R.id.text_message);
    }

    @Override public void bind(IconMessageModel model) {
        iconView.setImageResource(model.iconRes);
        messageView.setText(model.message);
    }
}

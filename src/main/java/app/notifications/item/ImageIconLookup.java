/*
 * Finds the image_icon view inside a given notification row; it holds the row view itself, so
 * unlike the fragment lookups it has no getView() check.
 */
package app.notifications.item;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustImageView;

import d.b.b.h_2;

public final class ImageIconLookup extends h_2 implements d.b.a.a_2 {
    public ImageIconLookup(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final JustImageView a() {
        return (JustImageView) this.$view.findViewById(R.id.image_icon);
    }

    public final View $view;
}

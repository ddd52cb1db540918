/*
 * Pager adapter that inflates one slide per IntroItem and fills its image, title and description.
 * It removes the slide again on destroy, and the inflated view itself serves as the page key.
 */
package app.intro.slides

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import app.intro.IntroItem
import com.renvavel.casual.R
import com.renvavel.just.presentation.widgets.JustImageView
import com.renvavel.just.presentation.widgets.JustTextView

class IntroSlideAdapter(
    private val context: Context,
    private val items: MutableList<IntroItem>
) :
    PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Any root layout in item_intro other than a FrameLayout throws ClassCastException here.
        container.removeView(obj as FrameLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // Inflated unattached so that addView below attaches it exactly once.
        val view: View = inflater.inflate(
            R.layout.item_intro, container, false
        )

        val imageView: JustImageView = view.findViewById(R.id.image_intro)

        val textTitle: JustTextView = view.findViewById(R.id.text_title)

        val textDescription: JustTextView = view.findViewById(R.id.text_description)

        val item = items[position]

        imageView.setImageResource(item.imageDrawableResId)

        textTitle.setText(item.title)

        textDescription.setText(item.description)

        container.addView(view)

        return view

    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        // items is mutable; after it changes, notifyDataSetChanged must be called before pages are
        // rebuilt.
        return items.size
    }
}

/*
 * Picker dialog that lists TitleIconModel rows, animates in when started and animates out before
 * closing. Tapping a row runs its Action if it has one and then dismisses; tapping the container
 * also dismisses. dismiss only starts the exit animation and fade, and DismissAnimationListener
 * calls superDismiss when the animation ends.
 */
package app.ui.dialog;

import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.R;
import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.adapter.SelfPickerAdapter;
import app.ui.contract.Action;
import app.ui.model.TitleIconModel;

import com.renvavel.core.presentation.widgets.BaseRecyclerView;

import java.util.List;

public class SelfPickerDialog extends AppCompatDialog {
	public List<TitleIconModel>  items;
	public FrameLayout           container;
	public View                  dialogView;
	public BaseRecyclerView       recyclerView;
	public AnimationSet          showAnimation, hideAnimation;

	public SelfPickerDialog(Context context, final List<TitleIconModel> items) {
		super(context, R.style.BaseDialog);

		this.items = items;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_self_picker_dialog);
		container = findViewById(R.id.dialog_container);
		dialogView = findViewById(R.id.view_dialog);
		recyclerView = findViewById(R.id.recycler_items);
		container.setOnClickListener(view -> dismiss());
		// Both casts need the animation resources to have a set as their root; otherwise they
		// throw ClassCastException.
		showAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.anim_alert_dialog_start);
		hideAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.anim_alert_dialog_dismiss);
		// Lets the window extend past the screen's normal layout limits.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		BaseRecyclerAdapter adapter = new SelfPickerAdapter(getContext());
		recyclerView.setAdapter(adapter);
		recyclerView.addDivider(R.dimen.dimen_16, R.dimen.dimen_1, R.color.colorLightGray_80);
		adapter.setItems(items);
		adapter.listener = position -> {
			// position indexes the same list that was handed to the adapter.
			final Action onClickListener = items.get(position).onClickListener;
			if (onClickListener != null) {
				onClickListener.execute();
			}
			dismiss();
		};
	}

	@Override
	public void dismiss() {
		// Needs onCreate to have run, since dialogView, container and hideAnimation are set there;
		// each call replaces the animation listener.
		dialogView.startAnimation(hideAnimation);
		container.animate().alpha(0f).setDuration(150L);
		hideAnimation.setAnimationListener(new DismissAnimationListener(this));
	}

	@Override
	public void onStart() {
		super.onStart();
		// Replays on every start, fading the container back to full opacity over 150 ms.
		dialogView.startAnimation(showAnimation);
		container.animate().alpha(1f).setDuration(150L);
	}

	void superDismiss() {
		super.dismiss();
	}

}

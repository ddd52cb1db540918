/*
 * Collects rows from an ItemsBuilder into TitleIconModel entries and shows them in a
 * SelfPickerDialog over the given activity.
 */
package app.ui.contract;

import android.app.Dialog;

import app.ui.base.BaseActivity;
import app.ui.dialog.SelfPickerDialog;
import app.ui.model.TitleIconModel;

import java.util.ArrayList;
import java.util.List;

public class ItemsPresenter implements ItemsProvider {
	public BaseActivity activity;
	public List<TitleIconModel>  items;

	public ItemsPresenter(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void provide(final ItemsBuilder builder) {
		// A fresh list on each call, so rows from an earlier provide are not carried over.
		items = new ArrayList<>();
		builder.buildItems((icon, title, showNext, onClickListener) -> items.add(new TitleIconModel(icon, title, showNext, onClickListener)));
		Dialog dialog = new SelfPickerDialog(activity, items);
		if (!activity.isFinishing()) {
			dialog.show();
		}
	}
}

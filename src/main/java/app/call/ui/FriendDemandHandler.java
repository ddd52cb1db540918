/*
 * Receives each friend demand for the call screen and opens a dialog for it through the fragment's
 * data source. It forwards the demand to AgreeFriendDemandConsumer only when the dialog result is
 * OK.
 */
package app.call.ui;

import io.reactivex.functions.Consumer;

import com.renvavel.just.business.models.FriendDemandModel;

public final class FriendDemandHandler<T> implements Consumer {
    public final CallFragment presenter;

    public FriendDemandHandler(CallFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // Any argument that is not a FriendDemandModel throws ClassCastException here.
        FriendDemandModel friendDemand = (FriendDemandModel) o;
        // Only an OK result goes on to agree to the demand
        presenter.dataSource.fetch(new FriendDemandDialogConfigurer(this, friendDemand)).filter(ResultOkPredicate.INSTANCE).subscribe(new AgreeFriendDemandConsumer(this, friendDemand));
    }
}

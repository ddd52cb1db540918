/*
 * Starts logout: shows the confirmation prompt through the home fragment's fetch, keeps only an OK
 * result via ActionOkPredicate, and passes that to LogoutRequestHandler.
 */
package app.home.view;

import app.ui.contract.Action;

public final class LogoutMenuAction implements Action {
    public final MoreMenuBuilder parent;

    @Override
    public final void execute() {
        this.parent.toolbarListener.pageListener.home
                .fetch(new LogoutDialogConfigurator(this))
                .filter(ActionOkPredicate.instance)
                .subscribe(new LogoutRequestHandler(this));
    }

    public LogoutMenuAction(MoreMenuBuilder $outer) {
        super();
        this.parent = $outer;
    }
}

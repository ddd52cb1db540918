/*
 * Menu action that asks the home fragment to show a second item list built by
 * LanguageOptionsBuilder. It reaches home through the parent, toolbar listener and page listener
 * chain.
 */
package app.home.view;

import app.ui.contract.Action;

public final class LanguageMenuAction implements Action {
    public final MoreMenuBuilder parent;

    @Override
    public final void execute() {
        this.parent.toolbarListener.pageListener.home.provide(
                new LanguageOptionsBuilder(this)
        );
    }

    public LanguageMenuAction(MoreMenuBuilder $outer) {
        super();
        this.parent = $outer;
    }
}

/*
 * Switches the app locale from a language menu: mode 0 sets Turkish (tr, TR) and mode 1 English
 * (en, US). Both reach the home fragment through the LanguageOptionsBuilder's chain of menu and
 * listener links, then hand its application object the activity to apply the change.
 */
package app.home.view;

import androidx.fragment.app.FragmentActivity;
import app.ui.contract.Action;
import com.renvavel.just.presentation.application.JustApplication;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwitchAction implements Action {
    public final int mode;
    public final Object target;

    public LanguageSwitchAction(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // app.ui.contract.Action
    public final void execute() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                JustApplication justApplication = ((LanguageOptionsBuilder) this.target).menuAction.parent.toolbarListener.pageListener.home.getJustApplication();
                // requireActivity throws IllegalStateException when the home fragment is not
                // attached, so the switch works only while it is attached to an activity.
                FragmentActivity requireActivity = ((LanguageOptionsBuilder) this.target).menuAction.parent.toolbarListener.pageListener.home.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                justApplication.changeLocale(requireActivity, "en", "US");
                return;
            }
            // Any mode but 0 or 1 ends in a NullPointerException.
            throw null;
        }
        JustApplication justApplication2 = ((LanguageOptionsBuilder) this.target).menuAction.parent.toolbarListener.pageListener.home.getJustApplication();
        FragmentActivity requireActivity2 = ((LanguageOptionsBuilder) this.target).menuAction.parent.toolbarListener.pageListener.home.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity2, "requireActivity()");
        justApplication2.changeLocale(requireActivity2, "tr", "TR");
    }
}

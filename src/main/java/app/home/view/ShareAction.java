/*
 * Handles the entries of a "more" menu, reaching the home fragment through the MoreMenuBuilder's
 * toolbar and page listeners. Mode 0 shares the app's share text through a chooser. Mode 1 opens
 * the legal page as a dialog in the main container, and mode 2 shows a short toast with the app
 * name and a fixed version string.
 */
package app.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import app.ui.base.BaseFragment;
import app.ui.contract.Action;
import app.legal.LegalFragment;
import com.renvavel.casual.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ShareAction implements Action {
    public final int mode;
    public final Object target;

    public ShareAction(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // app.ui.contract.Action
    public final void execute() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                BaseFragment baseFragment = ((MoreMenuBuilder) this.target).toolbarListener.pageListener.home;
                LegalFragment legalFragment = new LegalFragment();
                baseFragment.dialogHost.showDialog(R.id.container_main, legalFragment, true, null);
            } else if (i == 2) {
                FragmentActivity requireActivity = ((MoreMenuBuilder) this.target).toolbarListener.pageListener.home.requireActivity();
                Object[] objArr = {((MoreMenuBuilder) this.target).toolbarListener.pageListener.home.getString(R.string.app_name), "1.0.1"};
                // For example, an app name "X" gives the toast text "X 1.0.1"; a Toast duration of
                // 0 is LENGTH_SHORT.
                String format = String.format("%s %s", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                Toast.makeText(requireActivity, format, 0).show();
            } else {
                // Any other mode ends in a NullPointerException.
                throw null;
            }
        } else {
            Context requireActivity2 = ((MoreMenuBuilder) this.target).toolbarListener.pageListener.home.requireActivity();
            String string = ((MoreMenuBuilder) this.target).toolbarListener.pageListener.home.getString(R.string.app_name);
            String shareText = ((MoreMenuBuilder) this.target).toolbarListener.pageListener.home.getJustApplication().getShareText();
            String string2 = ((MoreMenuBuilder) this.target).toolbarListener.pageListener.home.getString(R.string.common_share);
            // Replaces the VM policy with an empty one before sharing
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // The SEND intent carries the app name as its subject and the share text as its body.
            // createChooser makes the system show its picker, titled with the common share string,
            // rather than opening a default app.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", string);
            intent.putExtra("android.intent.extra.TEXT", shareText);
            requireActivity2.startActivity(Intent.createChooser(intent, string2));
        }
    }
}

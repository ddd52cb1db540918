/*
 * AndroidViewModel that can also be built from any Context, which is reduced to its application
 * context.
 */
package app.ui.model;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

public class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
    }

    public AppViewModel(Context context) {
        super((Application)context.getApplicationContext());
    }
}

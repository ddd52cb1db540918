package app.presentation.fragment

import android.content.Context
import androidx.lifecycle.ViewModelProviders
import app.presentation.activities.JustActivity
import app.socket.Signal
import app.ui.base2.BaseFragment
import app.ui.widget2.BaseWidget
import com.renvavel.just.presentation.application.JustApplication

abstract class BaseViewModelFragment<TViewModel : BaseWidget>: BaseFragment() {

    lateinit var viewModel: TViewModel

    lateinit var socket : Signal

    abstract fun setUp()

    /**
     * setUp() runs only after the base D() has finished.
     */
    override fun D() {
        super.D()
        setUp()
    }

    override fun onActivityCreated() {
        getViewModelClass()
        val viewModelFactory = ViewModelFactory(this)
        // Scoped to this fragment, so recreation returns the existing instance instead of building
        // a new one.
        val viewModelProvider = ViewModelProviders.of(this, viewModelFactory)
        val viewModel = viewModelProvider.get(getViewModelClass())
        @Suppress("UNCHECKED_CAST")
        this.viewModel = viewModel as TViewModel
    }

    abstract fun getViewModelClass(): Class<TViewModel>

    val justApplication: JustApplication
        get()=(activity as JustActivity).justApplication

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting activity must be a JustActivity; any other context throws ClassCastException.
        socket = (context as JustActivity).socket
    }
}

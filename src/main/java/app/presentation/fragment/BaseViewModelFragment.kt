package app.presentation.fragment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity as JustActivity
import app.socket.Signal
import app.ui.base.BaseFragment
import app.ui.widget.BaseWidget
import com.renvavel.just.presentation.application.JustApplication
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModelFragment<TViewModel : BaseWidget>: BaseFragment() {

    lateinit var viewModel: TViewModel

    lateinit var socket : Signal

    /** Subscriptions that setupViews makes for the view; cleared when the view goes. */
    @JvmField val subscriptions = CompositeDisposable()

    abstract fun setUp()

    /**
     * setUp() runs only after the base onDestroyView() has finished.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        setUp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        getViewModelClass()
        val viewModelFactory = ViewModelFactory(this)
        // Scoped to this fragment, so recreation returns the existing instance instead of building
        // a new one.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        val viewModel = viewModelProvider.get(getViewModelClass())
        @Suppress("UNCHECKED_CAST")
        this.viewModel = viewModel as TViewModel
        // The base runs setupViews, which may use the view model.
        super.onActivityCreated(savedInstanceState)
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

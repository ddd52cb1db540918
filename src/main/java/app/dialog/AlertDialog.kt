/*
 * Shows a themed alert that the user cannot cancel, filled from a DialogParams object, and reports
 * button taps to a DialogListener. onCreate binds the views, sets the texts and visibility, and
 * loads the enter and exit animation sets. onStart plays the enter animation and fades the
 * container in. dismiss plays the exit animation and closes the window only when it ends. The
 * companion gives outside callers the listener and a way to close at once without animating.
 */
package app.dialog

import a.s.O
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.listener.DialogListener
import app.model.enums.MessageType
import app.ui.dialog.AlertDialogHelper
import app.ui.dialog.ThemedDialog
import com.renvavel.casual.R
import com.renvavel.just.presentation.widgets.JustPrimaryButton
import com.renvavel.just.presentation.widgets.JustSecondaryButton
import com.renvavel.just.presentation.widgets.JustTextView

internal class AlertDialog(context: Context, private val builder: AlertDialogHelper.DialogParams, private val listener: DialogListener) : ThemedDialog(context) {

    private var container: FrameLayout? = null
    private var dialogView: View? = null
    private var titleText: JustTextView? = null
    private var messageText: JustTextView? = null
    private var primaryButton: JustPrimaryButton? = null
    private var secondaryButton: JustSecondaryButton? = null
    private var showAnimation: AnimationSet? = null
    private var dismissAnimation: AnimationSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.view_alert_dialog)

        // The back key and outside taps cannot close the dialog, so it ends only through the
        // listener's onPositive or onCancel.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        container = findViewById(R.id.dialog_container)
        dialogView = findViewById(R.id.view_dialog)

        titleText = findViewById(R.id.text_title)
        messageText = findViewById(R.id.text_message)
        primaryButton = findViewById(R.id.button_primary)
        secondaryButton = findViewById(R.id.button_secondary)

        titleText?.apply {
            // A null title hides the text view, so the layout does not keep empty space for it.
            visibility = if (builder.title == null) View.GONE else View.VISIBLE
            text = builder.title
        }

        messageText?.text = O.g(builder.message)

        secondaryButton?.setOnClickListener { listener.onCancel(this@AlertDialog) }
        // The secondary button is shown only for PROMPT messages; every other type shows just the
        // primary button.
        secondaryButton?.visibility = if (builder.type == MessageType.PROMPT) View.VISIBLE else View.GONE
        // A null label leaves the text the layout already defines.
        builder.negativeText?.let { secondaryButton?.text = it }

        primaryButton?.setOnClickListener { listener.onPositive(this@AlertDialog) }
        builder.positiveText?.let { primaryButton?.text = it }

        // The cast requires each animation resource to have a set as its root; any other root
        // throws ClassCastException.
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_alert_dialog_start) as AnimationSet
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_alert_dialog_dismiss) as AnimationSet

        // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen bounds.
        window!!.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun dismiss() {
        dialogView?.startAnimation(dismissAnimation)

        // The container fades out over 150 ms, half of 300, while the dialog view runs the exit
        // animation.
        container?.animate()?.alpha(0f)?.setDuration(300 / 2)

        // the dialog is only closed once the dismiss animation has finished
        dismissAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // super@AlertDialog calls ThemedDialog's dismiss rather than this override, so the
                // window closes without starting the animation again.
                super@AlertDialog.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Closes the window without the exit animation; the companion exposes it to outside callers.
     */
    private fun finishDismiss() = super.dismiss()

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog is shown and plays the enter animation on the dialog view.
        dialogView?.startAnimation(showAnimation)
        // The fade-in takes 150 ms, the same length as the fade-out in dismiss.
        container?.animate()?.alpha(1f)?.setDuration(150)
    }

    companion object {
        @JvmStatic
        fun getListener(dialog: AlertDialog): DialogListener = dialog.listener

        /**
         * Closes the dialog at once, as the end of the exit animation does.
         */
        @JvmStatic
        fun finishDismiss(dialog: AlertDialog) = dialog.finishDismiss()
    }
}

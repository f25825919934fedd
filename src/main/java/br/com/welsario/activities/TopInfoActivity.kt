/*
 * Shows a message in a panel that slides down from the top over a background. getIntent puts the
 * message into the launching intent, and onCreate copies it into the text view. A tap on the close
 * button or the background calls finish. finish plays the exit animation and only closes the
 * activity once it ends. Default window transitions are turned off both on entry and on exit, so
 * only these view animations show. setInfoView adds extra content to the top of the panel.
 */
package br.com.welsario.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import br.com.welsario.R
import br.com.welsario.utils.extensions.afterLayout
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.generic_info_view_top.*

open class TopInfoActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key read by onCreate; getIntent writes under it.
         */
        @JvmStatic
        val EXTRA_MESSAGE = "MESSAGE"
        const val ANIMATION_DURATION = 300L

        @JvmStatic
        fun getIntent(context: Context, message: String): Intent {
            return Intent(context, TopInfoActivity::class.java).apply {
                putExtra(EXTRA_MESSAGE, message)
            }
        }
    }

    fun setInfoView(@LayoutRes layout: Int) {
        val v = layoutInflater.inflate(layout, null)
        // Index 0 puts the inflated view before the panel's existing children.
        this.infoLayout.addView(v, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.generic_info_view_top)

        // If the extra is missing, the text view keeps whatever the layout sets.
        intent.getStringExtra(EXTRA_MESSAGE)?.let {
            textViewMessage.text = it
        }

        // Consume clicks on the info panel so they don't reach the background
        infoLayout.setOnClickListener { }
        overridePendingTransition(0, 0)
        startEnterAnimation()

        btnClose?.setOnClickListener { finish() }
        background?.setOnClickListener { finish() }
    }

    // super.finish is deferred into the exit animation's end callback, so the activity stays on
    // screen while its views animate out.
    override fun finish() {
        startExitAnimation {
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    private fun startEnterAnimation() {
        infoLayout?.apply {
            visibility = View.INVISIBLE
            // The offset needs the panel's laid-out height. The panel stays invisible until then,
            // so it never flashes at its resting place. For example, height 400 starts it at
            // translationY -400, and it slides to 0 over 300 ms.
            afterLayout {
                translationY = -height.toFloat()
                visibility = View.VISIBLE
                animate().translationY(0f).duration = ANIMATION_DURATION
            }
        }

        btnClose?.apply {
            alpha = 0f
            afterLayout {
                animate().alpha(1f).duration = ANIMATION_DURATION
            }
        }

        background?.apply {
            // The background starts at 30% opacity and fades to full over the same 300 ms as the
            // panel.
            alpha = 0.3f
            afterLayout {
                animate().alpha(1f).duration = ANIMATION_DURATION
            }
        }
    }

    // The panel moves up by its own height while the button and background fade to 0. Only the
    // background's end action calls endAction.
    private fun startExitAnimation(endAction: () -> Unit) {
        infoLayout?.apply {
            this.animate()
                .translationYBy(-this.height.toFloat()).duration = ANIMATION_DURATION

            this.animate().withEndAction {
                this.visibility = View.GONE
            }
        }

        btnClose?.apply {
            this.animate()
                .alpha(0f).duration = ANIMATION_DURATION

            this.animate().withEndAction {
                this.visibility = View.GONE
            }
        }

        background?.apply {
            this.animate()
                .alpha(0f).duration = ANIMATION_DURATION

            this.animate().withEndAction {
                this.visibility = View.GONE
                endAction()
            }
        }
    }
}

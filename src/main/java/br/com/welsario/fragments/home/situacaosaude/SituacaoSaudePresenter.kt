/*
 * Presenter for the health screen that holds its view only between attachView and detachView. It
 * returns dashboard data from the interactor directly to the caller rather than through the view.
 */
package br.com.welsario.fragments.home.situacaosaude

import android.util.Log

import br.com.welsario.model.dto.SituacaoSaudeDTO

class SituacaoSaudePresenter(private val interactor: SituacaoSaudeInteractor) {


    private var view: SituacaoSaudeView? = null

    fun attachView(view: SituacaoSaudeView) {
        this.view = view
        Log.d(TAG, "attachView")

    }

    fun detachView() {
        this.view = null
    }


    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun getDadosDashboard() : SituacaoSaudeDTO{
        return interactor.getSituacaoSaudeDashboard()
    }


    companion object {
        val TAG = SituacaoSaudePresenter::class.java.simpleName
    }
}

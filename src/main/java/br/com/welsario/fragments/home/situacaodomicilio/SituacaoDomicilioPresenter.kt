/*
 * Presenter for the household screen that keeps an optional reference to its view between
 * attachView and detachView. It forwards each data request to the interactor and returns the
 * result straight to the caller instead of pushing it to the view.
 */
package br.com.welsario.fragments.home.situacaodomicilio

import android.util.Log

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.dto.SituacaoDomicilioDTO

class SituacaoDomicilioPresenter(private val interactor: SituacaoDomicilioInteractor) {


    /**
     * Nullable so that the reference to the view is dropped once detachView runs.
     */
    private var view: SituacaoDomicilioView? = null

    fun attachView(view: SituacaoDomicilioView) {
        this.view = view
        Log.d(TAG, "attachView")

    }

    fun detachView() {
        this.view = null
    }


    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun getResidencias(query: String): List<CadastroDomiciliar> {
        return interactor.readSituacaoDomiciliosFromDB(query)
    }

    fun getSituacaoDomicilio(): List<String> {
        return interactor.queryPlaces()
    }

    fun getDadosDashboard(): SituacaoDomicilioDTO {
        return interactor.getSituacaoSaudeDashboard()
    }


    companion object {
        val TAG = SituacaoDomicilioPresenter::class.java.simpleName
    }
}

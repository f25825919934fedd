/*
 * Retrofit calls for household records. New and changed lists go up through POST and PUT on the
 * same path and signal only completion or error. getNovos posts the agent wrapper and emits the
 * list the server returns.
 */
package br.com.welsario.rest.endpoint;

import java.util.List;

import br.com.welsario.model.CadastroDomiciliar;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface CadastroDomiciliarEndPoint {

    @POST("api/Households")
    Completable createList(@Body List<CadastroDomiciliar> list);

    @PUT("api/Households")
    Completable updateList(@Body List<CadastroDomiciliar> list);

    /**
     * A POST that carries the query in its body and emits one list per call.
     */
    @POST("api/Households/News")
    Observable<List<CadastroDomiciliar>> getNovos(@Body CnsObjectWrapper cns);
}

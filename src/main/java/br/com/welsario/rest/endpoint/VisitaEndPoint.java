/*
 * Single upload call: it posts a list of visits as the body and reports only completion or error,
 * despite the get prefix of its name.
 */
package br.com.welsario.rest.endpoint;

import java.util.List;

import br.com.welsario.model.Visita;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VisitaEndPoint {

    @POST("api/Visits")
    Completable getVisitaCreateList(@Body List<Visita> list);
}

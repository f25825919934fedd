/*
 * Retrofit calls for individual records. A POST with the agent wrapper fetches new records, and
 * POST and PUT of a list on one path create or update them, signalling only completion or error.
 */
package br.com.welsario.rest.endpoint;

import java.util.List;

import br.com.welsario.model.IndividualRegister;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface IndividualRegisterEndPoint {

    @POST("api/Individuals/News")
    Observable<List<IndividualRegister>> getRegIndividualNews(@Body CnsObjectWrapper cns);

    /**
     * Despite the get prefix, this uploads the list and emits no data, only completion or error.
     */
    @POST("api/Individuals")
    Completable getRegIndividuaCreateList(@Body List<IndividualRegister> list);

    @PUT("api/Individuals")
    Completable getRegIndividualUpdateList(@Body List<IndividualRegister> list);
}

/*
 * Retrofit description of the account calls, each returning an RxJava Observable. login posts the
 * credentials and emits a token, while the other two read or update the account whose CNS goes
 * into the path.
 */
package br.com.welsario.rest.endpoint;

import br.com.welsario.model.Acs;
import br.com.welsario.rest.request.LoginRequest;
import br.com.welsario.rest.response.TokenResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountEndPoint {

    /** ACSApiComm sends this path without the bearer token. */
    @POST("api/Login")
    Observable<TokenResponse> login(@Body LoginRequest request);

    @GET("api/Account/{cns}")
    Observable<Acs> requestUser(@Path("cns") String cns);

    /**
     * Body and path value are separate arguments, so the CNS in the URL is not taken from the Acs
     * object; the two can differ.
     */
    @PUT("api/Account/{cns}/version")
    Observable<Acs> alterVersionCNS(@Body Acs acs, @Path("cns") String cns);
}

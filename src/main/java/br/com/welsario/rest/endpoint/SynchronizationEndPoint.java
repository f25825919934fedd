/*
 * Retrofit reads that synchronise the device: reference lists of neighbourhoods, places, street
 * types, professionals and cities, the visits of one agent, and status checks. Each call returns
 * an RxJava Observable that emits the parsed body, and no request is sent until something
 * subscribes to it.
 */
package br.com.welsario.rest.endpoint;

import java.util.List;

import br.com.welsario.model.Acs;
import br.com.welsario.model.City;
import br.com.welsario.model.CountRegisters;
import br.com.welsario.model.DateAllRegistersMoreRecente;
import br.com.welsario.model.Neighborhood;
import br.com.welsario.model.Place;
import br.com.welsario.model.PlaceType;
import br.com.welsario.model.Visita;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SynchronizationEndPoint {

    @GET("api/Sync/neighborhoods")
    Observable<List<Neighborhood>> listNeighborhood();

    @GET("api/Sync/places")
    Observable<List<Place>> listPlace();

    @GET("api/Sync/placeTypes")
    Observable<List<PlaceType>> listPlaceType();

    /**
     * Takes the agent by CNS in the path and emits that agent's visits as one list.
     */
    @GET("api/Sync/Visits/{cns}")
    Observable<List<Visita>> listVisitas(@Path("cns") String cns);

    @GET("api/Sync/Professionals")
    Observable<List<Acs>> listProfessionalRegistration();

    /** The cities of the logged-in agent; the first one is the agent's own. */
    @GET("api/Sync/City")
    Observable<List<City>> listAcsCity();

    /** Whether the agent's records changed on the server after the date ("MM-dd-yyyy HH:mm:ss"). */
    @GET("api/Sync/Desktop")
    Observable<Boolean> getSincronizationDesktop(@Query("date") String date);

    /**
     * Path-based, unlike the Count call below, which takes the agent by name in a query parameter.
     */
    @GET("api/Sync/MostRecent/{cns}")
    Observable<DateAllRegistersMoreRecente> getMostRecentDateAllRegistersEsus(@Path("cns") String cns);

    /**
     * All four filters travel as query parameters. Retrofit leaves out a parameter whose value is
     * null, so a null date drops that key from the URL instead of sending an empty value.
     */
    @GET("api/Sync/Count")
    Observable<CountRegisters> getMostRecentDateAllRegistersEsusCount(@Query("dataDomiciliar") String dataDomiciliar,
                                                                       @Query("dataIndividual") String dataIndividual,
                                                                       @Query("dataVisita") String dataVisita,
                                                                       @Query("nomeAcs") String nomeAcs);
}
